/*
 * Handles the location dialog's allow button. It dismisses the dialog and asks PermissionUtils for
 * the location permissions, and the result goes to a PermissionResultCallback that answers this
 * listener's callback for its origin.
 */
package app.webview.video;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import permission.PermissionUtils;

class PermissionDialogListener implements DialogInterface.OnClickListener {
    /**
     * Package-visible so that PermissionResultCallback can read the activity, permissions,
     * callback and origin.
     */
    final FullscreenChromeClient fullscreen;
    final String[] permissions;
    final GeolocationPermissions.Callback callback;
    final String origin;

    PermissionDialogListener(FullscreenChromeClient beanRef, String[] permissions, GeolocationPermissions.Callback callback, String origin) {
        this.fullscreen = beanRef;
        this.permissions = permissions;
        this.callback = callback;
        this.origin = origin;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        PermissionUtils.with(fullscreen.activityRef.get())
                .permission(permissions)
                .request(new PermissionResultCallback(this));
    }
}
