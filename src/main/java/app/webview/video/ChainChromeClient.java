/*
 * Routes the X5 WebChromeClient callbacks by a fixed priority: the delegate set through
 * setDelegate, else the AgentChromeClient set through setAgent, else the inherited WebChromeClient
 * behaviour. Both targets are plain mutable fields read on every call, so a setter takes effect on
 * the next callback with no other reset. Value-returning callbacks hand back whatever the chosen
 * handler returns, and void ones just forward. Where the agent uses its own callback types
 * (geolocation, custom view), an anonymous adapter passes the agent's answer on to the X5 callback
 * object. Apart from the geolocation prompt, each callback reaches one handler, and the two quota
 * callbacks never consult the agent.
 */
package app.webview.video;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;

import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebStorage;
import com.tencent.smtt.sdk.WebView;
import com.xiaoe.shop.webcore.core.webclient.webchromeclient.AgentChromeClient;
import com.xiaoe.shop.webcore.core.webview.ICustomWebView;

import callback.CustomViewCallbackHolder;
import callback.GeolocationCallback;

/*
    各回调优先转发给delegate,其次转发给agentClient,都未设置时使用父类的默认实现
 */
public class ChainChromeClient extends WebChromeClient {
    // 代理
    private WebChromeClient delegate;
    // Agent
    private AgentChromeClient agentClient;
    // Agent对应的webView
    protected ICustomWebView customWebView;

    /**
     * Highest-priority target: while it is non-null, every overridden callback goes to it alone,
     * so the agent and the inherited behaviour are bypassed. Passing null brings back the
     * agent-or-super fallback.
     */
    public void setDelegate(WebChromeClient delegate) {
        this.delegate = delegate;
    }

    /**
     * Value-returning callbacks use early returns in priority order. A null poster from the
     * delegate is returned as it is and does not fall through to the agent, because only whether a
     * handler is set decides who answers, not what it answers.
     */
    @Override
    public Bitmap getDefaultVideoPoster() {
        if (delegate != null) {
            return delegate.getDefaultVideoPoster();
        }
        if (agentClient != null) {
            return agentClient.getDefaultVideoPoster();
        }
        return super.getDefaultVideoPoster();
    }

    @Override
    public View getVideoLoadingProgressView() {
        if (delegate != null) {
            return delegate.getVideoLoadingProgressView();
        }
        if (agentClient != null) {
            return agentClient.getVideoLoadingProgressView();
        }
        return super.getVideoLoadingProgressView();
    }

    /**
     * Void callbacks use an if/else-if chain with the same priority, so the history ValueCallback
     * is handed to exactly one of the three targets.
     */
    @Override
    public void getVisitedHistory(ValueCallback<String[]> valueCallback) {
        if (delegate != null) {
            ((WebChromeClient) delegate).getVisitedHistory(valueCallback);
        } else if (agentClient != null) {
            agentClient.getVisitedHistory(valueCallback);
        } else {
            super.getVisitedHistory(valueCallback);
        }
    }

    @Override
    public void onCloseWindow(WebView webView) {
        if (delegate != null) {
            ((WebChromeClient) delegate).onCloseWindow(webView);
        } else if (agentClient != null) {
            agentClient.onCloseWindow(webView);
        } else {
            super.onCloseWindow(webView);
        }
    }

    @Override
    public boolean onConsoleMessage(com.tencent.smtt.export.external.interfaces.ConsoleMessage consoleMessage) {
        if (delegate != null) {
            return delegate.onConsoleMessage(consoleMessage);
        }
        if (agentClient != null) {
            return agentClient.onConsoleMessage(consoleMessage);
        }
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public boolean onCreateWindow(WebView webView, boolean z, boolean z2, Message message) {
        if (delegate != null) {
            return delegate.onCreateWindow(webView, z, z2, message);
        }
        if (agentClient != null) {
            return agentClient.onCreateWindow(webView, z, z2, message);
        }
        return super.onCreateWindow(webView, z, z2, message);
    }

    /**
     * This deprecated quota callback has no agent branch: with no delegate it goes straight to
     * super, even when an agent is set.
     */
    @Deprecated
    @Override
    public void onExceededDatabaseQuota(String str, String str2, long j2, long j3, long j4, WebStorage.QuotaUpdater quotaUpdater) {
        if (delegate != null) {
            ((WebChromeClient) delegate).onExceededDatabaseQuota(str, str2, j2, j3, j4, quotaUpdater);
        } else {
            super.onExceededDatabaseQuota(str, str2, j2, j3, j4, quotaUpdater);
        }
    }

    @Override
    public void onGeolocationPermissionsHidePrompt() {
        if (delegate != null) {
            ((WebChromeClient) delegate).onGeolocationPermissionsHidePrompt();
        } else if (agentClient != null) {
            agentClient.onGeolocationPermissionsHidePrompt();
        } else {
            super.onGeolocationPermissionsHidePrompt();
        }
    }

    /**
     * The delegate receives the X5 GeolocationPermissionsCallback directly and the method ends
     * there. Otherwise an agent, if set, gets a GeolocationCallback adapter whose invoke passes
     * origin, allow and retain unchanged to the X5 callback, and execution then goes on to super
     * whether or not an agent was present.
     */
    @Override
    public void onGeolocationPermissionsShowPrompt(String str, GeolocationPermissionsCallback geolocationPermissionsCallback) {
        if (delegate != null) {
            delegate.onGeolocationPermissionsShowPrompt(str, geolocationPermissionsCallback);
            return;
        }
        if (agentClient != null) {
            agentClient.onGeolocationPermissionsShowPrompt(str, new GeolocationCallback() {
                @Override
                public void invoke(String s, boolean flag, boolean flag1) {
                    geolocationPermissionsCallback.invoke(s, flag, flag1);
                }
            });
        }
        super.onGeolocationPermissionsShowPrompt(str, geolocationPermissionsCallback);
    }

    @Override
    public void onHideCustomView() {
        if (delegate != null) {
            delegate.onHideCustomView();
        } else if (agentClient != null) {
            agentClient.onHideCustomView();
        } else {
            super.onHideCustomView();
        }
    }

    /**
     * The JavaScript dialog callbacks (alert, beforeunload, confirm, prompt) return the chosen
     * handler's flag unchanged, and the JsResult or JsPromptResult goes to that same handler, so
     * the handler that returns the flag also holds the result object.
     */
    @Override
    public boolean onJsAlert(WebView webView, String str, String str2, JsResult jsResult) {
        if (delegate != null) {
            return delegate.onJsAlert(webView, str, str2, jsResult);
        }
        if (agentClient != null) {
            return agentClient.onJsAlert(webView, str, str2, jsResult);
        }
        return super.onJsAlert(webView, str, str2, jsResult);
    }

    @Override
    public boolean onJsBeforeUnload(WebView webView, String str, String str2, JsResult jsResult) {
        if (delegate != null) {
            return delegate.onJsBeforeUnload(webView, str, str2, jsResult);
        }
        if (agentClient != null) {
            return agentClient.onJsBeforeUnload(webView, str, str2, jsResult);
        }
        return super.onJsBeforeUnload(webView, str, str2, jsResult);
    }

    @Override
    public boolean onJsConfirm(WebView webView, String str, String str2, JsResult jsResult) {
        if (delegate != null) {
            return delegate.onJsConfirm(webView, str, str2, jsResult);
        }
        if (agentClient != null) {
            return agentClient.onJsConfirm(webView, str, str2, jsResult);
        }
        return super.onJsConfirm(webView, str, str2, jsResult);
    }

    @Override
    public boolean onJsPrompt(WebView webView, String str, String str2, String str3, JsPromptResult jsPromptResult) {
        if (delegate != null) {
            return delegate.onJsPrompt(webView, str, str2, str3, jsPromptResult);
        }
        if (agentClient != null) {
            return agentClient.onJsPrompt(webView, str, str2, str3, jsPromptResult);
        }
        return super.onJsPrompt(webView, str, str2, str3, jsPromptResult);
    }

    @Override
    public boolean onJsTimeout() {
        if (delegate != null) {
            return delegate.onJsTimeout();
        }
        if (agentClient != null) {
            return agentClient.onJsTimeout();
        }
        return super.onJsTimeout();
    }

    /**
     * Progress, title, icon, touch-icon and focus notifications use the void pattern. The progress
     * value and the title string are forwarded without inspection.
     */
    @Override
    public void onProgressChanged(WebView webView, int i) {
        if (delegate != null) {
            delegate.onProgressChanged(webView, i);
        } else if (agentClient != null) {
            agentClient.onProgressChanged(webView, i);
        } else {
            super.onProgressChanged(webView, i);
        }
    }

    /**
     * Same shape as onExceededDatabaseQuota: there is no agent branch, so an agent never sees
     * app-cache size events.
     */
    @Deprecated
    @Override
    public void onReachedMaxAppCacheSize(long j2, long j3, WebStorage.QuotaUpdater quotaUpdater) {
        if (delegate != null) {
            ((WebChromeClient) delegate).onReachedMaxAppCacheSize(j2, j3, quotaUpdater);
        } else {
            super.onReachedMaxAppCacheSize(j2, j3, quotaUpdater);
        }
    }

    @Override
    public void onReceivedIcon(WebView webView, Bitmap bitmap) {
        if (delegate != null) {
            delegate.onReceivedIcon(webView, bitmap);
        } else if (agentClient != null) {
            agentClient.onReceivedIcon(webView, bitmap);
        } else {
            super.onReceivedIcon(webView, bitmap);
        }
    }

    @Override
    public void onReceivedTitle(WebView webView, String str) {
        if (delegate != null) {
            delegate.onReceivedTitle(webView, str);
        } else if (agentClient != null) {
            agentClient.onReceivedTitle(webView, str);
        } else {
            super.onReceivedTitle(webView, str);
        }
    }

    @Override
    public void onReceivedTouchIconUrl(WebView webView, String str, boolean z) {
        if (delegate != null) {
            delegate.onReceivedTouchIconUrl(webView, str, z);
        } else if (agentClient != null) {
            agentClient.onReceivedTouchIconUrl(webView, str, z);
        } else {
            super.onReceivedTouchIconUrl(webView, str, z);
        }
    }

    @Override
    public void onRequestFocus(WebView webView) {
        if (delegate != null) {
            delegate.onRequestFocus(webView);
        } else if (agentClient != null) {
            agentClient.onRequestFocus(webView);
        } else {
            super.onRequestFocus(webView);
        }
    }

    /**
     * Only the agent branch wraps the callback. The delegate and super receive the original X5
     * CustomViewCallback object.
     */
    @Override
    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
        // The agent gets a CustomViewCallbackHolder that passes its signal on to customViewCallback.
        if (delegate != null) {
            delegate.onShowCustomView(view, customViewCallback);
        } else if (agentClient != null) {
            agentClient.onShowCustomView(view, new CustomViewCallbackHolder() {
                @Override
                public void onCustomViewHidden() {
                    // When the agent signals hidden on the holder, this tells the X5 callback that
                    // the custom view is gone.
                    customViewCallback.onCustomViewHidden();
                }
            });
        } else {
            super.onShowCustomView(view, customViewCallback);
        }
    }

    /**
     * The file chooser's return flag comes from the chosen handler unchanged, and the
     * ValueCallback for the chosen Uris goes to that same handler.
     */
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        if (delegate != null) {
            return delegate.onShowFileChooser(webView, valueCallback, fileChooserParams);
        }
        if (agentClient != null) {
            return agentClient.onShowFileChooser(webView, valueCallback, fileChooserParams);
        }
        return super.onShowFileChooser(webView, valueCallback, fileChooserParams);
    }

    /**
     * The single-Uri openFileChooser uses the void pattern. The str and str2 arguments are passed
     * on without being read here.
     */
    @Override
    public void openFileChooser(ValueCallback<Uri> valueCallback, String str, String str2) {
        if (delegate != null) {
            delegate.openFileChooser(valueCallback, str, str2);
        } else if (agentClient != null) {
            agentClient.openFileChooser(valueCallback, str, str2);
        } else {
            super.openFileChooser(valueCallback, str, str2);
        }
    }

    /**
     * Sets the second-priority target and its custom web view in one step. The parameter named
     * delegate here is the agent; the delegate field is left as it was. customWebView is protected
     * and is not read by this class's own methods.
     */
    public void setAgent(AgentChromeClient delegate, ICustomWebView webView) {
        agentClient = delegate;
        customWebView = webView;
    }

    /**
     * The variant that takes an orientation follows the same chain and also gives the agent a
     * holder that passes its signal on to the real callback.
     */
    @Override
    public void onShowCustomView(View view, int i, IX5WebChromeClient.CustomViewCallback customViewCallback) {
        if (delegate != null) {
            delegate.onShowCustomView(view, i, customViewCallback);
        } else if (agentClient != null) {
            // The holder keeps customViewCallback, so the X5 callback can still be reached
            // whenever the agent later reports that the view was hidden; the orientation i is
            // passed through unchanged.
            agentClient.onShowCustomView(view, i, new CustomViewCallbackHolder() {
                @Override
                public void onCustomViewHidden() {
                    customViewCallback.onCustomViewHidden();
                }
            });
        } else {
            super.onShowCustomView(view, i, customViewCallback);
        }
    }
}
