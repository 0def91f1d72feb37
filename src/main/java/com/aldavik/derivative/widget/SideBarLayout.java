package com.aldavik.derivative.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 侧边栏布局。The app's screens use only its dip2px helper.
 */
public class SideBarLayout extends RelativeLayout {
    public SideBarLayout(Context context) {
        super(context);
    }

    public SideBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** dp to pixels with the device's display density. */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 is 27.5, giving 28, not
        // 27.
        return (int) (dpValue * scale + 0.5f);
    }
}
