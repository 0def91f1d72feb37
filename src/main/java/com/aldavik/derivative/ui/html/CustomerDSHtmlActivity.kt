/*
 * Shows one fixed page in a WebView with JavaScript, DOM storage and file access turned on, and
 * passes every navigation the page starts to an outside app instead of loading it in place.
 * initView configures the WebView and installs MyWebViewClient before loading, so later link
 * clicks and redirects go through the client. The client hands each requested URI to
 * gotoOtherAppBySchemeProtocol, which sends it out as an ACTION_VIEW intent.
 */
package com.aldavik.derivative.ui.html

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.aldavik.derivative.R
import com.aldavik.derivative.base.BaseUserActivity
import com.aldavik.derivative.databinding.ActivityCustomerDsBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CustomerDSHtmlActivity:Hilt_CustomerDSHtmlActivity<HtmlViewModel,ActivityCustomerDsBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_customer_ds
    }
    override fun viewModelClass(): Class<HtmlViewModel> {
        return HtmlViewModel::class.java
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // These settings are applied before loadUrl below, so the first page load already uses
        // them.
        mBinding.webView.settings.allowFileAccess=true
        mBinding.webView.settings.javaScriptEnabled = true // 启用 JS
        mBinding.webView.settings.domStorageEnabled = true // 启用本地存储
        mBinding.webView.webViewClient = MyWebViewClient()
        mBinding.webView.loadUrl("https://work.weixin.qq.com/kfid/KFID_PLACEHOLDER")
    }
    /**
     *
     * 通过协议或scheme跳转第三方app
     * @param uri
     */
    private fun gotoOtherAppBySchemeProtocol(uri: Uri?) {
        Log.d("TAG", "url: $uri")
        val intent: Intent
        try {
            intent = Intent(Intent.ACTION_VIEW, uri)
            // NEW_TASK starts the target app in its own task. RESET_TASK_IF_NEEDED lets Android
            // reset that task if it is brought forward again.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }


    inner class MyWebViewClient: WebViewClient(){
        /**
         * All three branches pass the URI to gotoOtherAppBySchemeProtocol. Returning true means
         * the WebView never loads the URL itself, so the page stays on the first URL.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
            val uri = request?.url
            val scheme = uri?.scheme
            val host = uri?.host
            Log.d("TAG", "scheme: $uri ---scheme:$scheme")
            if (scheme == "https") {
                gotoOtherAppBySchemeProtocol(uri)
            } else if (scheme == "jump") {
                //打开第三方应用
                gotoOtherAppBySchemeProtocol(uri)
            } else {
                gotoOtherAppBySchemeProtocol(uri!!)
            }
            return true

        }


    }
}
