/*
 * Forwards each call of the lifecycle interface, onDestroy, onPause and onResume, to the wrapped
 * WebView's matching onAgent method.
 */
package lifecycle;

import com.xiaoe.shop.webcore.core.weblife.ICusWebLifeCycle;
import com.xiaoe.shop.webcore.core.webview.ICustomWebView;

public class WebLifeCycleAdapter implements ICusWebLifeCycle {
    private ICustomWebView mSysWebView;

    public WebLifeCycleAdapter(ICustomWebView webView) {
        this.mSysWebView = webView;
    }

    @Override
    public void onDestroy() {
        mSysWebView.onAgentDestroy();
    }

    @Override
    public void onPause() {
        mSysWebView.onAgentPause();
    }

    @Override
    public void onResume() {
        mSysWebView.onAgentResume();
    }
}
