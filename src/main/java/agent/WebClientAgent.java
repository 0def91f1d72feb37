/*
 * Builds a page-loading delegate client from builder settings and installs it on a custom web
 * view, choosing the delegate by web view type. The constructor copies the builder's clients,
 * listeners, web view and type, then calls init. For the X5 type init builds a
 * CustomWebViewClient; for any other type it builds a SystemWebViewDelegate. The chosen delegate
 * receives the out-link, URL-intercept and page-load-state listeners, the caller's own client of
 * the matching kind if one was set, and an agent client (an empty anonymous AgentWebViewClient
 * when none was given). It is then set on the web view with setAgentWebViewClient; with no type or
 * no web view nothing is built or installed.
 */
package agent;

import android.app.Activity;
import android.webkit.WebViewClient;

import com.xiaoe.shop.webcore.core.XiaoEWeb;
import com.xiaoe.shop.webcore.core.webclient.webviewclient.AgentWebViewClient;
import com.xiaoe.shop.webcore.core.webclient.webviewclient.OutLinkListener;
import com.xiaoe.shop.webcore.core.webclient.webviewclient.PageLoadStateListener;
import com.xiaoe.shop.webcore.core.webclient.webviewclient.UrlInterceptListener;
import com.xiaoe.shop.webcore.core.webview.ICustomWebView;

import java.io.Serializable;
import java.lang.ref.WeakReference;

import app.webview.client.CustomWebViewClient;
import app.webview.client.SystemWebViewDelegate;
import config.PageCallback;

public class WebClientAgent {
    /**
     * Caller's platform client; consulted only on the non-X5 branch, where it is handed to the
     * system delegate if non-null.
     */
    private WebViewClient nativeWebViewClient;
    /**
     * Caller's X5-kind client; used only on the X5 branch, where it is bound with bindClient if
     * non-null.
     */
    private com.tencent.smtt.sdk.WebViewClient x5WebViewClient;

    /**
     * Agent from the builder; init replaces a null value with an empty anonymous subclass, so each
     * delegate that gets built is bound to a non-null agent.
     */
    private AgentWebViewClient agentWebViewClient;

    private ICustomWebView webView;

    private XiaoEWeb.WebViewType webViewType;

    /**
     * Built only on the non-X5 branch and not exposed by any method here; after init at most one
     * of the two delegate fields is non-null.
     */
    private SystemWebViewDelegate systemDelegate;

    private CustomWebViewClient x5Delegate;

    /**
     * The three listeners are copied from the builder and passed to the delegate's setters
     * unchanged, including when they are null.
     */
    private OutLinkListener outLinkListener;

    private UrlInterceptListener urlInterceptListener;

    private PageLoadStateListener pageLoadStateListener;


    /**
     * Fields are copied first because init reads them; the builder is still passed on, since both
     * delegates are constructed from the activity and the builder itself.
     */
    public WebClientAgent(WebClientAgentBuilder webClientAgentBuilder) {
        new WeakReference<>(webClientAgentBuilder.activity);
        this.nativeWebViewClient = webClientAgentBuilder.nativeWebViewClient;
        this.x5WebViewClient = webClientAgentBuilder.x5WebViewClient;
        this.agentWebViewClient = webClientAgentBuilder.agentWebViewClient;
        this.webView = webClientAgentBuilder.webView;
        this.webViewType = webClientAgentBuilder.webViewType;
        this.outLinkListener = webClientAgentBuilder.outLinkListener;
        this.urlInterceptListener = webClientAgentBuilder.urlInterceptListener;
        this.pageLoadStateListener = webClientAgentBuilder.pageLoadStateListener;
        init(webClientAgentBuilder);
    }


    private void init(WebClientAgentBuilder webClientAgentBuilder) {
        // A missing type or web view leaves both delegates null and the web view untouched.
        if (webViewType == null || webView == null) {
            return;
        }
        // Only the X5 constant selects this branch; every other type value goes to the system
        // delegate.
        if (webViewType.equals(XiaoEWeb.WebViewType.X5)) {
            //作为代理
            x5Delegate = new CustomWebViewClient(webClientAgentBuilder.activity, webClientAgentBuilder);
            x5Delegate.setOutLinkListener(outLinkListener);
            x5Delegate.setUrlInterceptListener(urlInterceptListener);
            x5Delegate.setPageLoadStateListener(pageLoadStateListener);
            //原始webViewClient
            if (x5WebViewClient != null) {
                x5Delegate.bindClient(x5WebViewClient);
            }
            //agentWebViewClient
            if (agentWebViewClient == null) {
                agentWebViewClient = new AgentWebViewClient() {
                };
            }
            x5Delegate.bindAgent(agentWebViewClient, webView);
            // The delegate is installed last, after its listeners, client and agent have been
            // bound.
            webView.setAgentWebViewClient(x5Delegate);
        } else {

            // The system delegate also receives the activity and the whole builder, so builder
            // values such as webClientConfig are reachable from it.
            systemDelegate = new SystemWebViewDelegate(webClientAgentBuilder.activity, webClientAgentBuilder);
            systemDelegate.setOutLinkListener(outLinkListener);
            systemDelegate.setUrlInterceptListener(urlInterceptListener);
            systemDelegate.setPageLoadStateListener(pageLoadStateListener);
            if (nativeWebViewClient != null) {
                systemDelegate.setNativeWebViewClient(nativeWebViewClient);
            }
            if (agentWebViewClient == null) {
                agentWebViewClient = new AgentWebViewClient() {
                };

            }
            // bindAgent also hands the delegate the same web view that it is installed on next.
            systemDelegate.bindAgent(agentWebViewClient, webView);
            webView.setAgentWebViewClient(systemDelegate);
        }

    }


    /**
     * Fluent builder: each setter stores one value and returns this, and any field left unset is
     * still null when build runs.
     */
    public static class WebClientAgentBuilder implements Serializable {//构造类
        public Activity activity;

        public WebViewClient nativeWebViewClient;

        public com.tencent.smtt.sdk.WebViewClient x5WebViewClient;

        public AgentWebViewClient agentWebViewClient;

        public ICustomWebView webView;

        public XiaoEWeb.WebViewType webViewType;

        private OutLinkListener outLinkListener;

        private UrlInterceptListener urlInterceptListener;

        private PageLoadStateListener pageLoadStateListener;

        /**
         * Stored by setConfig and not read by this class; the delegates receive the whole builder
         * instead.
         */
        public PageCallback webClientConfig;


        public WebClientAgentBuilder setConfig(PageCallback  webClientConfig) {
            this.webClientConfig = webClientConfig;
            return this;
        }

        public WebClientAgentBuilder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public WebClientAgentBuilder setNativeWebViewClient(WebViewClient nativeWebViewClient) {
            this.nativeWebViewClient = nativeWebViewClient;
            return this;
        }

        public WebClientAgentBuilder setX5WebViewClient(com.tencent.smtt.sdk.WebViewClient x5WebViewClient) {
            this.x5WebViewClient = x5WebViewClient;
            return this;
        }

        public WebClientAgentBuilder setAgentWebViewClient(AgentWebViewClient agentWebViewClient) {
            this.agentWebViewClient = agentWebViewClient;
            return this;
        }

        public WebClientAgentBuilder setWebView(ICustomWebView webView) {
            this.webView = webView;
            return this;
        }

        public WebClientAgentBuilder setWebViewType(XiaoEWeb.WebViewType webViewType) {
            this.webViewType = webViewType;
            return this;
        }

        public WebClientAgentBuilder setOutLinkListener(OutLinkListener outLinkListener) {
            this.outLinkListener = outLinkListener;
            return this;
        }

        public WebClientAgentBuilder setUrlInterceptListener(UrlInterceptListener urlInterceptListener) {
            this.urlInterceptListener = urlInterceptListener;
            return this;
        }

        public WebClientAgentBuilder setPageLoadStateListener(PageLoadStateListener pageLoadStateListener) {
            this.pageLoadStateListener = pageLoadStateListener;
            return this;
        }

        /**
         * Each call constructs a new agent and installs another delegate, even on a web view that
         * already has one from an earlier build.
         */
        public WebClientAgent build() {
            return new WebClientAgent(this);
        }

    }
}
