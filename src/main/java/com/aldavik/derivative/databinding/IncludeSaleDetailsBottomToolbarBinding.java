/*
 * Holds the views of the include_sale_details_bottom_toolbar layout: a home container, a
 * collection container with its icon and label, and two text views, tvBlue and tvRed. It declares
 * no bindable variables, so callers use it only to reach these views after getting it from an
 * inflate or bind overload.
 */
package com.aldavik.derivative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeSaleDetailsBottomToolbarBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivCollection;
    @NonNull
    public final LinearLayout llCollection;
    @NonNull
    public final LinearLayout llHome;
    @NonNull
    public final TextView tvBlue;
    @NonNull
    public final TextView tvCollection;
    @NonNull
    public final TextView tvRed;

    /**
     * All six views are stored in final fields, so they are fixed for the binding's lifetime;
     * _localFieldCount goes straight to ViewDataBinding.
     */
    protected IncludeSaleDetailsBottomToolbarBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageView ivCollection, LinearLayout llCollection,
            LinearLayout llHome, TextView tvBlue, TextView tvCollection, TextView tvRed) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCollection = ivCollection;
        this.llCollection = llCollection;
        this.llHome = llHome;
        this.tvBlue = tvBlue;
        this.tvCollection = tvCollection;
        this.tvRed = tvRed;
    }

    /**
     * Shorthand for the four-argument overload with DataBindingUtil's default component; with
     * attachToRoot true the inflated layout is added to root.
     */
    @NonNull
    public static IncludeSaleDetailsBottomToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates include_sale_details_bottom_toolbar through inflateInternal and casts the returned
     * binding to this type.
     */
    @NonNull
    @Deprecated
    public static IncludeSaleDetailsBottomToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (IncludeSaleDetailsBottomToolbarBinding) ViewDataBinding.<IncludeSaleDetailsBottomToolbarBinding>inflateInternal(inflater, com.aldavik.derivative.R.layout.include_sale_details_bottom_toolbar, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    @NonNull
    public static IncludeSaleDetailsBottomToolbarBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeSaleDetailsBottomToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (IncludeSaleDetailsBottomToolbarBinding) ViewDataBinding.<IncludeSaleDetailsBottomToolbarBinding>inflateInternal(inflater, com.aldavik.derivative.R.layout.include_sale_details_bottom_toolbar, null, false, component);
    }

    /**
     * Binds a view already inflated from include_sale_details_bottom_toolbar, using the default
     * component.
     */
    public static IncludeSaleDetailsBottomToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the component, the view and this layout's id to ViewDataBinding.bind and casts the
     * result.
     */
    @Deprecated
    public static IncludeSaleDetailsBottomToolbarBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (IncludeSaleDetailsBottomToolbarBinding)bind(component, view, com.aldavik.derivative.R.layout.include_sale_details_bottom_toolbar);
    }
}
