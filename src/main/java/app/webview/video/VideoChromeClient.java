/*
 * Chrome client for the X5 WebView that shows HTML5 video full screen in an overlay added to the
 * activity's decor view. It asks for location permission through an in-app dialog before answering
 * geolocation prompts, and sends file chooser requests to FileChooser. onShowCustomView and
 * onHideCustomView share the current custom view, its callback, the overlay container and the set
 * of window flags that were switched on, so a hide undoes what the matching show changed. The
 * activity is held weakly, back presses close full-screen video first, and progress and titles go
 * to optional listeners.
 */
package app.webview.video;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.xiaoe.shop.webcore.R;
import com.xiaoe.shop.webcore.core.file.FileChooser;
import com.xiaoe.shop.webcore.core.webclient.webchromeclient.AgentChromeClient;
import com.xiaoe.shop.webcore.core.webview.ICustomWebView;

import agent.ChromeClientAgent.ChromeAgentBuilder;
import backpress.BackPressHandler;
import permission.PermissionUtils;
import config.ChromeClientConfig;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoChromeClient extends ChainChromeClient implements BackPressHandler {

    /**
     * Callback of the custom view now on screen; it is told when that view is hidden.
     */
    private IX5WebChromeClient.CustomViewCallback customViewCallback;
    private View customView = null;
    private ViewGroup videoContainer = null;
    private long customViewStartTime = 0l;
    /**
     * Window flags turned on for full screen, each stored as (flag, 0) so that onHideCustomView
     * can call setFlags(0, flag) and clear just that bit.
     */
    private final Set<Pair<Integer, Integer>> savedFlags;
    /**
     * Set asynchronously from the page's video size once the script in onShowCustomView returns.
     */
    private boolean portraitVideo = false;

    private final ChromeAgentBuilder config;

    private final ChromeClientConfig progressListener;

    private TitleListener titleListener;

    /**
     * Held weakly so this client does not keep the activity reachable, and package-private so
     * PermissionPromptListener can reach it.
     */
    final WeakReference<Activity> activityRef;

    public VideoChromeClient(ChromeAgentBuilder chromeClientConfig) {
        this.config = chromeClientConfig;
        this.progressListener = config.chromeClientConfig;
        activityRef = new WeakReference<Activity>(config.activity);
        savedFlags = new HashSet();

    }


    @Override
    public void onGeolocationPermissionsHidePrompt() {
        super.onGeolocationPermissionsHidePrompt();
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
        // Without the agent injected, the prompt is left to the default handling.
        if (!config.injectAgent) {
            super.onGeolocationPermissionsShowPrompt(origin, callback);
            return;
        }

        // With no live activity no dialog can be shown, so the origin is denied at once and the
        // answer is not retained.
        if (activityRef == null || activityRef.get() == null) {
            callback.invoke(origin, false, false);
            return;
        }

        requestLocationPermission(origin, callback);

        // The default handler still runs after the permission flow has been started.
        super.onGeolocationPermissionsShowPrompt(origin, callback);
    }

    @Override
    public void onHideCustomView() {
        // There is nothing to undo when no custom view is shown, so a repeated hide, for example
        // back button and then back press, does nothing.
        if (customView == null) {
            return;
        }

        customViewStartTime = 0;

        // Leaving full screen always puts the activity in portrait, whatever orientation it had
        // before the video.
        if (activityRef.get() != null && activityRef.get().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            activityRef.get().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        if (!savedFlags.isEmpty()) {
            for (Pair<Integer, Integer> flag : savedFlags) {
                // For the pair (KEEP_SCREEN_ON, 0) this becomes setFlags(0, KEEP_SCREEN_ON),
                // clearing only flags this class turned on; flags the window already had were
                // never stored.
                activityRef.get().getWindow().setFlags(flag.second, flag.first);
            }
            savedFlags.clear();
        }

        customView.setVisibility(View.GONE);

        if (videoContainer != null && customView != null) {
            videoContainer.removeView(customView);
        }

        if (videoContainer != null) {
            videoContainer.setVisibility(View.GONE);
        }
        if (customViewCallback != null) {
            customViewCallback.onCustomViewHidden();
        }
        customView = null;
        // customWebView is inherited from ChainChromeClient. It was hidden while the video covered
        // the screen, and is shown again here.
        if (customWebView != null) {
            customWebView.setVisibility(View.VISIBLE);
        }
        super.onHideCustomView();
    }

    @Override
    public void onProgressChanged(WebView webView, int progress) {
        super.onProgressChanged(webView, progress);
        if (progressListener != null) {
            progressListener.onProgressChanged(progress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // Empty titles and the literal placeholder title "h5-sdk-fe" are not passed to the
        // listener.
        if (titleListener != null && !TextUtils.isEmpty(title) && !title.equals("h5-sdk-fe")) {
            titleListener.onReceiveTitle(title);
        }
    }

    @Override
    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
        if (view instanceof ViewGroup) {
            // Player controls for download or cache are hidden before the view is shown.
            hideDownloadViews((ViewGroup) view);
        }

        // 根据视频宽高决定是否切换为横屏
        ((WebView) customWebView.getAgentWebView()).evaluateJavascript("(function() { return { width: document.getElementsByTagName('video')[0].videoWidth, height: document.getElementsByTagName('video')[0].videoHeight }; })();",
                new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        int videoWidth;
                        int videoHeight;
                        try {
                            JSONObject videoSize = new JSONObject(value);
                            videoWidth = videoSize.getInt("width");
                            videoHeight = videoSize.getInt("height");


                            // The script returns the size of the first video element. For
                            // 1920x1080 the width is not below the height, so the activity turns
                            // landscape; for 720x1280 the orientation stays as it is. A malformed
                            // or missing result throws JSONException, which also leaves the
                            // orientation unchanged.
                            portraitVideo = videoWidth < videoHeight;
                            if (!portraitVideo) {
                                activityRef.get().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

        // The script above runs even if the activity is gone; everything from here on needs a live
        // activity that is not finishing.
        final Activity activity = activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }


        // Only the first show records a start time; onHideCustomView resets it to 0.
        if (this.customViewStartTime == 0L) {
            this.customViewStartTime = System.currentTimeMillis();
        }

        Window window = activity.getWindow();

        // A flag is switched on and remembered only if the window lacked it, so hiding never
        // clears a flag that was set before the video.
        if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) == 0) {
            Pair<Integer, Integer> pair = new Pair(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, 0);
            window.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            savedFlags.add(pair);
        }

        if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED) == 0) {
            Pair<Integer, Integer> pair = new Pair(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, 0);
            window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            savedFlags.add(pair);
        }

        // Only one custom view is shown at a time; a second request is declined by telling its
        // callback at once that the view is hidden.
        if (this.customView != null) {
            callback.onCustomViewHidden();
        } else {
            if (customWebView != null) {
                customWebView.setVisibility(View.GONE);
            }

            // The overlay is inflated and attached to the decor view once, then reused and
            // switched between VISIBLE and GONE.
            if (this.videoContainer == null) {
                FrameLayout video = (FrameLayout) activity.getWindow().getDecorView();
                videoContainer = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.layout_full_screen_video_, null);

                View v = videoContainer.findViewById(R.id.back);
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The overlay's back button leaves full screen the same way a system back
                        // press does.
                        onHideCustomView();
                    }
                });

                videoContainer.setBackgroundColor(Color.BLACK);
                video.addView(videoContainer);
            }

            customViewCallback = callback;
            customView = view;
            // Index 0 places the video beneath the overlay's other children, such as the back
            // button.
            videoContainer.addView(customView, 0);
            videoContainer.setVisibility(View.VISIBLE);

            super.onShowCustomView(view, callback);
        }
    }

    @Override
    public void onShowCustomView(View view, int i, IX5WebChromeClient.CustomViewCallback callback) {
        super.onShowCustomView(view, i, callback);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // With enableX5Fallback off, the default answer stands.
        if (!config.enableX5Fallback) {
            return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }
        // The default handler still runs but its result is ignored. Returning true promises that
        // filePathCallback will be answered by the launched chooser.
        super.onShowFileChooser(webView, filePathCallback, fileChooserParams);

        FileChooser.FileChooserRequest fileChooserRequest = new FileChooser.FileChooserRequest(
                null,
                filePathCallback,
                fileChooserParams.getAcceptTypes());

        launchFileChooser(fileChooserRequest);

        return true;
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
        if (!config.enableX5Fallback) {
            super.openFileChooser(uploadFile, acceptType, capture);
            return;
        }
        super.openFileChooser(uploadFile, acceptType, capture);

        // Built from the single-file callback and one accept type, unlike the array form used by
        // onShowFileChooser.
        FileChooser.FileChooserRequest fileChooserRequest = new FileChooser.FileChooserRequest(
                uploadFile,
                acceptType);

        launchFileChooser(fileChooserRequest);
    }

    @Override
    public void setDelegate(WebChromeClient delegate) {
        super.setDelegate(delegate);
    }

    @Override
    public void setAgent(AgentChromeClient agentChromeClient, ICustomWebView customWebView) {
        super.setAgent(agentChromeClient, customWebView);
    }


    /**
     * Walks the view tree depth first. When a TextView's text contains the Chinese word for
     * download or for cache, its whole parent group is hidden, not just the text.
     */
    private void hideDownloadViews(ViewGroup range) {
        for (int i = 0; i < range.getChildCount(); i++) {
            View view = range.getChildAt(i);
            if (view instanceof ViewGroup) {
                hideDownloadViews((ViewGroup) view);
            } else if (view instanceof TextView) {
                TextView textView = (TextView) view;
                if (textView.getText().toString().contains("下载") || textView.getText().toString().contains("缓存")) {
                    range.setVisibility(View.GONE);
                }
            }
        }
    }


    public void setTitleListener(TitleListener titleListener) {
        this.titleListener = titleListener;
    }

    private void requestLocationPermission(String origin, GeolocationPermissionsCallback callback) {
        final String[] Permission = new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
        };

        // Either location permission is requested together with the other. The origin is granted
        // only if isGranted succeeds, and the grant is not retained.
        if (PermissionUtils.isGranted(activityRef.get(), Permission)) {
            callback.invoke(origin, true, false);
        } else {
            // Before the system prompt, an in-app dialog explains why location is needed. Refusing
            // or cancelling denies the origin, while accepting hands over to
            // PermissionPromptListener.
            new AlertDialog.Builder(activityRef.get())
                    .setMessage("为保证正常使用定位，请允许使用手机的位置相关权限")
                    .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            callback.invoke(origin, false, false);
                        }
                    })
                    .setPositiveButton("允许", new PermissionPromptListener(this, Permission, callback, origin))
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            callback.invoke(origin, false, false);
                        }
                    })
                    .show();
        }
    }

    private void launchFileChooser(FileChooser.FileChooserRequest fileChooserRequest) {
        if (activityRef == null || activityRef.get() == null) {
            // Answering null ends the selection for the page, so it is not left waiting for a
            // result.
            if (fileChooserRequest.callback != null) {
                fileChooserRequest.callback.onReceiveValue(null);
            }
            return;
        }

        FileChooser fileChooser = new FileChooser(fileChooserRequest, activityRef.get());
        // keepAlive from the builder is passed to the chooser unchanged.
        fileChooser.open(this.config.keepAlive);
    }

    @Override
    public boolean onBackPressed() {
        // Returns true when the back press was used to close full-screen video; false lets the
        // caller handle it as usual.
        if (customView != null) {
            onHideCustomView();
            return true;
        }
        return false;
    }
}
