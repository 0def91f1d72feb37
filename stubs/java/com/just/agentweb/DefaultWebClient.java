// Stand-in for AgentWeb's DefaultWebClient (com.just.agentweb): web links stay in the WebView; a link
// another app handles is opened as OpenOtherPageWays says (asking first with ASK); a link no app
// handles is swallowed when AgentWeb intercepts unknown URLs.
package com.just.agentweb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class DefaultWebClient extends WebViewClient {

    public enum OpenOtherPageWays { DERECT, ASK, DISALLOW }

    private final Activity activity;
    private final boolean interceptUnknownUrl;
    private final OpenOtherPageWays ways;

    DefaultWebClient(Activity activity, boolean interceptUnknownUrl, OpenOtherPageWays ways) {
        this.activity = activity;
        this.interceptUnknownUrl = interceptUnknownUrl;
        this.ways = ways;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return handle(request.getUrl());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handle(Uri.parse(url));
    }

    private boolean handle(Uri uri) {
        String scheme = uri.getScheme();
        if (scheme == null || scheme.equals("http") || scheme.equals("https") || scheme.equals("file")
                || scheme.equals("about") || scheme.equals("data") || scheme.equals("javascript")) {
            return false;
        }
        final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            return interceptUnknownUrl;
        }
        if (ways == OpenOtherPageWays.DERECT) {
            open(intent);
        } else if (ways == OpenOtherPageWays.ASK) {
            new AlertDialog.Builder(activity)
                    .setMessage("Open this link in another app?")
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> open(intent))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        }
        return true;
    }

    private void open(Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // the app went away between the check and the start
        }
    }
}
