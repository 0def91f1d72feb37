/*
 * Positive-button handler for the location dialog. It closes the dialog, requests the stored
 * permissions through the owning client's activity, and passes itself to a
 * PermissionResultCallback so that the stored origin and geolocation callback travel with the
 * result.
 */
package app.webview.video;

import android.content.DialogInterface;

import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;

import permission.PermissionUtils;

class PermissionPromptListener implements DialogInterface.OnClickListener {
    final VideoChromeClient videoClient;
    final String[] permissions;
    final GeolocationPermissionsCallback callback;
    final String origin;

    PermissionPromptListener(VideoChromeClient client, String[] permissions, GeolocationPermissionsCallback callback, String origin) {
        this.videoClient = client;
        this.permissions = permissions;
        this.callback = callback;
        this.origin = origin;
    }

    /**
     * 点击确定
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The activity is read at click time through the owner's weak reference.
        PermissionUtils
                .with(videoClient.activityRef.get())
                .permission(permissions)
                .request(new PermissionResultCallback(this));
    }
}
