/*
 * Routes page-load, error and navigation callbacks from the smtt WebView. onPageStarted and
 * onReceivedError record URLs in two sets, and onPageFinished reads them to decide whether to
 * report success to the weakly held PageCallback. Each finished page also gets the bridge script
 * injected, has its queued startup bridge messages flushed and has its cookies passed on. Both
 * shouldOverrideUrlLoading overloads decode the URL and then run the same ordered checks: the
 * payment host with a referer header, the app deep link, the out-link flags, the bridge schemes,
 * and finally the optional intercept listener before falling back to the base class.
 */
package app.webview.client;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.xiaoe.shop.webcore.core.webclient.webviewclient.AgentWebViewClient;
import com.xiaoe.shop.webcore.core.webclient.webviewclient.OutLinkListener;
import com.xiaoe.shop.webcore.core.webclient.webviewclient.PageLoadStateListener;
import com.xiaoe.shop.webcore.core.webclient.webviewclient.UrlInterceptListener;
import com.xiaoe.shop.webcore.core.webview.ICustomWebView;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import bridge.AssetReader;
import bridge.BridgeMessage;
import agent.WebClientAgent;
import cookie.CookieSyncer;
import config.PageCallback;
import prefs.PrefsStore;

public class CustomWebViewClient extends BaseWebViewClient {

    private OutLinkListener outLinkListener;
    private PageLoadStateListener pageLoadListener;
    private UrlInterceptListener urlInterceptListener;
    /**
     * Both references are weak, so this client never keeps the config callback or the activity
     * reachable. Every use checks get() and skips the work once the object is gone.
     */
    private WeakReference<PageCallback> callbackRef;
    private WeakReference<Activity> activityRef;

    /**
     * Holds URLs that reported an error since the last finished page. It is cleared on every
     * onPageFinished, so an error only suppresses success for the load in progress.
     */
    private Set<String> failedUrls = new HashSet<>();
    /**
     * Holds URLs whose load has started but not finished. A URL that is in here and not in
     * failedUrls counts as a success when it finishes.
     */
    private Set<String> loadingUrls = new HashSet<>();

    public CustomWebViewClient(Activity activity, WebClientAgent.WebClientAgentBuilder builder) {
        this.activityRef = new WeakReference<Activity>(activity);
        this.callbackRef = new WeakReference<>(builder.webClientConfig);
    }

    @Override
    public void bindClient(WebViewClient client) {
        super.bindClient(client);
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        // Example: onPageStarted(A) adds A, then a main-frame error on A adds A to failedUrls, so
        // onPageFinished(A) skips onPageSuccess. A finish for a URL that was never started also
        // skips it.
        if (!failedUrls.contains(url) && loadingUrls.contains(url)) {
            // 正常结束
            if (callbackRef != null && callbackRef.get() != null) {
                callbackRef.get().onPageSuccess();
            }
        }

        if (loadingUrls.contains(url)) {
            loadingUrls.remove(url);
        }
        // Clears every recorded failure, not just this URL's, so the next load starts with no
        // errors.
        if (!failedUrls.isEmpty()) {
            failedUrls.clear();
        }

        if (pageLoadListener != null) {
            pageLoadListener.onPageFinished(url);
        }

        // Runs the bridge script read from assets as a javascript: URL after every finished page.
        webView.loadUrl("javascript:" + AssetReader.readAsset(webView.getContext().getApplicationContext(), "XEWebViewJavascriptBridge.js"));

        // Messages queued before the bridge was ready are dispatched once here. Setting the list
        // to null stops later page finishes from sending them again.
        if (jsBridge != null && jsBridge.getStartupMessage() != null) {
            for (BridgeMessage m : jsBridge.getStartupMessage()) {
                jsBridge.dispatchMessage(m);
            }
            jsBridge.setStartupMessage(null);
        }

        // Copies the cookies the WebView holds for this URL to CookieSyncer after each finished
        // load.
        String cookieStr = CookieManager.getInstance().getCookie(url);
        CookieSyncer.getInstance().saveCookie(cookieStr);

        super.onPageFinished(webView, url);
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        if (!loadingUrls.contains(url)) {
            loadingUrls.add(url);
        }
        if (pageLoadListener != null) {
            pageLoadListener.onPageStarted(url);
        }
        super.onPageStarted(webView, url, bitmap);
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
        // Only main-frame failures are recorded, so a failed subresource such as an image does not
        // block onPageSuccess.
        if (request.isForMainFrame()) {
            onReceivedError(error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
        }
        super.onReceivedError(webView, request, error);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // The payment branch loads this undecoded form unchanged.
        String rawUrl = url;
        try {
            // Decoding lets the substring checks below match percent-encoded forms; for example,
            // "needoutlink%3D1" becomes "needoutlink=1". If decoding throws, the URL stays as
            // received.
            url = URLDecoder.decode(url,"UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        // Stores every intercepted URL in decoded form, including those a later branch handles.
        PrefsStore.put("xiaoe_app_target_url", url);
        // This client reloads payment pages itself with an explicit referer header. Returning true
        // stops the WebView's own load of the URL.
        if (url.startsWith("https://wx.tenpay.com")) {
            Map<String, String> extraHeaders = new HashMap<>();
            if (activityRef.get() != null) {
                // Initialises the store from the application context only while the activity is
                // alive. The saved referer is then read with a built-in fallback.
                PrefsStore.init(activityRef.get().getApplicationContext(), "XIAO_E_SDK");
            }
            String mReferer = (String) PrefsStore.get("referer", "https://h5-pay.sdk.xiaoe-tech.com");
            extraHeaders.put("referer", mReferer);
            webView.loadUrl(rawUrl, extraHeaders);
            return true;
        }

        // 微信 deepLink 处理
        if (handleWeixinLink(url)) {
            return true;
        }

        // Either flag consumes the URL; it goes to the out-link listener only if one is set.
        if (url.contains("needoutlink=1") || url.contains("needbrowserlink=1")) {
            if (this.outLinkListener != null) {
                outLinkListener.onOutLinkCallBack(url);
            }
            return true;
        } else {
            // The return/ prefix must be tested first, because it also matches the general bridge
            // scheme below.
            if (url.startsWith("wvjbscheme://return/")) {
                jsBridge.handlerReturnData(url);
                return true;
            } else if (url.startsWith("wvjbscheme://")) {
                jsBridge.flushMessageQueue();
                return true;
            }
            if (urlInterceptListener != null) {
                // If the listener returns true, the URL is consumed; if it returns false, the base
                // class decides.
                boolean r = urlInterceptListener.shouldOverrideUrlLoading(url);
                if (!r) {
                    return super.shouldOverrideUrlLoading(webView, url);
                } else {
                    return r;
                }
            }
            return super.shouldOverrideUrlLoading(webView, url);
        }
    }

    @Override
    public void bindAgent(AgentWebViewClient client, ICustomWebView webView) {
        super.bindAgent(client, webView);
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

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String url) {
        // Unlike the request-based callback, this legacy error callback has no main-frame check,
        // so every error it reports is recorded.
        onReceivedError(errorCode, description, url);
        super.onReceivedError(webView, errorCode, description, url);
    }

    private void onReceivedError(int errorCode, String description, String url) {
        failedUrls.add(url);
        if (callbackRef != null && callbackRef.get() != null) {
            callbackRef.get().onPageError(errorCode, description, url);
        }
    }

    /**
     * Opens URLs of the scheme checked below through an ACTION_VIEW intent started from the held
     * activity. It returns false for other schemes or when the activity is gone, which lets the
     * caller continue. Otherwise it returns true whether or not any app handled the intent.
     */
    private boolean handleWeixinLink(String url) {
        // 判断是否微信 deepLink
        if (!url.startsWith("weixin://")) {
            return false;
        }

        // 当前页的 Context
        try {
            Activity triggeringActivity = activityRef.get();
            if (triggeringActivity == null) {
                return false;
            }
            // 生成 Intent 并交给系统处理
            Intent appLinkIntent = new Intent(Intent.ACTION_VIEW);
            appLinkIntent.setData(Uri.parse(url));
            triggeringActivity.startActivity(appLinkIntent);
        } catch (ActivityNotFoundException e) {
            // 捕获跳转微信异常
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        // Follows the same routing as the String overload. The payment branch reloads
        // request.getUrl() undecoded, and the fallback calls the request-based base method.
        String url = request.getUrl().toString();
        try {
            url = URLDecoder.decode(url,"UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        PrefsStore.put("xiaoe_app_target_url", url);
        if (url.startsWith("https://wx.tenpay.com")) {
            Map<String, String> extraHeaders = new HashMap<>();
            if (activityRef.get() != null) {
                PrefsStore.init(activityRef.get().getApplicationContext(), "XIAO_E_SDK");
            }
            String mReferer = (String) PrefsStore.get("referer", "https://h5-pay.sdk.xiaoe-tech.com");
            extraHeaders.put("referer", mReferer);
            webView.loadUrl(request.getUrl().toString(), extraHeaders);
            return true;
        }

        // 微信 deepLink 处理
        if (handleWeixinLink(url)) {
            return true;
        }

        if (url.contains("needoutlink=1") || url.contains("needbrowserlink=1")) {
            if (this.outLinkListener != null) {
                outLinkListener.onOutLinkCallBack(url);
            }
            return true;
        }
        if (url.startsWith("wvjbscheme://return/")) {
            jsBridge.handlerReturnData(url);
            return true;
        }
        if (url.startsWith("wvjbscheme://")) {
            jsBridge.flushMessageQueue();
            return true;
        }
        if (urlInterceptListener != null) {
            boolean r = urlInterceptListener.shouldOverrideUrlLoading(url);
            if (!r) {
                return super.shouldOverrideUrlLoading(webView, request);
            } else {
                return r;
            }
        }
        return super.shouldOverrideUrlLoading(webView, request);
    }
}
