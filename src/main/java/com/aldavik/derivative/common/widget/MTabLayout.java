/*
 * A horizontally scrolling row of text tabs. The constructor copies every style attribute once
 * into final fields and adds a single SlidingTabStrip as its only direct child. Inner TabView
 * objects read those fields when created. Tabs come from MTabItem children in XML or from newTab
 * plus addTab, and each tab owns one TabView in the strip. Selecting a tab, by a click or by
 * select(), runs through selectTab. That method restyles the views, notifies listeners, redraws
 * the indicator under the selected view and scrolls that view towards the centre.
 */
package com.aldavik.derivative.common.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.TextViewCompat;

import com.aldavik.derivative.R;

import java.util.ArrayList;

/**
 * 自定义 TabLayout：一行可选中的文字 Tab，选中项下方画指示条，选中文字可单独设置颜色、字号、粗体和字体。
 * Attributes: R.styleable.MTabLayout (defaults in R.style.MTabLayoutStyle). MTabItem children
 * declared in XML become tabs.
 */
public class MTabLayout extends HorizontalScrollView {
    /**
     * Values of mt_tabMode and mt_tabGravity. Scrollable mode wraps each tab after a start inset.
     * Fixed mode with fill gravity shares the width equally. Fixed mode with center gravity wraps
     * the tabs and gathers them in the middle.
     */
    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;
    public static final int GRAVITY_FILL = 0;
    public static final int GRAVITY_CENTER = 1;

    /**
     * Tabs in display order; each tab's position is its index here, set when it is added.
     */
    private final ArrayList<Tab> tabs = new ArrayList<>();
    /**
     * Listeners are kept without duplicates and are called from the last added to the first.
     */
    private final ArrayList<OnTabSelectedListener> selectedListeners = new ArrayList<>();
    private final SlidingTabStrip tabStrip;
    /**
     * Null until a tab is first selected; while it is null the strip draws no indicator and
     * getSelectedTabPosition returns -1.
     */
    private Tab selectedTab;

    private final int tabBackgroundResId;
    private final int contentStart;
    private final int tabGravity;
    private final int tabMode;
    private final int indicatorHeight;
    private final int indicatorPadding;
    private final int indicatorRadius;
    private final int indicatorWidth;
    private final int tabMaxWidth;
    private final int tabMinHeight;
    private final int tabMinWidth;
    private final int tabScrollableMinWidth;
    /**
     * Each side falls back to mt_tabPadding when its own attribute is absent.
     */
    private final int tabPaddingStart, tabPaddingTop, tabPaddingEnd, tabPaddingBottom;
    private final int tabTextAppearance;
    private final ColorStateList tabTextColors;
    private final float tabTextSize;
    /**
     * Pixel sizes where 0 means unset. An unset normal size keeps the text appearance's size, an
     * unset selected size keeps the normal size, and an unset multi-line size disables shrinking.
     */
    private final float tabSelectedTextSize;
    private final float tabTextMultiLineSize;
    private final boolean selectedTextBold;
    private final Typeface selectedTypeface;

    public MTabLayout(Context context) {
        this(context, null);
    }

    public MTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        // Fill viewport stretches the strip to the full width when the tabs are narrower, which
        // the fill and center arrangements rely on.
        setFillViewport(true);
        // Attributes missing from the XML come from defStyleAttr, then from MTabLayoutStyle.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MTabLayout, defStyleAttr, R.style.MTabLayoutStyle);
        tabBackgroundResId = a.getResourceId(R.styleable.MTabLayout_mt_tabBackground, 0);
        contentStart = a.getDimensionPixelSize(R.styleable.MTabLayout_mt_tabContentStart, 0);
        tabGravity = a.getInt(R.styleable.MTabLayout_mt_tabGravity, GRAVITY_FILL);
        tabMode = a.getInt(R.styleable.MTabLayout_mt_tabMode, MODE_FIXED);
        indicatorHeight = a.getDimensionPixelSize(R.styleable.MTabLayout_mt_tabIndicatorHeight, 0);
        indicatorPadding = a.getDimensionPixelSize(R.styleable.MTabLayout_mt_tabIndicatorPadding, 0);
        indicatorRadius = a.getDimensionPixelSize(R.styleable.MTabLayout_mt_tabIndicatorRadius, 0);
        indicatorWidth = a.getDimensionPixelSize(R.styleable.MTabLayout_mt_tabIndicatorWidth, 0);
        tabMaxWidth = a.getDimensionPixelSize(R.styleable.MTabLayout_mt_tabMaxWidth, 0);
        tabMinHeight = a.getDimensionPixelSize(R.styleable.MTabLayout_mt_tabMinHeight, 0);
        tabMinWidth = a.getDimensionPixelSize(R.styleable.MTabLayout_mt_tabMinWidth, 0);
        tabScrollableMinWidth = a.getDimensionPixelSize(R.styleable.MTabLayout_mt_tabScrollableTabMinWidth, 0);
        int padding = a.getDimensionPixelSize(R.styleable.MTabLayout_mt_tabPadding, 0);
        tabPaddingStart = a.getDimensionPixelSize(R.styleable.MTabLayout_mt_tabPaddingStart, padding);
        tabPaddingTop = a.getDimensionPixelSize(R.styleable.MTabLayout_mt_tabPaddingTop, padding);
        tabPaddingEnd = a.getDimensionPixelSize(R.styleable.MTabLayout_mt_tabPaddingEnd, padding);
        tabPaddingBottom = a.getDimensionPixelSize(R.styleable.MTabLayout_mt_tabPaddingBottom, padding);
        tabTextAppearance = a.getResourceId(R.styleable.MTabLayout_mt_tabTextAppearance, 0);
        tabTextSize = a.getDimension(R.styleable.MTabLayout_mt_tabTextSize, 0);
        tabSelectedTextSize = a.getDimension(R.styleable.MTabLayout_mt_tabSelectedTextSize, 0);
        tabTextMultiLineSize = a.getDimension(R.styleable.MTabLayout_mt_tabTextMultiLineSize, 0);
        selectedTextBold = a.getBoolean(R.styleable.MTabLayout_mt_tabSelectedTextBold, false);
        int fontId = a.getResourceId(R.styleable.MTabLayout_mt_tabSelectedTextFont, 0);
        selectedTypeface = fontId != 0 ? ResourcesCompat.getFont(context, fontId) : null;
        // The unselected colour falls back to a fixed default, and the selected colour falls back
        // to the unselected one, so without mt_tabSelectedTextColor selection does not change the
        // colour.
        int textColor = a.getColor(R.styleable.MTabLayout_mt_tabTextColor, 0xFF1F2329);
        int selectedColor = a.getColor(R.styleable.MTabLayout_mt_tabSelectedTextColor, textColor);
        // State lists match in order: the first entry needs state_selected and the empty set
        // matches everything else, so TabView.setSelected switches the colour.
        tabTextColors = new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}}, new int[]{selectedColor, textColor});
        tabStrip = new SlidingTabStrip(context, a.getColor(R.styleable.MTabLayout_mt_tabIndicatorColor, 0));
        // All values are copied out before the TypedArray is recycled; TabViews read only the
        // copies.
        a.recycle();

        if (tabMode == MODE_SCROLLABLE) {
            tabStrip.setPaddingRelative(contentStart, 0, 0, 0);
        } else if (tabGravity == GRAVITY_CENTER) {
            tabStrip.setGravity(Gravity.CENTER_HORIZONTAL);
        }
        // super.addView is used because this class's own addView overloads accept only MTabItem.
        super.addView(tabStrip, 0, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Every addView overload drops the index and layout params and goes through addViewInternal,
     * so each inflated child becomes a tab appended at the end.
     */
    @Override
    public void addView(View child) {
        addViewInternal(child);
    }

    @Override
    public void addView(View child, int index) {
        addViewInternal(child);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        addViewInternal(child);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        addViewInternal(child);
    }

    /** MTabItem children from XML become tabs; other children are not allowed. */
    private void addViewInternal(View child) {
        if (!(child instanceof MTabItem)) {
            throw new IllegalArgumentException("Only MTabItem instances can be added to MTabLayout");
        }
        // The MTabItem is not attached itself; only its text and icon are copied into a new tab.
        MTabItem item = (MTabItem) child;
        Tab tab = newTab();
        if (item.mText != null) tab.setText(item.mText);
        if (item.mIcon != null) tab.setIcon(item.mIcon);
        // When no tab exists yet the new one is selected, so the first XML item starts out
        // selected.
        addTab(tab, tabs.isEmpty());
    }

    public Tab newTab() {
        return new Tab(this);
    }

    public void addTab(Tab tab) {
        addTab(tab, tabs.isEmpty());
    }

    public void addTab(Tab tab, boolean setSelected) {
        // Position is taken from the count before adding, so tabs added one after another get 0,
        // 1, 2… matching their index in tabs.
        tab.position = tabs.size();
        tabs.add(tab);
        tabStrip.addView(tab.view, createTabLayoutParams());
        // Selection comes after the view joins the strip, so the restyling, indicator and scroll
        // find it there.
        if (setSelected) tab.select();
    }

    public Tab getTabAt(int index) {
        // Indexes out of range, negative ones included, give null instead of throwing.
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    public int getTabCount() {
        return tabs.size();
    }

    public int getSelectedTabPosition() {
        return selectedTab != null ? selectedTab.position : -1;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (!selectedListeners.contains(listener)) selectedListeners.add(listener);
    }

    public void removeOnTabSelectedListener(OnTabSelectedListener listener) {
        selectedListeners.remove(listener);
    }

    /**
     * Reselecting the current tab fires only onTabReselected. Otherwise the order is: store the
     * new tab, restyle every view, notify the old tab's unselect, notify the new tab's select,
     * then redraw and scroll.
     */
    void selectTab(Tab tab) {
        Tab current = selectedTab;
        if (current == tab) {
            for (int i = selectedListeners.size() - 1; i >= 0; i--) selectedListeners.get(i).onTabReselected(tab);
            return;
        }
        selectedTab = tab;
        // Every view is restyled, so exactly the new tab shows the selected colour, font and size.
        for (Tab t : tabs) t.view.updateSelected(t == tab);
        if (current != null) {
            // Iterating from the end means a listener that removes itself during its callback does
            // not shift the ones still to be called.
            for (int i = selectedListeners.size() - 1; i >= 0; i--) selectedListeners.get(i).onTabUnselected(current);
        }
        for (int i = selectedListeners.size() - 1; i >= 0; i--) selectedListeners.get(i).onTabSelected(tab);
        // The indicator is drawn in the strip's dispatchDraw from selectedTab, so the strip must
        // redraw.
        tabStrip.invalidate();
        // Posting lets the scroll use positions from the next layout, e.g. when the first tab is
        // selected before its view has been measured.
        post(() -> smoothScrollTo(scrollXFor(tab), 0));
    }

    /** Scroll position that centres the tab in the visible part. */
    private int scrollXFor(Tab tab) {
        View v = tab.view;
        // Example: a tab with left 300 and width 200 in a 400 px wide layout gives 300 + 100 − 200
        // = 200; smoothScrollTo clamps results outside the scroll range.
        return v.getLeft() + v.getWidth() / 2 - getWidth() / 2;
    }

    private LinearLayout.LayoutParams createTabLayoutParams() {
        // Only fixed mode with fill gravity uses width 0 with weight 1, so the tabs split the
        // strip equally; every other combination wraps the text.
        if (tabMode == MODE_FIXED && tabGravity == GRAVITY_FILL) {
            return new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f);
        }
        return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
    }

    /** One tab: its text, icon, position and the view that shows it. */
    public static class Tab {
        private final MTabLayout parent;
        private final TabView view;
        private CharSequence text;
        private int position = -1;

        protected Tab(MTabLayout parent) {
            this.parent = parent;
            // TabView is an inner class, so it is created through the layout instance and reads
            // that layout's style fields.
            this.view = parent.new TabView(parent.getContext());
        }

        public CharSequence getText() {
            return text;
        }

        public Tab setText(CharSequence text) {
            this.text = text;
            view.setText(text);
            return this;
        }

        public Tab setIcon(Drawable icon) {
            // The icon is placed above the text.
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, icon, null, null);
            return this;
        }

        public int getPosition() {
            return position;
        }

        public boolean isSelected() {
            // Selection is stored only in the layout; the tab keeps no flag of its own.
            return parent.selectedTab == this;
        }

        public void select() {
            parent.selectTab(this);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    /** The text view of one tab; selection switches its colour, size, weight and font. */
    class TabView extends TextView {
        private final Typeface normalTypeface;
        private final float normalTextSize;

        TabView(Context context) {
            super(context);
            // The text appearance is applied first, so an explicit mt_tabTextSize overrides its
            // size.
            if (tabTextAppearance != 0) TextViewCompat.setTextAppearance(this, tabTextAppearance);
            if (tabTextSize > 0) setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize);
            // The unselected typeface and size are captured after styling, so updateSelected can
            // restore them.
            normalTypeface = getTypeface();
            normalTextSize = getTextSize();
            setTextColor(tabTextColors);
            setGravity(Gravity.CENTER);
            // Text is limited to two lines; onMeasure can shrink text that takes both.
            setMaxLines(2);
            setPaddingRelative(tabPaddingStart, tabPaddingTop, tabPaddingEnd, tabPaddingBottom);
            setMinHeight(tabMinHeight);
            // mt_tabMinWidth wins when set; otherwise scrollable mode uses the scrollable minimum
            // and fixed mode has none.
            int minWidth = tabMinWidth > 0 ? tabMinWidth : (tabMode == MODE_SCROLLABLE ? tabScrollableMinWidth : 0);
            setMinWidth(minWidth);
            if (tabMaxWidth > 0) setMaxWidth(tabMaxWidth);
            if (tabBackgroundResId != 0) setBackgroundResource(tabBackgroundResId);
            // The click handler finds its tab by scanning the list, since the view keeps no
            // reference to it.
            setOnClickListener(v -> {
                for (Tab t : tabs) {
                    if (t.view == this) t.select();
                }
            });
        }

        void updateSelected(boolean selected) {
            setSelected(selected);
            // Selected styling falls back to the normal face or size when the selected one is
            // unset, and bold applies only while selected.
            Typeface face = selected && selectedTypeface != null ? selectedTypeface : normalTypeface;
            setTypeface(face, selected && selectedTextBold ? Typeface.BOLD : Typeface.NORMAL);
            float size = selected && tabSelectedTextSize > 0 ? tabSelectedTextSize : normalTextSize;
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            // Text that wraps onto a second line drops to the multi-line size.
            if (tabTextMultiLineSize > 0 && getLineCount() > 1 && getTextSize() != tabTextMultiLineSize) {
                // Measuring again lets the line count and width reflect the smaller text; the size
                // check stops it from being applied on every pass.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextMultiLineSize);
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    /** Row of tab views with the indicator drawn under the selected one. */
    private class SlidingTabStrip extends LinearLayout {
        private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF indicatorRect = new RectF();

        SlidingTabStrip(Context context, int indicatorColor) {
            super(context);
            setOrientation(HORIZONTAL);
            setWillNotDraw(false);
            indicatorPaint.setColor(indicatorColor);
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);
            // No indicator is drawn before any selection, or when its height is 0 or less.
            if (selectedTab == null || indicatorHeight <= 0) return;
            View v = selectedTab.view;
            float left, right;
            // Example: a tab spanning 100 to 300 with indicatorWidth 40 gets an indicator from 180
            // to 220; with no width and padding 20 it spans 120 to 280.
            if (indicatorWidth > 0) {
                float center = (v.getLeft() + v.getRight()) / 2f;
                left = center - indicatorWidth / 2f;
                right = center + indicatorWidth / 2f;
            } else {
                left = v.getLeft() + indicatorPadding;
                right = v.getRight() - indicatorPadding;
            }
            // The indicator fills the bottom indicatorHeight pixels of the strip and is drawn
            // after the children, so it lies over them.
            indicatorRect.set(left, getHeight() - indicatorHeight, right, getHeight());
            canvas.drawRoundRect(indicatorRect, indicatorRadius, indicatorRadius, indicatorPaint);
        }
    }
}
