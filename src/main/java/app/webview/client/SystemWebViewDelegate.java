/*
 * Adds app-level reporting to the system WebView's page callbacks before each callback is
 * forwarded to the superclass. A failed flag links the error and finish callbacks: onPageStarted
 * clears it, a main-frame error or a legacy-overload error sets it and reports onPageError, and
 * onPageFinished reports onPageSuccess only when no error came in between. URL decisions first go
 * through claim, which may swallow the navigation; only unclaimed URLs reach the superclass.
 */
package app.webview.client;

import android.app.Activity;
import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.xiaoe.shop.webcore.core.webclient.webviewclient.OutLinkListener;
import com.xiaoe.shop.webcore.core.webclient.webviewclient.PageLoadStateListener;
import com.xiaoe.shop.webcore.core.webclient.webviewclient.UrlInterceptListener;

import agent.WebClientAgent;
import config.PageCallback;

/**
 * The system WebView's client installed by WebClientAgent: it tells the page-load listener of page
 * starts and ends and the builder's page callback whether the main page loaded or failed, hands
 * links marked needoutlink=1 / needbrowserlink=1 to the out-link listener, lets the URL listener
 * claim a URL, and otherwise forwards like DelegatingWebViewClient (native client, then agent
 * client, then default).
 */
public class SystemWebViewDelegate extends DelegatingWebViewClient {
    private OutLinkListener outLinkListener;
    private UrlInterceptListener urlInterceptListener;
    private PageLoadStateListener pageLoadListener;
    /**
     * Taken from the builder's webClientConfig and may be null, so every use checks it.
     */
    private final PageCallback pageCallback;
    /**
     * Set by pageFailed and reset on each page start. For example, the sequence start, main-frame
     * error, finish gives onPageError and then no onPageSuccess.
     */
    private boolean failed;

    public SystemWebViewDelegate(Activity activity, WebClientAgent.WebClientAgentBuilder builder) {
        this.pageCallback = builder.webClientConfig;
    }

    public void setOutLinkListener(OutLinkListener outLinkListener) {
        this.outLinkListener = outLinkListener;
    }

    public void setUrlInterceptListener(UrlInterceptListener urlInterceptListener) {
        this.urlInterceptListener = urlInterceptListener;
    }

    public void setPageLoadStateListener(PageLoadStateListener pageLoadListener) {
        this.pageLoadListener = pageLoadListener;
    }

    public void setNativeWebViewClient(WebViewClient client) {
        setExternalClient(client);
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        failed = false;
        if (pageLoadListener != null) {
            pageLoadListener.onPageStarted(url);
        }
        super.onPageStarted(webView, url, favicon);
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        // Success is reported before the listener hears of the finish. A page that errored still
        // reaches pageLoadListener.onPageFinished.
        if (!failed && pageCallback != null) {
            pageCallback.onPageSuccess();
        }
        if (pageLoadListener != null) {
            pageLoadListener.onPageFinished(url);
        }
        super.onPageFinished(webView, url);
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
        // Errors in subresources do not mark the page as failed; only a main-frame error sets
        // failed.
        if (request.isForMainFrame()) {
            // getDescription returns a CharSequence, hence String.valueOf.
            pageFailed(error.getErrorCode(), String.valueOf(error.getDescription()), request.getUrl().toString());
        }
        super.onReceivedError(webView, request, error);
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String url) {
        // This overload carries no frame information, so every error it reports is treated as a
        // page failure.
        pageFailed(errorCode, description, url);
        super.onReceivedError(webView, errorCode, description, url);
    }

    private void pageFailed(int errorCode, String description, String url) {
        failed = true;
        if (pageCallback != null) {
            pageCallback.onPageError(errorCode, description, url);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        // The || short-circuits, so a claimed URL never reaches the superclass or any client
        // behind it.
        return claim(request.getUrl().toString()) || super.shouldOverrideUrlLoading(webView, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        return claim(url) || super.shouldOverrideUrlLoading(webView, url);
    }

    private boolean claim(String url) {
        // This is a plain substring test on the whole URL, so the marker matches anywhere in the
        // path, query or fragment.
        if (url.contains("needoutlink=1") || url.contains("needbrowserlink=1")) {
            if (outLinkListener != null) {
                outLinkListener.onOutLinkCallBack(url);
            }
            // The URL is claimed even when no out-link listener is set, so such a link is then
            // simply not loaded.
            return true;
        }
        // Without an intercept listener, nothing else is claimed and the decision falls to the
        // superclass.
        return urlInterceptListener != null && urlInterceptListener.shouldOverrideUrlLoading(url);
    }
}
