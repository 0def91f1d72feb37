package permission;

import android.content.Context;

/** The voice handlers' name for PermissionUtils. */
public class PermissionHelper extends PermissionUtils {
    public static void startPermissionActivity(Context context, String[] permissions) {
        // Same as openSettings, under the name the voice handlers call.
        openSettings(context, permissions);
    }
}
