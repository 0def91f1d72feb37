/*
 * Builds a chrome-client delegate from builder settings and installs it on a custom web view,
 * choosing the delegate by web view type. The constructor copies the builder's clients, listener,
 * web view and type, then calls init. For the X5 type init builds a VideoChromeClient; for any
 * other type it builds a FullscreenChromeClient. The chosen delegate gets the title listener, the
 * caller's own chrome client of the matching kind if one was set, and an agent client (an empty
 * anonymous AgentChromeClient when none was given). It is then set on the web view with
 * setAgentWebChromeClient; with no type or no web view nothing is built or installed.
 */
package agent;

import android.app.Activity;
import android.webkit.WebChromeClient;

import com.xiaoe.shop.webcore.core.XiaoEWeb;
import com.xiaoe.shop.webcore.core.webclient.webchromeclient.AgentChromeClient;
import com.xiaoe.shop.webcore.core.webview.ICustomWebView;

import java.io.Serializable;
import java.lang.ref.WeakReference;

import app.webview.video.FullscreenChromeClient;
import app.webview.video.TitleListener;
import app.webview.video.VideoChromeClient;
import config.ChromeClientConfig;
import config.PageCallback;

public class ChromeClientAgent {
    /**
     * Caller's platform chrome client; used only on the non-X5 branch, where it is passed to the
     * fullscreen delegate if non-null.
     */
    private WebChromeClient nativeChromeClient;
    /**
     * Caller's X5-kind chrome client; used only on the X5 branch, where it is set as the video
     * delegate's delegate if non-null.
     */
    private com.tencent.smtt.sdk.WebChromeClient x5ChromeClient;

    /**
     * Agent from the builder; init replaces a null value with an empty anonymous subclass, so each
     * delegate that gets built receives a non-null agent.
     */
    private AgentChromeClient agentChromeClient;

    private ICustomWebView webView;

    private XiaoEWeb.WebViewType webViewType;

    /**
     * Set only on the non-X5 branch; after init at most one of the two delegate fields is
     * non-null.
     */
    private FullscreenChromeClient systemDelegate;

    private VideoChromeClient x5Delegate;
    private TitleListener chromeEventListener;

    /**
     * Fields are copied before init because init reads them; the builder itself is also passed on,
     * since both delegates are constructed from it.
     */
    public ChromeClientAgent(ChromeAgentBuilder builder){
        new WeakReference<>(builder.activity);
        this.nativeChromeClient = builder.nativeChromeClient;
        this.x5ChromeClient = builder.x5ChromeClient;
        this.agentChromeClient = builder.agentChromeClient;
        this.webView = builder.webView;
        this.webViewType = builder.webViewType;
        this.chromeEventListener = builder.chromeEventListener;
        init(builder);
    }


    private void init(ChromeAgentBuilder builder) {
        // A missing type or web view leaves both delegates null, so getSystemDelegate then returns
        // null.
        if (webViewType == null || webView == null) {
            return;
        }
        // Only the X5 constant selects this branch; every other type value goes to the fullscreen
        // delegate.
        if (webViewType.equals(XiaoEWeb.WebViewType.X5)) {
            //作为代理
            x5Delegate = new VideoChromeClient(builder);
            x5Delegate.setTitleListener(chromeEventListener);
            //原始webChromeClient
            if (x5ChromeClient != null) {
                x5Delegate.setDelegate(x5ChromeClient);
            }
            //agentWebChromeClient
            if(agentChromeClient==null){
                agentChromeClient = new AgentChromeClient() {
                };
            }
            x5Delegate.setAgent(agentChromeClient, webView);
            // The delegate is installed last, after its listener, client and agent have been set.
            webView.setAgentWebChromeClient(x5Delegate);
        } else {

            systemDelegate = new FullscreenChromeClient(builder);
            systemDelegate.setListener(chromeEventListener);
            if (nativeChromeClient != null) {
                systemDelegate.setNativeChromeClient(nativeChromeClient);
            }
            if (agentChromeClient==null){
                agentChromeClient = new AgentChromeClient() {
                };
            }
            systemDelegate.setAgent(agentChromeClient, webView);
            webView.setAgentWebChromeClient(systemDelegate);
        }

    }


    /**
     * Returns null on the X5 branch or when init returned early.
     */
    public FullscreenChromeClient getSystemDelegate() {
        return systemDelegate;
    }


    /**
     * Fluent builder: each setter stores one value and returns this, and any field left unset is
     * still null or false when build runs.
     */
    public static class ChromeAgentBuilder implements Serializable {
        public Activity activity;

        private WebChromeClient nativeChromeClient;

        private com.tencent.smtt.sdk.WebChromeClient x5ChromeClient;

        private AgentChromeClient agentChromeClient;

        public ICustomWebView webView;

        public XiaoEWeb.WebViewType webViewType;

        public ChromeClientConfig chromeClientConfig;

        private TitleListener chromeEventListener;

        public boolean enableX5Fallback;
        public boolean injectAgent;
        public boolean keepAlive;

        public ChromeAgentBuilder setEnableX5Fallback(boolean enableX5Fallback) {
            this.enableX5Fallback = enableX5Fallback;
            return this;
        }

        public ChromeAgentBuilder setInjectAgent(boolean injectAgent) {
            this.injectAgent = injectAgent;
            return this;
        }

        public ChromeAgentBuilder setKeepAlive(boolean keepAlive) {
            this.keepAlive = keepAlive;
            return this;
        }

        public ChromeAgentBuilder setConfig(ChromeClientConfig  chromeClientConfig) {
            this.chromeClientConfig = chromeClientConfig;
            return this;
        }

        public ChromeAgentBuilder setConfig(PageCallback  pageCallback) {
            return this;
        }

        public ChromeAgentBuilder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }


        public ChromeAgentBuilder setNativeChromeClient(WebChromeClient nativeChromeClient) {
            this.nativeChromeClient = nativeChromeClient;
            return this;
        }

        public ChromeAgentBuilder setX5ChromeClient(com.tencent.smtt.sdk.WebChromeClient x5ChromeClient) {
            this.x5ChromeClient = x5ChromeClient;
            return this;
        }

        public ChromeAgentBuilder setAgentChromeClient(AgentChromeClient agentChromeClient) {
            this.agentChromeClient = agentChromeClient;
            return this;
        }

        public ChromeAgentBuilder setWebView(ICustomWebView webView) {
            this.webView = webView;
            return this;
        }

        public ChromeAgentBuilder setWebViewType(XiaoEWeb.WebViewType webViewType) {
            this.webViewType = webViewType;
            return this;
        }
        public ChromeAgentBuilder setChromeEventListener(TitleListener chromeEventListener) {
            this.chromeEventListener = chromeEventListener;
            return this;
        }


        /**
         * Each call constructs a new agent and installs another delegate, even on a web view that
         * already has one from an earlier build.
         */
        public ChromeClientAgent build() {
            return new ChromeClientAgent(this);
        }

    }
}
