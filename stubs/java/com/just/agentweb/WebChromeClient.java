// Stand-in for AgentWeb's WebChromeClient (com.just.agentweb): Android's WebChromeClient plus the old
// openFileChooser callback, and the progress shown on AgentWeb's indicator bar.
package com.just.agentweb;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebView;

public class WebChromeClient extends android.webkit.WebChromeClient {

    IndicatorView indicator;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (indicator != null) {
            indicator.setProgress(newProgress);
        }
    }

    /** The file chooser callback of WebViews before Android 5; nothing is chosen here. */
    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
    }
}
