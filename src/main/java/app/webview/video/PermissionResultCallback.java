/*
 * Turns a runtime permission result into the answer for a pending geolocation prompt. Each
 * instance wraps one source, a PermissionDialogListener or a PermissionPromptListener, with the
 * other left null, and each callback checks promptListener first. A grant of every permission
 * allows the origin. A partial grant or a denial refuses it and shows a toast, and a denial whose
 * flag is true also calls PermissionUtils.openSettings.
 */
package app.webview.video;

import android.app.Activity;

import permission.PermissionCallback;
import permission.PermissionUtils;
import toast.ToastUtils2;

import java.util.List;

class PermissionResultCallback implements PermissionCallback {
    final PermissionDialogListener listener;
    final PermissionPromptListener promptListener;

    /**
     * Dialog path: promptListener is set to null so that both callbacks take the listener branch.
     */
    PermissionResultCallback(PermissionDialogListener listener) {
        this.listener = listener;
        this.promptListener = null;
    }

    /**
     * Prompt path: listener stays null, and the private onPrompt methods handle the result.
     */
    PermissionResultCallback(PermissionPromptListener listener) {
        this.promptListener = listener;
        this.listener = null;
    }

    @Override
    public void onGranted(List<String> permissionsGranted, boolean isAllGranted) {
        if (promptListener != null) {
            onPromptGranted(permissionsGranted, isAllGranted);
            return;
        }
        // Allow only when every requested permission was granted. With a partial grant, for
        // example fine denied and coarse granted, the origin is refused with retain false and a
        // toast is shown.
        if (isAllGranted) {
            listener.callback.invoke(listener.origin, true, false);
        } else {
            listener.callback.invoke(listener.origin, false, false);
            ToastUtils2.show("获取权限成功，部分权限未正常授予", listener.fullscreen.activityRef.get());
        }
    }

    @Override
    public void onDenied(List<String> permissionsDenied, boolean showRequest) {
        if (promptListener != null) {
            onPromptDenied(permissionsDenied, showRequest);
            return;
        }
        // The origin is refused before any toast or settings jump. When showRequest is true, the
        // same permission list is passed to openSettings; otherwise only a toast is shown.
        listener.callback.invoke(listener.origin, false, false);
        if (showRequest) {
            ToastUtils2.show("被永久拒绝授权，请手动授予权限", listener.fullscreen.activityRef.get());
            // 跳转到系统设置权限页面
            PermissionUtils.openSettings((Activity) listener.fullscreen.activityRef.get(), listener.permissions);
        } else {
            ToastUtils2.show("没有权限无法选择视频呦", listener.fullscreen.activityRef.get());
        }
    }

    /*
     * The X5 path (PermissionPromptListener): maps the runtime permission result onto the
     * geolocation callback. Only a full grant allows the origin, and the answer is never retained.
     */
    private void onPromptGranted(List<String> permissions, boolean all) {
        if (all) {
            promptListener.callback.invoke(promptListener.origin, true, false);
        } else {
            promptListener.callback.invoke(promptListener.origin, false, false);
            ToastUtils2.show("获取权限成功，部分权限未正常授予", promptListener.videoClient.activityRef.get());
        }
    }

    /**
     * Mirrors onDenied using the prompt listener's fields, with never taking the role of
     * showRequest.
     */
    private void onPromptDenied(List<String> permissions, boolean never) {
        promptListener.callback.invoke(promptListener.origin, false, false);
        if (never) {
            ToastUtils2.show("被永久拒绝授权，请手动授予权限", promptListener.videoClient.activityRef.get());

            PermissionUtils.openSettings(promptListener.videoClient.activityRef.get(), promptListener.permissions);
        } else {
            ToastUtils2.show("没有权限无法选择视频呦", promptListener.videoClient.activityRef.get());
        }
    }
}
