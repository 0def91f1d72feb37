/*
 * Describes the include_reg_tm_details_bottom_toolbar layout: a collection icon, its container and
 * label, three RoundTextView controls named toBuy, tvConsult and tvWant, and one bindable
 * QueryResultsTrademarksInfo. Instances come from the inflate and bind overloads, each resolving
 * that layout, and data arrives through setInfo, whose body lives in the subclass.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.aldavik.derivative.bean.QueryResultsTrademarksInfo;

public abstract class IncludeRegTmDetailsBottomToolbarBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivCollection;
    @NonNull
    public final LinearLayout llCollection;
    @NonNull
    public final RoundTextView toBuy;
    @NonNull
    public final TextView tvCollection;
    @NonNull
    public final RoundTextView tvConsult;
    @NonNull
    public final RoundTextView tvWant;
    /**
     * Written by the subclass's setInfo and returned unchanged by getInfo; it stays null until
     * info is set.
     */
    @Bindable
    protected QueryResultsTrademarksInfo mInfo;

    /**
     * The six views are stored in final fields, so they are fixed for the binding's lifetime;
     * _localFieldCount goes straight to ViewDataBinding.
     */
    protected IncludeRegTmDetailsBottomToolbarBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageView ivCollection, LinearLayout llCollection,
            RoundTextView toBuy, TextView tvCollection, RoundTextView tvConsult,
            RoundTextView tvWant) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCollection = ivCollection;
        this.llCollection = llCollection;
        this.toBuy = toBuy;
        this.tvCollection = tvCollection;
        this.tvConsult = tvConsult;
        this.tvWant = tvWant;
    }

    public abstract void setInfo(@Nullable QueryResultsTrademarksInfo info);

    @Nullable
    public QueryResultsTrademarksInfo getInfo() {
        return mInfo;
    }

    /**
     * Shorthand for the four-argument overload with DataBindingUtil's default component; with
     * attachToRoot true the inflated layout is added to root.
     */
    @NonNull
    public static IncludeRegTmDetailsBottomToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates include_reg_tm_details_bottom_toolbar through inflateInternal and casts the
     * returned binding to this type.
     */
    @NonNull
    @Deprecated
    public static IncludeRegTmDetailsBottomToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (IncludeRegTmDetailsBottomToolbarBinding) ViewDataBinding.<IncludeRegTmDetailsBottomToolbarBinding>inflateInternal(inflater, com.aldavik.derivative.R.layout.include_reg_tm_details_bottom_toolbar, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    @NonNull
    public static IncludeRegTmDetailsBottomToolbarBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeRegTmDetailsBottomToolbarBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (IncludeRegTmDetailsBottomToolbarBinding) ViewDataBinding.<IncludeRegTmDetailsBottomToolbarBinding>inflateInternal(inflater, com.aldavik.derivative.R.layout.include_reg_tm_details_bottom_toolbar, null, false, component);
    }

    /**
     * Binds a view already inflated from include_reg_tm_details_bottom_toolbar, using the default
     * component.
     */
    public static IncludeRegTmDetailsBottomToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the component, the view and this layout's id to ViewDataBinding.bind and casts the
     * result.
     */
    @Deprecated
    public static IncludeRegTmDetailsBottomToolbarBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (IncludeRegTmDetailsBottomToolbarBinding)bind(component, view, com.aldavik.derivative.R.layout.include_reg_tm_details_bottom_toolbar);
    }
}
