/*
 * Shows HTML video fullscreen, and also handles location prompts, the file chooser fallback, page
 * titles and progress. onShowCustomView asks the page for the first video's size to choose
 * landscape, turns on keep-screen-on and hardware acceleration while recording only the flags it
 * added, hides the web view and moves the player into a container attached once to the decor view.
 * onHideCustomView undoes this and is also reached from the container's back button and from
 * onBackPressed. A non-null customView marks fullscreen as active. The activity is held weakly,
 * and location prompts go through a dialog and this package's permission classes.
 */
package app.webview.video;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.smtt.sdk.ValueCallback;
import com.xiaoe.shop.webcore.R;
import com.xiaoe.shop.webcore.core.file.FileChooser;
import com.xiaoe.shop.webcore.core.webclient.webchromeclient.AgentChromeClient;
import com.xiaoe.shop.webcore.core.webview.ICustomWebView;

import agent.ChromeClientAgent;
import backpress.BackPressHandler;
import config.ChromeClientConfig;
import permission.PermissionUtils;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/*
    处理html中的视频播放
 */
public class FullscreenChromeClient extends DelegatingWebChromeClient implements BackPressHandler{
    /**
     * Receives filtered page titles from onReceivedTitle; while it is null, no titles are
     * reported.
     */
    private TitleListener listener;
    // 自定义的全屏View
    private View customView;
    // 全屏容器,用来存放customView
    private ViewGroup fullscreenContainer;
    // 全屏视频是否为竖屏视频
    private boolean isPortraitVideo = false;
    /**
     * Comes from builder.chromeClientConfig and receives each progress value after super has
     * handled it.
     */
    private final ChromeClientConfig progressListener;
    /**
     * Each entry is (flag, 0): a window flag that onShowCustomView turned on, paired with the
     * value to restore. Flags that were already on before fullscreen are never recorded, so they
     * stay on after exit.
     */
    private final Set<Pair<Integer, Integer>> savedWindowFlags;
    /**
     * Held weakly and package-visible because PermissionDialogListener and
     * PermissionResultCallback read it. Any get() may return null once the activity is collected.
     */
    final WeakReference<Activity> activityRef;
    // 最近播放的时间戳
    private long lastVideoTime = 0L;
    /**
     * Callback from the latest accepted onShowCustomView; onHideCustomView tells it the view was
     * hidden.
     */
    private WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Read for injectAgent (location handling), enableX5Fallback (file chooser) and keepAlive
     * (passed to FileChooser.open).
     */
    private final ChromeClientAgent.ChromeAgentBuilder config;

    public FullscreenChromeClient(ChromeClientAgent.ChromeAgentBuilder builder) {
        super();
        config = builder;
        progressListener = builder.chromeClientConfig;
        activityRef = new WeakReference<>(builder.activity);
        savedWindowFlags = new HashSet<>();
    }

    /**
     * Returns a new 1x1 ARGB_8888 bitmap, which starts fully transparent, in place of the default
     * poster, and falls back to super only if creating it throws.
     */
    @Override
    public Bitmap getDefaultVideoPoster() {
        try {
            return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        } catch (Exception e) {
            return super.getDefaultVideoPoster();
        }
    }

    @Override
    public void onGeolocationPermissionsHidePrompt() {
        super.onGeolocationPermissionsHidePrompt();
    }

    /**
     * When config.injectAgent is false, the prompt goes straight to super. Otherwise, with a live
     * activity, the permission flow starts (it may answer now or later from a dialog) and super is
     * also called. With no activity, the origin is refused at once with retain false.
     */
    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // 场景gps配置
        if (!config.injectAgent) {
            super.onGeolocationPermissionsShowPrompt(origin, callback);
            return;
        }
        if (activityRef != null && activityRef.get() != null) {
            requestLocationPermission(origin, callback);
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        } else {
            callback.invoke(origin, false, false);
        }
    }

    /**
     * Returns at once when no custom view is showing, so repeated calls from the back button,
     * onBackPressed or the page do nothing. Orientation is set back to portrait only if it
     * currently differs.
     */
    @Override
    public void onHideCustomView() {
        if (customView == null)
            return;
        // 重置已缓存的视频进度时间戳
        lastVideoTime = 0L;
        if (activityRef.get() != null && activityRef.get().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            activityRef.get().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // 清除全屏时额外添加的窗口标志
        if (!savedWindowFlags.isEmpty()) {
            for (Pair<Integer, Integer> info : savedWindowFlags) {
                // For the entry (FLAG_KEEP_SCREEN_ON, 0) this is setFlags(0, FLAG_KEEP_SCREEN_ON):
                // the mask selects only that bit and the value 0 clears it. The set is then
                // emptied so the next fullscreen records afresh.
                activityRef.get().getWindow().setFlags(info.second, info.first);
            }
            savedWindowFlags.clear();
        }
        customView.setVisibility(View.GONE);
        // Remove the custom view from its container.
        if (fullscreenContainer != null && customView != null) {
            fullscreenContainer.removeView(customView);
        }

        if (fullscreenContainer != null)
            fullscreenContainer.setVisibility(View.GONE);

        if (customViewCallback != null)
            customViewCallback.onCustomViewHidden();


        // Clearing customView lets onShowCustomView accept a new video and makes onBackPressed
        // return false again.
        customView = null;
        if (webView != null) {
            webView.setVisibility(View.VISIBLE);
        }
        super.onHideCustomView();
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (progressListener != null)
            progressListener.onProgressChanged(newProgress);
    }

    /**
     * Only real titles reach the listener. Empty titles, "h5-sdk-fe" and anything starting with
     * "http" (which also covers "https" addresses) are dropped; any other non-empty text is passed
     * on.
     */
    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (listener != null && !TextUtils.isEmpty(title) && !title.equals("h5-sdk-fe") && !title.startsWith("http"))
            listener.onReceiveTitle(title);
    }

    /**
     * Nothing at all is done while the activity is gone or finishing, and the callback is not
     * answered in that case.
     */
    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        if (activityRef.get() == null || activityRef.get().isFinishing())
            return;

        // 获取全屏视频的宽高比
        ((WebView) webView.getAgentWebView()).evaluateJavascript("(function() { return { width: document.getElementsByTagName('video')[0].videoWidth, height: document.getElementsByTagName('video')[0].videoHeight }; })();",
                new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(value);
                            int videoWidth = jsonObject.getInt("width");
                            int videoHeight = jsonObject.getInt("height");
                            // Portrait only when strictly taller than wide. For example, 720x1280
                            // is portrait and leaves orientation alone, 1920x1080 requests
                            // landscape, and a square video also counts as landscape.
                            isPortraitVideo = videoWidth < videoHeight;
                            if (!isPortraitVideo) {
                                activityRef.get().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
        );

        // 隐藏下载图标
        if (view instanceof ViewGroup) {
            hideDownloadViews((ViewGroup) view);
        }

        // lastVideoTime is stamped here only when it is zero, and again at the end of an accepted
        // show; onHideCustomView resets it to 0.
        if (lastVideoTime == 0)
            lastVideoTime = System.currentTimeMillis();

        Window window = activityRef.get().getWindow();
        WindowManager.LayoutParams attrs = window.getAttributes();
        // 保持屏幕常亮
        if ((attrs.flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) == 0) {
            Pair<Integer, Integer> flag = new Pair<>(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, 0);
            window.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            savedWindowFlags.add(flag);
        }
        // 打开硬件加速
        if ((attrs.flags & WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED) == 0) {
            Pair<Integer, Integer> flag = new Pair<>(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, 0);
            window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            savedWindowFlags.add(flag);
        }
        // A second show while one is active is declined at once through its own callback, and the
        // view already in the container stays.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        // 隐藏webView
        if (webView != null) {
            webView.setVisibility(View.GONE);
        }

        // The container is inflated and added to the decor view only once; later shows reuse it
        // and only toggle its visibility. Its back control runs onHideCustomView.
        if (fullscreenContainer == null) {
            FrameLayout decorView = (FrameLayout) activityRef.get().getWindow().getDecorView();
            fullscreenContainer = (ViewGroup) LayoutInflater.from(activityRef.get()).inflate(R.layout.layout_full_screen_video_, null);
            View backView = fullscreenContainer.findViewById(R.id.back);
            backView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onHideCustomView();
                }
            });
            decorView.addView(fullscreenContainer);
        }

        customViewCallback = callback;
        customView = view;
        // Inserting at index 0 places the player beneath the views already in the container, such
        // as the back control.
        fullscreenContainer.addView(customView, 0);
        fullscreenContainer.setVisibility(View.VISIBLE);

        super.onShowCustomView(view, callback);
        lastVideoTime = System.currentTimeMillis();
    }

    @Override
    public boolean onShowFileChooser(WebView view, android.webkit.ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // Without the fallback, super decides and its result is returned. With it, super still
        // runs but its result is ignored, FileChooser takes over with the page's accept types, and
        // true is returned so the page waits for filePathCallback.
        if (!config.enableX5Fallback) {
            return super.onShowFileChooser(view, filePathCallback, fileChooserParams);
        }
        super.onShowFileChooser(view, filePathCallback, fileChooserParams);
        FileChooser.FileChooserRequest request = new FileChooser.FileChooserRequest(null, filePathCallback, fileChooserParams.getAcceptTypes());
        startFileChooser(request);
        return true;
    }

    @Override
    public void setNativeChromeClient(WebChromeClient client) {
        super.setNativeChromeClient(client);
    }

    @Override
    public void setAgent(AgentChromeClient delegate, ICustomWebView webView) {
        super.setAgent(delegate, webView);
    }

    public void setListener(TitleListener listener) {
        this.listener = listener;
    }

    /**
     * 功能：若全屏视图打开，则关闭全屏视图，并返回true
     */
    @Override
    public boolean onBackPressed() {
        // While fullscreen is showing, the back press closes it and is consumed; otherwise false
        // lets the caller handle back as usual.
        if (customView != null) {
            onHideCustomView(); // 关闭视频全屏
            return true;
        }
        return false;
    }

    /**
     * Walks the player's view tree depth-first. When a direct TextView child's text contains 下载 or
     * 缓存, the whole group that holds it is hidden, not just the text.
     */
    private void hideDownloadViews(ViewGroup viewGroup) {
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = viewGroup.getChildAt(i);
            if (childView instanceof ViewGroup) {
                hideDownloadViews((ViewGroup) childView);
            } else if (childView instanceof TextView) {
                TextView textView = (TextView) childView;
                if (textView.getText().toString().contains("下载") || textView.getText().toString().contains("缓存")) {
                    ((View) viewGroup).setVisibility(View.GONE);
                }
            }
        }
    }

    // 权限管理
    private void requestLocationPermission(String origin, GeolocationPermissions.Callback callback) {
        // Both fine and coarse location are requested together. When PermissionUtils reports them
        // granted, the origin is allowed with retain false, so the page is asked again on its next
        // request.
        String[] permissions = new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        };
        boolean hasPermission = PermissionUtils.isGranted(activityRef.get(), permissions);
        if (hasPermission) {
            callback.invoke(origin, true, false);
        } else {
            // Each way out of the dialog answers the callback: the negative button and cancelling
            // both refuse the origin, and the positive button hands off to
            // PermissionDialogListener.
            new AlertDialog.Builder(activityRef.get())
                    .setMessage("为保证正常使用定位，请允许使用手机的位置相关权限")
                    .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            callback.invoke(origin, false, false);
                        }
                    })
                    .setPositiveButton("允许", new PermissionDialogListener(this, permissions, callback, origin))
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            callback.invoke(origin, false, false);
                        }
                    })
                    .show();
        }
    }

    private void startFileChooser(FileChooser.FileChooserRequest fileChooserRequest) {
        // With no activity, the page's callback receives null, ending its chooser with no files.
        // Otherwise FileChooser opens with config.keepAlive.
        if (activityRef == null || activityRef.get() == null) {
            if (fileChooserRequest.callback != null) {
                fileChooserRequest.callback.onReceiveValue(null);
            }
        } else {
            FileChooser fileChooser = new FileChooser(fileChooserRequest, activityRef.get());
            fileChooser.open(config.keepAlive);
        }
    }
}
