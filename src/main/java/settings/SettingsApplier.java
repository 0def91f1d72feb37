/*
 * Defines the contract for configuring a WebView's settings; apply returns the applier itself.
 */
package settings;

import com.xiaoe.shop.webcore.core.webview.ICustomWebView;

public interface SettingsApplier<T> {
    SettingsApplier apply(ICustomWebView webView);
}
