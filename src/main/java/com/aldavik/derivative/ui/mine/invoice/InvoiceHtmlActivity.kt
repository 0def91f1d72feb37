/*
 * Shows the page named by the "url" extra in a bridge-enabled WebView and sends the stored user
 * info to it as JSON through the page's "userLogin" handler. The activity closes when a boolean
 * arrives on the "web_callback" event bus channel. initView loads the page and calls the handler,
 * and observe listens for the close signal.
 */
package com.aldavik.derivative.ui.mine.invoice

import android.os.Bundle
import android.util.Log
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.aldavik.derivative.R
import com.aldavik.derivative.base.BaseUserActivity
import com.aldavik.derivative.common.dsbridge.JsApi
import com.aldavik.derivative.common.dsbridge.OnReturnValue
import com.aldavik.derivative.databinding.ActivityInvoiceHtmlBinding
import com.aldavik.derivative.sort.UserInfoStore
import com.aldavik.derivative.ui.mine.MineViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry point, so that MineViewModel comes with its repository.
 */
@AndroidEntryPoint
class InvoiceHtmlActivity : Hilt_InvoiceHtmlActivity<MineViewModel, ActivityInvoiceHtmlBinding>() {

    var url: String = ""

    override fun getLayoutId(): Int = R.layout.activity_invoice_html

    override fun viewModelClass() = MineViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The `!!` throws if the extra is absent, so every caller must pass "url".
        url = intent.getStringExtra("url")!!
        // JsApi is registered under an empty namespace, so the page can call its methods without a
        // prefix.
        mBinding.webView.addJavascriptObject(JsApi(this), "")
        mBinding.webView.loadUrl(url)
        val json = Gson().toJson(UserInfoStore.userInfo)
        Log.d("TAG", "initView: $json")
        // This call is made right after loadUrl, and the page's reply is only logged.
        mBinding.webView.callHandler("userLogin", arrayOf(Gson().toJson(UserInfoStore.userInfo)), object : OnReturnValue<String> {
            override fun onValue(retValue: String) {
                Log.d("retValue", "onValue: $retValue")
            }
        })
    }

    override fun observe() {
        super.observe()
        LiveEventBus.get("web_callback", Boolean::class.java)
            .observe(this) {
                Log.d("TAG", "WEB_CALLBACK: $it")
                // Any value, true or false, ends the activity.
                finish()
            }
    }
}
