/*
 * Loads a fixed URL in the layout's web view and registers JsApi for calls from the page. It then
 * sends the stored user info to the page's "userLogin" handler. The activity closes itself when
 * any event arrives on the "web_callback" bus key.
 */
package com.aldavik.derivative.ui.html

import android.os.Bundle
import android.util.Log

import com.google.gson.Gson
import com.aldavik.derivative.R
import com.aldavik.derivative.base.BaseUserActivity
import com.aldavik.derivative.common.bus.LiveBus
import com.aldavik.derivative.common.dsbridge.JsApi
import com.aldavik.derivative.common.dsbridge.OnReturnValue
import com.aldavik.derivative.databinding.ActivityOrderHtmlBinding
import com.aldavik.derivative.sort.UserInfoStore
import com.aldavik.derivative.ui.order.OrderViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects into this activity, which extends the generated Hilt_TestDBHtmlActivity base.
 */
@AndroidEntryPoint
class TestDBHtmlActivity :
    Hilt_TestDBHtmlActivity<OrderViewModel, ActivityOrderHtmlBinding>() {


    /**
     * Empty until initView assigns it.
     */
    var url = ""
    override fun viewModelClass(): Class<OrderViewModel> {
        return OrderViewModel::class.java
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        url = " https://cashier-skt-web.csuat.cmburl.cn/#/Cashier?z=FH8zR5nDJQPh%2F8vcDjMCUiu%2FY0aswmh5U1%2FNVLm2LlEX%2BU%2BJb%2B5EN7STUTsmKyzFcpMZDm5kULg7XeL71k%2BS02C5WWz4bl%2BWF5jg9X8Z4HjkAc1zG%2FZfFOH%2BfYUnRSCsJYkPzr%2FDkM3S7rKyRLU1Fj8w7XH%2BRr4%2BfayBdAZndlrmUDRu1DDBpcT%2Bqy%2FgBEo9nfbEJkxc329itjul6qkcOxK4cHoGj3kX79AT%2Btqu8eZfrg7zXaLTPl5mgr%2BcUMn8OI8gA%2BvBBM3VupTrFWYoEI2W9Pga7g1yjFokOGTj6mVxkU2KivJFK1DgJ79PPS7uYxv1vxCypUfBFykQykiHJ5Q%2Fe9KdInaHF7hRK6BUNcKYR57sebYr35NC5YrI7ZgyPlfEIM%2BDoQHHQGwnsSMhzSTIYsCCeg0NlnjsO24vfQc%3D&code=1"
        // JsApi is registered before loadUrl is called.
        mBinding.webView.addJavascriptObject(JsApi(this), "")
        mBinding.webView.loadUrl(url)
        // The user info is serialized by Gson into one JSON string and passed as the handler's
        // only argument; whatever the page returns is only logged.
        mBinding.webView.callHandler("userLogin", arrayOf<Any?>(Gson().toJson(UserInfoStore.getUserInfo())), object : OnReturnValue<String?> {
            override fun onValue(retValue: String?) {
                Log.d("retValue", "onValue: " + retValue);

            }
        })



    }

    override fun observe() {
        super.observe()
        // Any value on this key finishes the activity; the value itself is only logged.
        LiveBus.observeCall<Boolean>("web_callback", this) {
            Log.d("TAG", "observe: " + it)
            finish()
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_order_html
    }

}
