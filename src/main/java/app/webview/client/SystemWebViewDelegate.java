package app.webview.client;

import android.app.Activity;
import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.xiaoe.shop.webcore.core.webclient.webviewclient.OutLinkListener;
import com.xiaoe.shop.webcore.core.webclient.webviewclient.PageLoadStateListener;
import com.xiaoe.shop.webcore.core.webclient.webviewclient.UrlInterceptListener;

import agent.WebClientAgent;

/**
 * The system WebView's client installed by WebClientAgent: it tells the page-load listener of page
 * starts and ends, hands links marked needoutlink=1 / needbrowserlink=1 to the out-link listener,
 * lets the URL listener claim a URL, and otherwise forwards like DelegatingWebViewClient (native
 * client, then agent client, then default).
 */
public class SystemWebViewDelegate extends DelegatingWebViewClient {
    private OutLinkListener outLinkListener;
    private UrlInterceptListener urlInterceptListener;
    private PageLoadStateListener pageLoadListener;

    public SystemWebViewDelegate(Activity activity, WebClientAgent.WebClientAgentBuilder builder) {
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
        if (pageLoadListener != null) {
            pageLoadListener.onPageStarted(url);
        }
        super.onPageStarted(webView, url, favicon);
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        if (pageLoadListener != null) {
            pageLoadListener.onPageFinished(url);
        }
        super.onPageFinished(webView, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        return claim(request.getUrl().toString()) || super.shouldOverrideUrlLoading(webView, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        return claim(url) || super.shouldOverrideUrlLoading(webView, url);
    }

    private boolean claim(String url) {
        if (url.contains("needoutlink=1") || url.contains("needbrowserlink=1")) {
            if (outLinkListener != null) {
                outLinkListener.onOutLinkCallBack(url);
            }
            return true;
        }
        return urlInterceptListener != null && urlInterceptListener.shouldOverrideUrlLoading(url);
    }
}
