// Stand-in for the xiaoe webcore SDK (com.xiaoe.shop.webcore), which no registry serves; written from its callers.
package com.xiaoe.shop.webcore;

/**
 * Stands in for the xiaoe webcore SDK's R: the names its callers use, mapped to framework values
 * or to the app resources that stand in for the SDK's (layout_full_screen_video_, part_permission_tip).
 */
public final class R {
    public static final class color {
        public static final int transparent = android.R.color.transparent;
        public static final int white = android.R.color.white;
        public static final int title_color = android.R.color.black;
    }

    public static final class id {
        public static final int back = android.R.id.closeButton;
    }

    public static final class layout {
        public static final int layout_full_screen_video_ = com.aldavik.derivative.R.layout.layout_full_screen_video_;
    }

    public static final class string {
        public static final int part_permission_tip = com.aldavik.derivative.R.string.part_permission_tip;
    }
}
