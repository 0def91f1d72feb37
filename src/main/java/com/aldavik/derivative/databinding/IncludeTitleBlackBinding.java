/*
 * Describes the include_title_black layout: back and menu icons, a title TextView, and two
 * bindable values, a click listener and a title string. Instances come from the inflate and bind
 * overloads, each resolving that layout, and both values enter through setters declared abstract
 * here.
 */
package com.aldavik.derivative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeTitleBlackBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final AppCompatImageView ivMenu;
    @NonNull
    public final TextView tvTitle;
    /**
     * Held here so getFinish can return it; it stays null until set.
     */
    @Bindable
    protected View.OnClickListener mFinish;
    /**
     * Held here so getTitle can return it; it stays null until set.
     */
    @Bindable
    protected String mTitle;

    /**
     * The three views are stored in final fields and are fixed for the binding's lifetime;
     * _localFieldCount goes straight to ViewDataBinding.
     */
    protected IncludeTitleBlackBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView ivBack, AppCompatImageView ivMenu, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivMenu = ivMenu;
        this.tvTitle = tvTitle;
    }

    public abstract void setFinish(@Nullable View.OnClickListener finish);

    @Nullable
    public View.OnClickListener getFinish() {
        return mFinish;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * Shorthand for the four-argument overload with DataBindingUtil's default component; with
     * attachToRoot true the inflated layout is added to root.
     */
    @NonNull
    public static IncludeTitleBlackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates include_title_black through inflateInternal and casts the returned binding to this
     * type.
     */
    @NonNull
    @Deprecated
    public static IncludeTitleBlackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (IncludeTitleBlackBinding) ViewDataBinding.<IncludeTitleBlackBinding>inflateInternal(inflater, com.aldavik.derivative.R.layout.include_title_black, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    @NonNull
    public static IncludeTitleBlackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeTitleBlackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (IncludeTitleBlackBinding) ViewDataBinding.<IncludeTitleBlackBinding>inflateInternal(inflater, com.aldavik.derivative.R.layout.include_title_black, null, false, component);
    }

    /**
     * Binds a view already inflated from include_title_black, using the default component.
     */
    public static IncludeTitleBlackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the component, the view and this layout's id to ViewDataBinding.bind and casts the
     * result.
     */
    @Deprecated
    public static IncludeTitleBlackBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncludeTitleBlackBinding)bind(component, view, com.aldavik.derivative.R.layout.include_title_black);
    }
}
