// Stand-in for the xiaoe webcore SDK (com.xiaoe.shop.webcore), which no registry serves; written from its callers.
package com.xiaoe.shop.webcore.core.webview;

import com.xiaoe.shop.webcore.core.bridge.WebViewJavascriptBridge;

/**
 * Stands in for the xiaoe webcore SDK's ICustomWebView: the X5 or system web view the agents,
 * appliers and lifecycle adapter work on. The caller's web view implements it.
 */
public interface ICustomWebView {
    /** The com.tencent.smtt.sdk.WebSettings or android.webkit.WebSettings of the web view. */
    Object getWebSetting();

    /** The web view itself (an X5 or a system WebView). */
    Object getAgentWebView();

    /** Takes a com.tencent.smtt.sdk.WebChromeClient or an android.webkit.WebChromeClient. */
    void setAgentWebChromeClient(Object client);

    /** Takes a com.tencent.smtt.sdk.WebViewClient or an android.webkit.WebViewClient. */
    void setAgentWebViewClient(Object client);

    /** The JS bridge that runs on this web view. */
    WebViewJavascriptBridge getJsBridge();

    void loadUrl(String url);

    /** Stores cookie for url when one is given, and writes the cookie store out. */
    void syncCookie(String url, String cookie);

    void setVisibility(int visibility);

    void onAgentPause();

    void onAgentResume();

    void onAgentDestroy();
}
