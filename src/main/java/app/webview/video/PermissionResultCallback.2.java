package app.webview.video;

import toast.ToastUtils2;
import permission.PermissionCallback;
import permission.PermissionUtils;

import java.util.List;

/**
 * Maps the runtime permission result onto the geolocation callback. Only a full grant allows the
 * origin, and the answer is never retained.
 */
class PermissionResultCallback implements
        PermissionCallback {
    final PermissionPromptListener promptListener;

    PermissionResultCallback(PermissionPromptListener listener) {
        this.promptListener = listener;
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        // A partial grant, such as coarse location only, is still reported to the page as a
        // denial.
        if (all) {
            promptListener.callback.invoke(promptListener.origin, true, false);
        } else {
            promptListener.callback.invoke(promptListener.origin, false, false);
            ToastUtils2.show("获取权限成功，部分权限未正常授予", promptListener.videoClient.activityRef.get());
        }
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        promptListener.callback.invoke(promptListener.origin, false, false);
        // For a permanent denial the system request cannot ask again, so the user is sent to app
        // settings.
        if (never) {
            ToastUtils2.show("被永久拒绝授权，请手动授予权限", promptListener.videoClient.activityRef.get());

            PermissionUtils.openPermissionSettings(promptListener.videoClient.activityRef.get(), promptListener.permissions);
        } else {
            ToastUtils2.show("没有权限无法选择视频呦", promptListener.videoClient.activityRef.get());
        }
    }
}
