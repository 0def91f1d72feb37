/*
 * A platform WebChromeClient that passes each callback it overrides to one handler, chosen at the
 * moment of the call: the native client when set, otherwise the agent when set, otherwise the base
 * class. setNativeChromeClient and setAgent fill the two slots, and because every method re-checks
 * them, they can be set in any order and later changes take effect on the next callback. Five
 * callbacks skip the agent: the deprecated console message, database quota and app cache methods,
 * and both permission request methods. For geolocation and custom views the platform callbacks are
 * wrapped in callback-package interfaces before they reach the agent.
 */
package app.webview.video;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;

import com.xiaoe.shop.webcore.core.webclient.webchromeclient.AgentChromeClient;
import com.xiaoe.shop.webcore.core.webview.ICustomWebView;

import callback.CustomViewCallbackHolder;
import callback.GeolocationCallback;

/**
 * WebChromeClient的代理实现：优先转发给原始WebChromeClient，其次转发给agent，否则使用默认实现
 */
public class DelegatingWebChromeClient extends android.webkit.WebChromeClient {


    /**
     * 原始的WebChromeClient
     */
    private android.webkit.WebChromeClient nativeChromeClient;


    /**
     * A non-null native client takes every callback this class overrides, so the agent and base
     * class are bypassed; setting null restores agent-then-base routing.
     */
    public void setNativeChromeClient(android.webkit.WebChromeClient nativeChromeClient) {
        this.nativeChromeClient = nativeChromeClient;
    }

    /**
     * agent
     */
    private AgentChromeClient agentChromeClient;


    /**
     * Set only through setAgent, together with the agent; protected so subclasses can reach it.
     */
    protected ICustomWebView webView;


    /**
     * The result comes from the first handler present; a null returned by the agent is passed
     * through as is and is not replaced by the base result.
     */
    @Override
    public Bitmap getDefaultVideoPoster() {
        if (nativeChromeClient != null) {
            return nativeChromeClient.getDefaultVideoPoster();
        } else {
            if (agentChromeClient != null) {
                return agentChromeClient.getDefaultVideoPoster();
            }
            return super.getDefaultVideoPoster();
        }
    }

    @Override
    public View getVideoLoadingProgressView() {
        if (nativeChromeClient != null) {
            return nativeChromeClient.getVideoLoadingProgressView();
        } else {
            if (agentChromeClient != null) {
                return agentChromeClient.getVideoLoadingProgressView();
            }
            return super.getVideoLoadingProgressView();
        }
    }

    /**
     * Exactly one handler receives the callback, so the one that does must complete it.
     */
    @Override
    public void getVisitedHistory(ValueCallback<String[]> valueCallback) {

        if (nativeChromeClient != null) {
            nativeChromeClient.getVisitedHistory(valueCallback);
        } else {
            if (agentChromeClient != null) {
                agentChromeClient.getVisitedHistory(valueCallback);
            } else{
                super.getVisitedHistory(valueCallback);
            }
        }
    }

    @Override
    public void onCloseWindow(android.webkit.WebView view) {
        if (nativeChromeClient != null) {
            nativeChromeClient.onCloseWindow(view);
        } else {

            if (agentChromeClient != null) {
                agentChromeClient.onCloseWindow(view);
            }else{
            super.onCloseWindow(view);}
        }
    }

    /**
     * No agent step here: without a native client the base implementation runs.
     */
    @Override
    @Deprecated
    public void onConsoleMessage(String s, int i, String s1) {
        if (nativeChromeClient != null) {
            nativeChromeClient.onConsoleMessage(s, i, s1);
        } else
            super.onConsoleMessage(s, i, s1);

    }

    /**
     * Same priority as the other methods, written as early returns; the resultMsg reaches exactly
     * one handler.
     */
    @Override
    public boolean onCreateWindow(android.webkit.WebView webView, boolean isDialog, boolean isUserGesture, android.os.Message resultMsg) {
        if (nativeChromeClient != null) {
            return nativeChromeClient.onCreateWindow(webView, isDialog, isUserGesture, resultMsg);
        }
        if (agentChromeClient != null) {
            return agentChromeClient.onCreateWindow(webView, isDialog, isUserGesture, resultMsg);
        }
        return super.onCreateWindow(webView, isDialog, isUserGesture, resultMsg);
    }

    /**
     * No agent step here: without a native client the quota updater goes to the base
     * implementation.
     */
    @Override
    @Deprecated
    public void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota, long estimatedDatabaseSize, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {

        if (nativeChromeClient != null) {
            nativeChromeClient.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalUsedQuota, quotaUpdater);
        } else
            super.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalUsedQuota, quotaUpdater);
    }

    @Override
    public void onGeolocationPermissionsHidePrompt() {
        if (nativeChromeClient != null) {
            nativeChromeClient.onGeolocationPermissionsHidePrompt();
        } else {
            if (agentChromeClient != null) {
                agentChromeClient.onGeolocationPermissionsHidePrompt();
            } else
                super.onGeolocationPermissionsHidePrompt();
        }
    }

    /**
     * When an agent exists it is told through a GeolocationCallback wrapper, and the base
     * implementation then runs as well, whether or not an agent is set.
     */
    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, android.webkit.GeolocationPermissions.Callback callback) {
        if (nativeChromeClient != null) {
            nativeChromeClient.onGeolocationPermissionsShowPrompt(origin, callback);
        } else {
            if (agentChromeClient != null) {
                // The wrapper captures the platform callback and forwards origin, allow and retain
                // to it unchanged, so an answer from the agent reaches the WebView.
                GeolocationCallback geolocationCallback = new GeolocationCallback() {
                    @Override
                    public void invoke(String origin, boolean allow, boolean retain) {
                        callback.invoke(origin, allow, retain);
                    }
                };
                agentChromeClient.onGeolocationPermissionsShowPrompt(origin, geolocationCallback);
            }

            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }
    }

    @Override
    public void onHideCustomView() {
        if (nativeChromeClient != null) {
            nativeChromeClient.onHideCustomView();
        } else {
            if (agentChromeClient != null) {
                agentChromeClient.onHideCustomView();
            } else
                super.onHideCustomView();
        }
    }

    /**
     * The boolean tells the WebView whether the dialog was handled; the agent's answer is returned
     * as is, and the base result is used only when neither handler is set.
     */
    @Override
    public boolean onJsAlert(android.webkit.WebView webView, String url, String message, android.webkit.JsResult result) {
        if (nativeChromeClient != null) {
            return nativeChromeClient.onJsAlert(webView, url, message, result);
        } else {
            if (agentChromeClient != null) {

                return agentChromeClient.onJsAlert(webView, url, message, result);
            }

            return super.onJsAlert(webView, url, message, result);
        }
    }


    @Override
    public boolean onJsBeforeUnload(android.webkit.WebView webView, String url, String message, android.webkit.JsResult result) {
        if (nativeChromeClient != null) {
            return nativeChromeClient.onJsBeforeUnload(webView, url, message, result);
        } else {
            if (agentChromeClient != null) {

                return agentChromeClient.onJsBeforeUnload(webView, url, message, result);
            }

            return super.onJsBeforeUnload(webView, url, message, result);
        }
    }

    @Override
    public boolean onJsConfirm(android.webkit.WebView webView, String url, String message, android.webkit.JsResult result) {
        if (nativeChromeClient != null) {
            return nativeChromeClient.onJsConfirm(webView, url, message, result);
        } else {
            if (agentChromeClient != null) {
                return agentChromeClient.onJsConfirm(webView, url, message, result);
            }
            return super.onJsConfirm(webView, url, message, result);
        }
    }

    /**
     * defaultValue and the prompt result go unchanged to whichever handler runs.
     */
    @Override
    public boolean onJsPrompt(android.webkit.WebView webView, String url, String message, String defaultValue, android.webkit.JsPromptResult result) {
        if (nativeChromeClient != null) {
            return nativeChromeClient.onJsPrompt(webView, url, message, defaultValue, result);
        } else {
            if (agentChromeClient != null) {
                return agentChromeClient.onJsPrompt(webView, url, message, defaultValue, result);
            }
            return super.onJsPrompt(webView, url, message, defaultValue, result);
        }
    }

    @Override
    public boolean onJsTimeout() {
        if (nativeChromeClient != null) {
            return nativeChromeClient.onJsTimeout();
        } else {
            if (agentChromeClient != null) {
                return agentChromeClient.onJsTimeout();
            }
            return super.onJsTimeout();
        }
    }

    /**
     * No agent step here: the request goes to the native client or to the base implementation.
     */
    @Override
    public void onPermissionRequest(android.webkit.PermissionRequest request) {
        if (nativeChromeClient != null) {
            nativeChromeClient.onPermissionRequest(request);
        } else
            super.onPermissionRequest(request);
    }

    /**
     * Same routing as onPermissionRequest, so the native client is the only client that sees a
     * cancellation.
     */
    @Override
    public void onPermissionRequestCanceled(android.webkit.PermissionRequest request) {

        if (nativeChromeClient != null) {
            nativeChromeClient.onPermissionRequestCanceled(request);
        } else
            super.onPermissionRequestCanceled(request);
    }

    /**
     * The progress value i is forwarded unchanged to exactly one handler.
     */
    @Override
    public void onProgressChanged(android.webkit.WebView webView, int i) {
        if (nativeChromeClient != null) {
            nativeChromeClient.onProgressChanged(webView, i);
        } else {
            if (agentChromeClient != null) {
                agentChromeClient.onProgressChanged(webView, i);
            } else
                super.onProgressChanged(webView, i);
        }
    }

    /**
     * No agent step here, like the other deprecated storage callbacks.
     */
    @Override
    @Deprecated
    public void onReachedMaxAppCacheSize(long requiredStorage, long quota, android.webkit.WebStorage.QuotaUpdater quotaUpdater) {

        if (nativeChromeClient != null) {
            nativeChromeClient.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
        } else {
            super.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
        }
    }

    @Override
    public void onReceivedIcon(android.webkit.WebView webView, Bitmap icon) {
        if (nativeChromeClient != null) {
            nativeChromeClient.onReceivedIcon(webView, icon);
        } else {
            if (agentChromeClient != null) {
                agentChromeClient.onReceivedIcon(webView, icon);
            } else {
                super.onReceivedIcon(webView, icon);
            }
        }

    }

    /**
     * Titles reach the agent only while no native client is set.
     */
    @Override
    public void onReceivedTitle(android.webkit.WebView webView, String title) {
        if (nativeChromeClient != null) {
            nativeChromeClient.onReceivedTitle(webView, title);
        } else {
            if (agentChromeClient != null) {
                agentChromeClient.onReceivedTitle(webView, title);
            } else
                super.onReceivedTitle(webView, title);
        }
    }

    @Override
    public void onReceivedTouchIconUrl(android.webkit.WebView webView, String s, boolean b) {
        if (nativeChromeClient != null) {
            nativeChromeClient.onReceivedTouchIconUrl(webView, s, b);
        } else {
            if (agentChromeClient != null) {
                agentChromeClient.onReceivedTouchIconUrl(webView, s, b);
            } else
                super.onReceivedTouchIconUrl(webView, s, b);
        }
    }

    @Override
    public void onRequestFocus(android.webkit.WebView webView) {
        if (nativeChromeClient != null) {
            nativeChromeClient.onRequestFocus(webView);
        } else {
            if (agentChromeClient != null) {
                agentChromeClient.onRequestFocus(webView);
            } else super.onRequestFocus(webView);
        }
    }

    /**
     * The native client gets the platform callback directly; only the agent sees it through the
     * CustomViewCallbackHolder type.
     */
    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {

        if (nativeChromeClient != null) {
            nativeChromeClient.onShowCustomView(view, callback);
        } else {
            if (agentChromeClient != null) {

                // The agent receives a holder that passes its signal on to the platform callback.
                CustomViewCallbackHolder customViewCallbackHolder = new CustomViewCallbackHolder() {
                    @Override
                    public void onCustomViewHidden() {
                        callback.onCustomViewHidden();
                    }
                };
                agentChromeClient.onShowCustomView(view, customViewCallbackHolder);
            } else
                super.onShowCustomView(view, callback);
        }

    }

    /**
     * Same routing as the two-argument form, with the int passed unchanged to the native client or
     * the agent.
     */
    @Override
    public void onShowCustomView(View view, int i, WebChromeClient.CustomViewCallback callback) {

        if (nativeChromeClient != null) {
            nativeChromeClient.onShowCustomView(view, i, callback);
        } else {
            if (agentChromeClient != null) {

                CustomViewCallbackHolder customViewCallbackHolder = new CustomViewCallbackHolder() {
                    @Override
                    public void onCustomViewHidden() {
                        callback.onCustomViewHidden();
                    }
                };
                agentChromeClient.onShowCustomView(view, i, customViewCallbackHolder);
            } else
                super.onShowCustomView(view, i, callback);
        }
    }


    /**
     * filePathCallback is passed unwrapped to whichever handler runs, and that handler's boolean
     * is returned.
     */
    @Override
    public boolean onShowFileChooser(android.webkit.WebView webView, ValueCallback<Uri[]> filePathCallback, android.webkit.WebChromeClient.FileChooserParams fileChooserParams) {
        if (nativeChromeClient != null) {
            return nativeChromeClient.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        } else {
            if (agentChromeClient != null) {
                return agentChromeClient.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            }
            return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }

    }

    /**
     * Both fields are overwritten together, and null is accepted for either; the agent takes
     * effect only while no native client is set.
     */
    public void setAgent(AgentChromeClient agentChromeClient, ICustomWebView webView) {
        this.agentChromeClient = agentChromeClient;
        this.webView = webView;
    }

    /**
     * With no native client the agent is notified but its return value is dropped, so the result
     * is then always the base implementation's.
     */
    @Override
    public boolean onConsoleMessage(android.webkit.ConsoleMessage consoleMessage) {
        if (nativeChromeClient != null) {
            return nativeChromeClient.onConsoleMessage(consoleMessage);
        } else {
            if (agentChromeClient != null) {
                agentChromeClient.onConsoleMessage(consoleMessage);
            }
            return super.onConsoleMessage(consoleMessage);
        }
    }
}
