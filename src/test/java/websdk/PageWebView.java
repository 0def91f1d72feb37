/*
 * Adapts the smtt WebView to ICustomWebView so the web SDK can drive it through Object-typed
 * methods. Each agent call forwards to the matching WebView method, and the clients passed in are
 * cast to this view's client types.
 */
package websdk;

import android.content.Context;

import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.xiaoe.shop.webcore.core.bridge.WebViewJavascriptBridge;
import com.xiaoe.shop.webcore.core.webview.ICustomWebView;

/** The README's caller web view: an X5 WebView the web SDK library drives, with its JS bridge. */
public class PageWebView extends WebView implements ICustomWebView {
    /**
     * Built during field initialisation, before the constructor body runs, so the bridge exists as
     * soon as the view does.
     */
    private final WebViewJavascriptBridge bridge = new WebViewJavascriptBridge(this);

    public PageWebView(Context context) {
        super(context);
    }

    @Override public Object getWebSetting() { return getSettings(); }
    @Override public Object getAgentWebView() { return this; }
    /**
     * A client of any other WebView type fails here with ClassCastException.
     */
    @Override public void setAgentWebChromeClient(Object client) { setWebChromeClient((WebChromeClient) client); }
    @Override public void setAgentWebViewClient(Object client) { setWebViewClient((WebViewClient) client); }
    @Override public WebViewJavascriptBridge getJsBridge() { return bridge; }
    @Override public void syncCookie(String url, String cookie) {
        // A null cookie skips setting but still flushes, so cookies set earlier are written out.
        if (cookie != null) CookieManager.getInstance().setCookie(url, cookie);
        CookieManager.getInstance().flush();
    }
    @Override public void onAgentPause() { onPause(); }
    @Override public void onAgentResume() { onResume(); }
    @Override public void onAgentDestroy() { destroy(); }
}
