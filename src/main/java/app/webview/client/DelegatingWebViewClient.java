/*
 * Routes each WebViewClient callback to one of three handlers in a fixed order: first an external
 * client set through setExternalClient, then an agent client bound through bindAgent, then the
 * platform's default behaviour. When the agent path is taken, the bound ICustomWebView is passed
 * in place of the WebView the callback received, so the agent sees its own view type. Both
 * shouldOverrideUrlLoading overloads first sync cookies for the target URL through the bound view,
 * so bindAgent must run before any navigation reaches them. SSL errors are not delegated; the
 * handshake is cancelled.
 */
package app.webview.client;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.xiaoe.shop.webcore.core.webclient.webviewclient.AgentWebViewClient;
import com.xiaoe.shop.webcore.core.webview.ICustomWebView;

/**
 * Subclasses set the routing only through the two setters, and every delegating callback below
 * applies the same external, then agent, then default precedence.
 */
public abstract class DelegatingWebViewClient extends WebViewClient {
    /**
     * View handed to the agent client instead of the callback's WebView. It is also used for
     * cookie syncing, so it must be set before any URL loading callback fires. It is protected so
     * subclasses can reach it.
     */
    protected ICustomWebView agentWebView;

    /**
     * Optional external client. While it is non-null it receives each delegated callback, and the
     * agent client is skipped entirely.
     */
    private WebViewClient webViewClient;

    /**
     * Fallback target, used only while no external client is set.
     */
    private AgentWebViewClient agentWebViewClient;


    /**
     * Passing null sends callbacks back to the agent client or, if none is bound, to the default
     * behaviour.
     */
    public void setExternalClient(WebViewClient webViewClient) {
        this.webViewClient = webViewClient;
    }

    @Override
    public void doUpdateVisitedHistory(WebView webView, String url, boolean isReload) {
        if (webViewClient != null) {
            webViewClient.doUpdateVisitedHistory(webView, url, isReload);
        } else if (agentWebViewClient != null) {
            // The agent receives agentWebView rather than webView, and every agent branch below
            // makes the same substitution.
            agentWebViewClient.doUpdateVisitedHistory(agentWebView, url, isReload);
        } else {
            super.doUpdateVisitedHistory(webView, url, isReload);

        }
    }

    @Override
    public void onFormResubmission(WebView webView, Message message, Message message1) {
        if (webViewClient != null) {
            webViewClient.onFormResubmission(webView, message, message1);
        } else if (agentWebViewClient != null) {
            agentWebViewClient.onFormResubmission(agentWebView, message, message1);
        } else {
            super.onFormResubmission(webView, message, message1);
        }
    }

    @Override
    public void onLoadResource(WebView webView, String s) {
        if (webViewClient != null) {
            webViewClient.onLoadResource(webView, s);
        } else if (agentWebViewClient != null) {
            agentWebViewClient.onLoadResource(agentWebView, s);
        } else {
            super.onLoadResource(webView, s);
        }
    }

    @Override
    public void onPageCommitVisible(WebView webView, String s) {
        if (webViewClient != null) {
            webViewClient.onPageCommitVisible(webView, s);
        } else if (agentWebViewClient != null) {
            agentWebViewClient.onPageCommitVisible(agentWebView, s);
        } else {
            super.onPageCommitVisible(webView, s);
        }
    }

    @Override
    public void onPageFinished(WebView webView, String s) {
        if (webViewClient != null) {
            webViewClient.onPageFinished(webView, s);
        } else if (agentWebViewClient != null) {
            agentWebViewClient.onPageFinished(agentWebView, s);
        } else {
            super.onPageFinished(webView, s);
        }
    }

    @Override
    public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
        if (webViewClient != null) {
            webViewClient.onPageStarted(webView, s, bitmap);
        } else if (agentWebViewClient != null) {
            agentWebViewClient.onPageStarted(agentWebView, s, bitmap);
        } else {
            super.onPageStarted(webView, s, bitmap);
        }
    }

    @Override
    public void onReceivedClientCertRequest(WebView webView, ClientCertRequest clientCertRequest) {
        if (webViewClient != null) {
            webViewClient.onReceivedClientCertRequest(webView, clientCertRequest);
        } else if (agentWebViewClient != null) {
            agentWebViewClient.onReceivedClientCertRequest(agentWebView, clientCertRequest);
        } else {
            super.onReceivedClientCertRequest(webView, clientCertRequest);
        }
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        if (webViewClient != null) {
            webViewClient.onReceivedError(webView, webResourceRequest, webResourceError);
        } else if (agentWebViewClient != null) {
            agentWebViewClient.onReceivedError(agentWebView, webResourceRequest, webResourceError);
        } else {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
        }
    }

    @Override
    public void onReceivedError(WebView webView, int i, String s, String s1) {
        if (webViewClient != null) {
            webViewClient.onReceivedError(webView, i, s, s1);
        } else if (agentWebViewClient != null) {
            agentWebViewClient.onReceivedError(agentWebView, i, s, s1);
        } else {
            super.onReceivedError(webView, i, s, s1);
        }
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler httpAuthHandler, String s, String s1) {
        if (webViewClient != null) {
            webViewClient.onReceivedHttpAuthRequest(webView, httpAuthHandler, s, s1);
        } else if (agentWebViewClient != null) {
            agentWebViewClient.onReceivedHttpAuthRequest(agentWebView, httpAuthHandler, s, s1);
        } else {
            super.onReceivedHttpAuthRequest(webView, httpAuthHandler, s, s1);
        }
    }

    @Override
    public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        if (webViewClient != null) {
            webViewClient.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        } else if (agentWebViewClient != null) {
            agentWebViewClient.onReceivedHttpError(agentWebView, webResourceRequest, webResourceResponse);
        } else {
            super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        }
    }

    @Override
    public void onReceivedLoginRequest(WebView webView, String s, String s1, String s2) {
        if (webViewClient != null) {
            webViewClient.onReceivedLoginRequest(webView, s, s1, s2);
        } else if (agentWebViewClient != null) {
            agentWebViewClient.onReceivedLoginRequest(agentWebView, s, s1, s2);
        } else {
            super.onReceivedLoginRequest(webView, s, s1, s2);
        }
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // Every SSL error is refused here, whichever clients are set, so the load stops instead of
        // going on over a certificate that failed validation.
        sslErrorHandler.cancel();
    }

    @Override
    public void onScaleChanged(WebView webView, float v, float v1) {
        if (webViewClient != null) {
            webViewClient.onScaleChanged(webView, v, v1);
        } else if (agentWebViewClient != null) {
            agentWebViewClient.onScaleChanged(agentWebView, v, v1);
        } else {
            super.onScaleChanged(webView, v, v1);
        }
    }

    @Override
    public void onTooManyRedirects(WebView webView, Message message, Message message1) {
        if (webViewClient != null) {
            webViewClient.onTooManyRedirects(webView, message, message1);
        } else if (agentWebViewClient != null) {
            agentWebViewClient.onTooManyRedirects(agentWebView, message, message1);
        } else {
            super.onTooManyRedirects(webView, message, message1);
        }
    }

    /**
     * Unlike the other callbacks, the agent path does not end the call here. After the agent
     * handles the key, the default handler also runs, while the external path returns before it.
     */
    @Override
    public void onUnhandledKeyEvent(WebView webView, KeyEvent keyEvent) {
        if (webViewClient != null) {
            webViewClient.onUnhandledKeyEvent(webView, keyEvent);
            return;
        } else if (agentWebViewClient != null) {
            agentWebViewClient.onUnhandledKeyEvent(agentWebView, keyEvent);
        }
        // Reached both after the agent has handled the key and when no client is set.
        super.onUnhandledKeyEvent(webView, keyEvent);
    }

    /**
     * A null result from the chosen handler lets the WebView fetch the resource itself. The
     * default is consulted only when neither client is set, so a delegate's null is passed through
     * unchanged.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        if (webViewClient != null) {
            return webViewClient.shouldInterceptRequest(webView, webResourceRequest);
        } else if (agentWebViewClient != null) {
            return agentWebViewClient.shouldInterceptRequest(agentWebView, webResourceRequest);
        }
        return super.shouldInterceptRequest(webView, webResourceRequest);
    }

    /**
     * The older string-URL variant, delegated with the same precedence.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String s) {
        if (webViewClient != null) {
            return webViewClient.shouldInterceptRequest(webView, s);
        } else if (agentWebViewClient != null) {
            return agentWebViewClient.shouldInterceptRequest(agentWebView, s);
        }
        return super.shouldInterceptRequest(webView, s);
    }

    /**
     * Returning true tells the WebView the host consumed the key; the chosen handler's answer is
     * returned as is.
     */
    @Override
    public boolean shouldOverrideKeyEvent(WebView webView, KeyEvent keyEvent) {
        if (webViewClient != null) {
            return webViewClient.shouldOverrideKeyEvent(webView, keyEvent);
        } else if (agentWebViewClient != null) {
            return agentWebViewClient.shouldOverrideKeyEvent(agentWebView, keyEvent);
        }
        return super.shouldOverrideKeyEvent(webView, keyEvent);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // Cookies for the target URL are synced before any handler decides, so they are in place
        // whether or not the load is overridden. This requires bindAgent to have supplied
        // agentWebView.
        agentWebView.syncCookie(webResourceRequest.getUrl().toString(), null);
        if (webViewClient != null) {
            return webViewClient.shouldOverrideUrlLoading(webView, webResourceRequest);
        } else if (agentWebViewClient != null) {
            return agentWebViewClient.shouldOverrideUrlLoading(agentWebView, webResourceRequest);
        }
        return super.shouldOverrideUrlLoading(webView, webResourceRequest);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String s) {
        // Same cookie sync as the request-based overload, for the string-URL callback.
        agentWebView.syncCookie(s, null);
        if (webViewClient != null) {
            return webViewClient.shouldOverrideUrlLoading(webView, s);
        } else if (agentWebViewClient != null) {
            return agentWebViewClient.shouldOverrideUrlLoading(agentWebView, s);
        }
        return super.shouldOverrideUrlLoading(webView, s);
    }

    /**
     * Sets both agent fields together. The client is always called with this view, so the two
     * should belong to the same agent.
     */
    public void bindAgent(AgentWebViewClient agentWebViewClient, ICustomWebView agentWebView) {
        this.agentWebViewClient = agentWebViewClient;
        this.agentWebView = agentWebView;
    }
}
