// Stand-in for AgentWeb's WebCreator (com.just.agentweb): gives access to the WebView AgentWeb built.
package com.just.agentweb;

import android.webkit.WebView;

public final class WebCreator {
    private final WebView webView;

    WebCreator(WebView webView) {
        this.webView = webView;
    }

    public WebView getWebView() {
        return webView;
    }
}
