/*
 * Casts the WebView's settings object to T, keeps it and passes it to configure. Any exception,
 * such as one from a settings object of the wrong type, is printed, and apply still returns this.
 */
package settings;

import com.xiaoe.shop.webcore.core.webview.ICustomWebView;

public abstract class BaseSettingsApplier<T> implements SettingsApplier<T> {

    private T settings;

    @Override
    public SettingsApplier apply(ICustomWebView webView) {
        try {
            T t = (T) webView.getWebSetting();
            settings = t;
            configure(t);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    protected abstract void configure(T t);
}
