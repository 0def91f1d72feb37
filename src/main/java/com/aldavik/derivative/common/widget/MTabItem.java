/*
 * A View that only carries tab settings read from XML through the Material TabItem styleable:
 * text, icon and a custom layout resource. It draws nothing of its own, and all three values are
 * final and set once in the constructor.
 */
package com.aldavik.derivative.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.R;

/**
 * 保存 Tab 的文字、图标和自定义布局属性
 */
public final class MTabItem extends View {
    /**
     * Null when the text attribute is not set; mIcon is likewise null without an icon.
     */
    public final CharSequence mText;
    public final Drawable mIcon;
    /**
     * 0 when the layout attribute is absent.
     */
    public final int mCustomLayout;
    public MTabItem(@NonNull Context context) {
        this(context, null);
    }
    public MTabItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // 通过属性集合获取到所有属性值
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TabItem);
        // 获取text属性值
        this.mText = a.getText(R.styleable.TabItem_android_text);
        // 获取icon属性值
        this.mIcon = a.getDrawable(R.styleable.TabItem_android_icon);
        // 获取layout属性值
        this.mCustomLayout = a.getResourceId(R.styleable.TabItem_android_layout, 0);
        // 回收TypedArray，以便后面重用。在调用这个函数后，你就不能再使用这个TypedArray
        a.recycle();
    }
}
