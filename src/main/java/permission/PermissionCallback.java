package permission;

import java.util.List;

/** The result of a runtime permission request. */
public interface PermissionCallback {
    /** Some or all permissions were granted; all tells whether every one was. */
    void onGranted(List<String> granted, boolean all);

    /** Some permissions were refused; never tells whether every refusal is permanent. */
    void onDenied(List<String> denied, boolean never);
}
