package com.aldavik.derivative.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The sale screens name the tab layout in this package; it is the view
 * {@link com.aldavik.derivative.common.widget.MTabLayout}, with its Tab and listener types named
 * here too (Kotlin does not see nested types through a subclass).
 */
public class MTabLayout extends com.aldavik.derivative.common.widget.MTabLayout {
    public MTabLayout(Context context) {
        super(context);
    }

    public MTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Every tab is made here as this package's Tab; the casts in OnTabSelectedListener depend on
     * it.
     */
    @Override
    public Tab newTab() {
        return new Tab(this);
    }

    public static class Tab extends com.aldavik.derivative.common.widget.MTabLayout.Tab {
        protected Tab(MTabLayout parent) {
            super(parent);
        }
    }

    /** Every tab of this layout is a {@link Tab} (see newTab), so the casts below hold. */
    public interface OnTabSelectedListener extends com.aldavik.derivative.common.widget.MTabLayout.OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);

        /**
         * Implementers write only the three Tab overloads; these bridges take the base type and
         * forward. A tab of another type throws ClassCastException here.
         */
        @Override
        default void onTabSelected(com.aldavik.derivative.common.widget.MTabLayout.Tab tab) {
            onTabSelected((Tab) tab);
        }

        @Override
        default void onTabUnselected(com.aldavik.derivative.common.widget.MTabLayout.Tab tab) {
            onTabUnselected((Tab) tab);
        }

        @Override
        default void onTabReselected(com.aldavik.derivative.common.widget.MTabLayout.Tab tab) {
            onTabReselected((Tab) tab);
        }
    }
}
