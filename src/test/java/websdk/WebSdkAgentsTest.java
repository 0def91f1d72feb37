/*
 * Drives the web-view SDK's builders, settings appliers and lifecycle adapter on a PageWebView
 * whose agent setters and lifecycle hooks are overridden to record rather than act. Each builder's
 * build() hands its client to an overridden setter, which parks it in webClient or chromeClient;
 * the test then casts that client and calls its callbacks directly, as the engine would. Every
 * agent, listener and page callback appends a string to log, so one assertEquals checks both which
 * receivers fired and in what order. Both client tests run a second time with an outer engine
 * client set, which then takes over from the agent while the chrome event listener still fires.
 */
package websdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.tencent.smtt.sdk.WebSettings;
import com.xiaoe.shop.webcore.core.XiaoEWeb;
import com.xiaoe.shop.webcore.core.webclient.webchromeclient.AgentChromeClient;
import com.xiaoe.shop.webcore.core.webclient.webviewclient.AgentWebViewClient;
import com.xiaoe.shop.webcore.core.webview.ICustomWebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import agent.ChromeClientAgent;
import agent.WebClientAgent;
import callback.CustomViewCallbackHolder;
import app.webview.client.CustomWebViewClient;
import app.webview.client.SystemWebViewDelegate;
import app.webview.video.FullscreenChromeClient;
import app.webview.video.VideoChromeClient;
import config.PageCallback;
import lifecycle.WebLifeCycleAdapter;
import prefs.PrefsStore;
import settings.SmttSettingsApplier;
import settings.SystemSettingsApplier;

/** The agents, the settings appliers and the lifecycle adapter, on the README's web view. */
@RunWith(RobolectricTestRunner.class)
public class WebSdkAgentsTest {
    /**
     * Shared by every recorder in the class; the assertions compare the whole list, so order
     * matters, and a test calls log.clear() before its second run.
     */
    private final List<String> log = new ArrayList<>();
    private ComponentActivity activity;
    private PageWebView page;
    private Object webClient;
    private Object chromeClient;

    /**
     * Handles page start only when no outer client is set; its "agent <url>" entry lets the
     * assertions tell it apart from an outer client's "outer <url>".
     */
    private final AgentWebViewClient agentClient = new AgentWebViewClient() {
        @Override public void onPageStarted(ICustomWebView webView, String url, Bitmap favicon) { log.add("agent " + url); }
    };
    private final AgentChromeClient agentChrome = new AgentChromeClient() {
        @Override public void onReceivedTitle(com.tencent.smtt.sdk.WebView view, String title) { log.add("agent " + title); }
        @Override public void onReceivedTitle(android.webkit.WebView view, String title) { log.add("agent " + title); }
        // Calls the holder straight back, so "hidden" reaches the log only if the chrome client
        // hands the agent a holder wired to the callback the test passed in.
        @Override public void onShowCustomView(View view, int orientation, CustomViewCallbackHolder callback) { callback.onCustomViewHidden(); }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // The setter overrides capture whatever build() installs for the tests to cast, and the
        // lifecycle overrides log "pause", "resume" and "destroy" so the adapter's forwarding
        // order can be checked.
        page = new PageWebView(activity) {
            @Override public void setAgentWebViewClient(Object c) { webClient = c; }
            @Override public void setAgentWebChromeClient(Object c) { chromeClient = c; }
            @Override public void onAgentPause() { log.add("pause"); }
            @Override public void onAgentResume() { log.add("resume"); }
            @Override public void onAgentDestroy() { log.add("destroy"); }
        };
    }

    /**
     * Each call makes a new builder, so a test can build once plain and once with an outer client
     * without the first build's settings carrying over.
     */
    private WebClientAgent.WebClientAgentBuilder web(XiaoEWeb.WebViewType type) {
        return new WebClientAgent.WebClientAgentBuilder().setActivity(activity).setWebView(page).setWebViewType(type)
                .setAgentWebViewClient(agentClient);
    }

    private ChromeClientAgent.ChromeAgentBuilder chrome(XiaoEWeb.WebViewType type) {
        // The chrome event listener logs "title <t>"; in every expected log it comes after the
        // agent or outer client has seen the same title.
        return new ChromeClientAgent.ChromeAgentBuilder().setActivity(activity).setWebView(page).setWebViewType(type)
                .setAgentChromeClient(agentChrome).setChromeEventListener(title -> log.add("title " + title));
    }

    /**
     * Logs only the error code, so "error -2" shows that onReceivedError reached onPageError with
     * its code unchanged.
     */
    private final PageCallback pageCallback = new PageCallback() {
        @Override public void onPageSuccess() { log.add("success"); }
        @Override public void onPageError(int code, String description, String url) { log.add("error " + code); }
    };

    @Test
    public void x5TypeInstallsX5ClientsThatForwardToOuterElseAgent() {
        web(XiaoEWeb.WebViewType.X5).setConfig(pageCallback).build();
        CustomWebViewClient client = (CustomWebViewClient) webClient;
        // With no outer client, page start goes to the agent and the error goes to the page
        // callback, giving "agent u1" then "error -2" ahead of the chrome entries.
        client.onPageStarted(page, "u1", null);
        client.onReceivedError(page, -2, "down", "u1");
        chrome(XiaoEWeb.WebViewType.X5).build();
        ((VideoChromeClient) chromeClient).onReceivedTitle(page, "Shop");
        // the agent ends a full-screen video through the holder it is handed
        ((VideoChromeClient) chromeClient).onShowCustomView(null, 0, () -> log.add("hidden"));
        assertEquals(Arrays.asList("agent u1", "error -2", "agent Shop", "title Shop", "hidden"), log);

        log.clear();
        // With an outer engine client set, the log holds "outer u2" and no "agent u2", so the
        // outer client replaces the agent for this callback rather than running beside it.
        web(XiaoEWeb.WebViewType.X5).setX5WebViewClient(new com.tencent.smtt.sdk.WebViewClient() {
            @Override public void onPageStarted(com.tencent.smtt.sdk.WebView view, String url, Bitmap favicon) { log.add("outer " + url); }
        }).build();
        ((CustomWebViewClient) webClient).onPageStarted(page, "u2", null);
        // The outer chrome client likewise takes the title instead of the agent, yet "title Shop"
        // still follows, so the event listener fires whichever receiver handled the title.
        chrome(XiaoEWeb.WebViewType.X5).setX5ChromeClient(new com.tencent.smtt.sdk.WebChromeClient() {
            @Override public void onReceivedTitle(com.tencent.smtt.sdk.WebView view, String title) { log.add("outer " + title); }
        }).build();
        ((VideoChromeClient) chromeClient).onReceivedTitle(page, "Shop");
        assertEquals(Arrays.asList("outer u2", "outer Shop", "title Shop"), log);
    }

    @Test
    public void systemTypeInstallsSystemClientsThatForwardToOuterElseAgent() {
        // The expected log puts "listener u1" before "agent u1", so the system delegate tells the
        // page-load listener first and the agent second.
        web(XiaoEWeb.WebViewType.ANDROID).setConfig(pageCallback).setPageLoadStateListener(new com.xiaoe.shop.webcore.core.webclient.webviewclient.PageLoadStateListener() {
            @Override public void onPageStarted(String url) { log.add("listener " + url); }
            @Override public void onPageFinished(String url) { }
        }).build();
        ((SystemWebViewDelegate) webClient).onPageStarted(null, "u1", null);
        ((SystemWebViewDelegate) webClient).onReceivedError(null, -2, "down", "u1");
        chrome(XiaoEWeb.WebViewType.ANDROID).build();
        ((FullscreenChromeClient) chromeClient).onReceivedTitle(null, "Shop");
        ((FullscreenChromeClient) chromeClient).onShowCustomView(null, 0, () -> log.add("hidden"));
        assertEquals(Arrays.asList("listener u1", "agent u1", "error -2", "agent Shop", "title Shop", "hidden"), log);

        log.clear();
        // Same replacement as the engine case: an outer system client set through
        // setNativeWebViewClient takes page start away from the agent.
        web(XiaoEWeb.WebViewType.ANDROID).setNativeWebViewClient(new android.webkit.WebViewClient() {
            @Override public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) { log.add("outer " + url); }
        }).build();
        ((SystemWebViewDelegate) webClient).onPageStarted(null, "u2", null);
        chrome(XiaoEWeb.WebViewType.ANDROID).setNativeChromeClient(new android.webkit.WebChromeClient() {
            @Override public void onReceivedTitle(android.webkit.WebView view, String title) { log.add("outer " + title); }
        }).build();
        ((FullscreenChromeClient) chromeClient).onReceivedTitle(null, "Shop");
        assertEquals(Arrays.asList("outer u2", "outer Shop", "title Shop"), log);
    }

    @Test
    public void settingsAppliersSetWhatTheySet() {
        // The engine applier writes to the page's own settings; only the user agent's suffix is
        // checked, not the whole string.
        new SmttSettingsApplier(activity).apply(page);
        WebSettings x5 = page.getSettings();
        assertTrue(x5.getJavaScriptEnabled() && x5.getDomStorageEnabled());
        assertEquals(WebSettings.LOAD_NO_CACHE, x5.getCacheMode());
        assertEquals(16, x5.getDefaultFontSize());
        assertTrue(x5.getUserAgentString().endsWith(";XiaoEApp"));

        android.webkit.WebView system = new android.webkit.WebView(activity);
        String userAgent = system.getSettings().getUserAgentString();
        // The preference is stored false before the system applier runs; in that state the test
        // expects the user agent to stay exactly what the fresh WebView reported.
        PrefsStore.init(activity, "KEY_IS_NEW_VERSION_SDK");
        PrefsStore.put("KEY_IS_NEW_VERSION_SDK", false);
        // getWebSetting is overridden to hand over the real system view's settings, so the
        // applier's writes can be read back from system.
        new SystemSettingsApplier(activity).apply(new PageWebView(activity) {
            @Override public Object getWebSetting() { return system.getSettings(); }
        });
        assertTrue(system.getSettings().getJavaScriptEnabled() && system.getSettings().getDomStorageEnabled());
        assertEquals(android.webkit.WebSettings.LOAD_NO_CACHE, system.getSettings().getCacheMode());
        assertEquals(userAgent, system.getSettings().getUserAgentString());
    }

    @Test
    public void lifecycleAdapterForwardsToTheWebView() {
        // Each adapter call must reach its matching page hook exactly once, in the same order.
        WebLifeCycleAdapter adapter = new WebLifeCycleAdapter(page);
        adapter.onPause();
        adapter.onResume();
        adapter.onDestroy();
        assertEquals(Arrays.asList("pause", "resume", "destroy"), log);
    }
}
