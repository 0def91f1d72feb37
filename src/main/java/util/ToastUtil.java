package util;

import android.content.Context;
import android.widget.Toast;

/** Short toasts for the bridge handlers. */
public class ToastUtil {
    public static void show(String message, Context context) {
        // A null context shows nothing and does not throw.
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
