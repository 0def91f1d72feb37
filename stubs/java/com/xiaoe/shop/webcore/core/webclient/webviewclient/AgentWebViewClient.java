// Stand-in for the xiaoe webcore SDK (com.xiaoe.shop.webcore), which no registry serves; written from its callers.
package com.xiaoe.shop.webcore.core.webclient.webviewclient;

import android.graphics.Bitmap;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import com.xiaoe.shop.webcore.core.webview.ICustomWebView;

/**
 * Stands in for the xiaoe webcore SDK's AgentWebViewClient: the client a host hands to the agents
 * to hear web view events of either engine (system or X5 types). Every method does nothing or
 * declines by default; a host overrides what it needs.
 */
public abstract class AgentWebViewClient {
    public void doUpdateVisitedHistory(ICustomWebView webView, String url, boolean isReload) {
    }

    public void onFormResubmission(ICustomWebView webView, Message dontResend, Message resend) {
    }

    public void onLoadResource(ICustomWebView webView, String url) {
    }

    public void onPageCommitVisible(ICustomWebView webView, String url) {
    }

    public void onPageFinished(ICustomWebView webView, String url) {
    }

    public void onPageStarted(ICustomWebView webView, String url, Bitmap favicon) {
    }

    public void onReceivedClientCertRequest(ICustomWebView webView, ClientCertRequest request) {
        request.cancel();
    }

    public void onReceivedError(ICustomWebView webView, WebResourceRequest request, WebResourceError error) {
    }

    public void onReceivedError(ICustomWebView webView, com.tencent.smtt.export.external.interfaces.WebResourceRequest request,
                                com.tencent.smtt.export.external.interfaces.WebResourceError error) {
    }

    public void onReceivedError(ICustomWebView webView, int errorCode, String description, String failingUrl) {
    }

    public void onReceivedHttpAuthRequest(ICustomWebView webView, HttpAuthHandler handler, String host, String realm) {
        handler.cancel();
    }

    public void onReceivedHttpError(ICustomWebView webView, WebResourceRequest request, WebResourceResponse response) {
    }

    public void onReceivedLoginRequest(ICustomWebView webView, String realm, String account, String args) {
    }

    public void onScaleChanged(ICustomWebView webView, float oldScale, float newScale) {
    }

    public void onTooManyRedirects(ICustomWebView webView, Message cancelMsg, Message continueMsg) {
        cancelMsg.sendToTarget();
    }

    public void onUnhandledKeyEvent(ICustomWebView webView, KeyEvent event) {
    }

    public WebResourceResponse shouldInterceptRequest(ICustomWebView webView, WebResourceRequest request) {
        return null;
    }

    public WebResourceResponse shouldInterceptRequest(ICustomWebView webView, String url) {
        return null;
    }

    public boolean shouldOverrideKeyEvent(ICustomWebView webView, KeyEvent event) {
        return false;
    }

    public boolean shouldOverrideUrlLoading(ICustomWebView webView, WebResourceRequest request) {
        return false;
    }

    public boolean shouldOverrideUrlLoading(ICustomWebView webView, com.tencent.smtt.export.external.interfaces.WebResourceRequest request) {
        return false;
    }

    public boolean shouldOverrideUrlLoading(ICustomWebView webView, String url) {
        return false;
    }
}
