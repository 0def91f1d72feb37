// Stand-in for AgentWeb's URL loader (com.just.agentweb): loads pages into the WebView AgentWeb built.
package com.just.agentweb;

import android.webkit.WebView;

public final class IUrlLoader {
    private final WebView webView;

    IUrlLoader(WebView webView) {
        this.webView = webView;
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }
}
