/*
 * Each request registers a fresh one-shot launcher under a unique key in the activity's result
 * registry and launches it. On the result it unregisters the launcher and splits the requested
 * permissions into granted and denied lists. A mixed result calls the callback twice, onGranted
 * then onDenied. isGranted and openSettings are standalone helpers.
 */
package permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runtime permissions: with(context).permission(names).request(callback) asks the system through
 * the activity's result registry (the context must be a ComponentActivity).
 */
public class PermissionUtils {
    /**
     * Makes every registry key unique, so concurrent requests never share a slot.
     */
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    public static Request with(Context context) {
        return new Request(context);
    }

    public static boolean isGranted(Context context, String[] permissions) {
        for (String permission : permissions) {
            // Returns false at the first missing permission; an empty array counts as granted.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Opens the app's page in the system settings, where refused permissions are granted by hand. */
    public static void openSettings(Context context, String[] permissions) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static class Request {
        private final Context context;
        private String[] permissions = new String[0];

        Request(Context context) {
            this.context = context;
        }

        public Request permission(String[] permissions) {
            this.permissions = permissions;
            return this;
        }

        public void request(final PermissionCallback callback) {
            // Without a ComponentActivity there is no result registry, so every permission is
            // reported denied, with never false.
            if (!(context instanceof ComponentActivity)) {
                callback.onDenied(Arrays.asList(permissions), false);
                return;
            }
            final ComponentActivity activity = (ComponentActivity) context;
            // A one-element array lets the anonymous callback reach the launcher, which is stored
            // only after register returns.
            final ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
            ActivityResultLauncher<String[]> l = activity.getActivityResultRegistry().register(
                    "permission_" + NEXT_KEY.incrementAndGet(),
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    new ActivityResultCallback<Map<String, Boolean>>() {
                        @Override
                        public void onActivityResult(Map<String, Boolean> result) {
                            // Unregisters first, which frees the key's slot whatever the result.
                            launcher[0].unregister();
                            List<String> granted = new ArrayList<>();
                            List<String> denied = new ArrayList<>();
                            // Starts true and stays true only if no denied permission still shows
                            // a rationale; two denials where one shows a rationale make it false.
                            boolean never = true;
                            for (String permission : permissions) {
                                // A permission missing from the result map counts as denied.
                                if (Boolean.TRUE.equals(result.get(permission))) {
                                    granted.add(permission);
                                } else {
                                    denied.add(permission);
                                    never &= !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
                                }
                            }
                            // A mixed result reports onGranted with all false and then onDenied; a
                            // result that grants everything produces no onDenied call.
                            if (!granted.isEmpty()) {
                                callback.onGranted(granted, denied.isEmpty());
                            }
                            if (!denied.isEmpty()) {
                                callback.onDenied(denied, never);
                            }
                        }
                    });
            launcher[0] = l;
            l.launch(permissions);
        }
    }
}
