/*
 * Routes each X5 page callback and URL-override decision to exactly one handler, chosen anew on
 * every call: a client set by bindClient wins, otherwise the agent client set by bindAgent
 * receives it with the stored agent web view in place of the engine's view, and otherwise the X5
 * default runs. The bindings can be made in any order, and a later bindClient takes over from an
 * agent that is already bound. jsBridge is shared with subclasses and is set by bindAgent.
 */
package app.webview.client;

import android.graphics.Bitmap;

import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.xiaoe.shop.webcore.core.bridge.WebViewJavascriptBridge;
import com.xiaoe.shop.webcore.core.webclient.webviewclient.AgentWebViewClient;
import com.xiaoe.shop.webcore.core.webview.ICustomWebView;

/**
 * The X5 WebViewClient under CustomWebViewClient: the page events it passes on go first to the
 * bound outer client, else to the agent client (with the agent web view), else to the default.
 * bindAgent also takes up the JS bridge of the agent web view.
 */
public class BaseWebViewClient extends WebViewClient {
    /**
     * Null until bindAgent has run.
     */
    protected WebViewJavascriptBridge jsBridge;
    private WebViewClient client;
    private AgentWebViewClient agentClient;
    private ICustomWebView agentWebView;

    public void bindClient(WebViewClient client) {
        this.client = client;
    }

    /**
     * If webView is null, getJsBridge throws after agentClient and agentWebView have already been
     * stored, so both stay set and jsBridge is not set.
     */
    public void bindAgent(AgentWebViewClient client, ICustomWebView webView) {
        this.agentClient = client;
        this.agentWebView = webView;
        this.jsBridge = webView.getJsBridge();
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        if (client != null) {
            client.onPageStarted(webView, url, favicon);
        } else if (agentClient != null) {
            // The agent client is given agentWebView rather than the X5 view that fired the event,
            // so it always works on its own wrapper.
            agentClient.onPageStarted(agentWebView, url, favicon);
        } else {
            super.onPageStarted(webView, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        if (client != null) {
            client.onPageFinished(webView, url);
        } else if (agentClient != null) {
            agentClient.onPageFinished(agentWebView, url);
        } else {
            super.onPageFinished(webView, url);
        }
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
        if (client != null) {
            client.onReceivedError(webView, request, error);
        } else if (agentClient != null) {
            agentClient.onReceivedError(agentWebView, request, error);
        } else {
            super.onReceivedError(webView, request, error);
        }
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String url) {
        if (client != null) {
            client.onReceivedError(webView, errorCode, description, url);
        } else if (agentClient != null) {
            agentClient.onReceivedError(agentWebView, errorCode, description, url);
        } else {
            super.onReceivedError(webView, errorCode, description, url);
        }
    }

    /**
     * Whichever handler is chosen, its boolean is passed back unchanged; true tells the engine
     * that the load was taken over and must not proceed.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (client != null) {
            return client.shouldOverrideUrlLoading(webView, url);
        } else if (agentClient != null) {
            return agentClient.shouldOverrideUrlLoading(agentWebView, url);
        }
        return super.shouldOverrideUrlLoading(webView, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        if (client != null) {
            return client.shouldOverrideUrlLoading(webView, request);
        } else if (agentClient != null) {
            return agentClient.shouldOverrideUrlLoading(agentWebView, request);
        }
        return super.shouldOverrideUrlLoading(webView, request);
    }
}
