// Stand-in for AndroidAutoSize's AutoSizeUtils (me.jessyan.autosize.utils), which no registry
// serves: dp to pixels with the device's display density.
package me.jessyan.autosize.utils;

import android.content.Context;

public class AutoSizeUtils {
    private AutoSizeUtils() {
    }

    public static int dp2px(Context context, float value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
