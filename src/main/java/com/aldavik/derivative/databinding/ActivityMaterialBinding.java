/*
 * Declares the handles for the activity_material layout: an included IncludeTitleBlackBinding, an
 * MTabLayout, a refresh container and a RecyclerView. It also holds the MaterialActivity variable
 * and static factories that inflate or bind that layout.
 */
package com.aldavik.derivative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.aldavik.derivative.R;

public abstract class ActivityMaterialBinding extends ViewDataBinding {

    /**
     * Unlike the other three handles it is annotated nullable, and it holds the binding of an
     * included layout rather than a view.
     */
    @Nullable
    public final com.aldavik.derivative.databinding.IncludeTitleBlackBinding includeTitle;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final com.aldavik.derivative.common.widget.MTabLayout tabLayout;

    /**
     * Bindable activity variable; it changes only through the abstract setActivity.
     */
    @Bindable
    protected com.aldavik.derivative.ui.mine.material.MaterialActivity mActivity;

    /**
     * Stores the four handles as passed; the parent receives the observed-field count.
     */
    protected ActivityMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.aldavik.derivative.databinding.IncludeTitleBlackBinding includeTitle
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , com.aldavik.derivative.common.widget.MTabLayout tabLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
    }

    /**
     * A concrete subclass supplies the body; getActivity below returns whatever that setter
     * stored.
     */
    public abstract void setActivity(@Nullable com.aldavik.derivative.ui.mine.material.MaterialActivity Activity);
    @Nullable
    public com.aldavik.derivative.ui.mine.material.MaterialActivity getActivity() {
        return mActivity;
    }

    /**
     * Inflates R.layout.activity_material with the default component.
     */
    @NonNull
    public static ActivityMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit component instead; every inflate overload ends in inflateInternal.
     */
    @NonNull
    @Deprecated
    public static ActivityMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityMaterialBinding>inflateInternal(inflater, R.layout.activity_material, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the result is never attached.
     */
    @NonNull
    public static ActivityMaterialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityMaterialBinding>inflateInternal(inflater, R.layout.activity_material, null, false, component);
    }
    /**
     * Binds an existing view of this layout with the default component.
     */
    public static ActivityMaterialBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the result of bind(component, view, layoutId) to this type.
     */
    @Deprecated
    public static ActivityMaterialBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMaterialBinding)bind(component, view, R.layout.activity_material);
    }
}
