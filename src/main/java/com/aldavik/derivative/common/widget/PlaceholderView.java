/*
 * A View that reserves space at the top of an edge-to-edge screen, taking its height from
 * SystemBarUtils.getStatusBarHeight.
 */
package com.aldavik.derivative.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.aldavik.derivative.common.utils.bar.SystemBarUtils;

/**
 * description 沉浸式改造：动态占位View
 */
public class PlaceholderView extends View {
    public PlaceholderView(Context context) {
        super(context);
    }
    public PlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlaceholderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    /**
     * Width is the spec size whatever its mode, and the height spec is ignored; with a 1080 width
     * spec and a returned height of 72 the view measures 1080 by 72.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = SystemBarUtils.getStatusBarHeight(getContext());
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }
}
