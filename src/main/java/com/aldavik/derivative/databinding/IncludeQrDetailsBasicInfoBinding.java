/*
 * Describes the views and the one bindable value of the include_qr_details_basic_info layout: the
 * collection icon, a RecyclerView, the tvShared TextView and a QueryResultsTrademarksInfo. Callers
 * get an instance from an inflate or bind overload, each resolving that layout, and then pass data
 * in through setInfo, whose body lives in the subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.aldavik.derivative.bean.QueryResultsTrademarksInfo;

public abstract class IncludeQrDetailsBasicInfoBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivCollection;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvShared;
    /**
     * Written by the subclass's setInfo and read back unchanged by getInfo; it stays null until
     * info is set.
     */
    @Bindable
    protected QueryResultsTrademarksInfo mInfo;

    /**
     * The view fields are final, so the three views are fixed here for the binding's lifetime;
     * _localFieldCount goes straight to ViewDataBinding.
     */
    protected IncludeQrDetailsBasicInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView ivCollection, RecyclerView recyclerView, TextView tvShared) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCollection = ivCollection;
        this.recyclerView = recyclerView;
        this.tvShared = tvShared;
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
    public static IncludeQrDetailsBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates include_qr_details_basic_info through inflateInternal and casts the returned
     * binding to this type.
     */
    @NonNull
    @Deprecated
    public static IncludeQrDetailsBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (IncludeQrDetailsBasicInfoBinding) ViewDataBinding.<IncludeQrDetailsBasicInfoBinding>inflateInternal(inflater, com.aldavik.derivative.R.layout.include_qr_details_basic_info, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    @NonNull
    public static IncludeQrDetailsBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeQrDetailsBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (IncludeQrDetailsBasicInfoBinding) ViewDataBinding.<IncludeQrDetailsBasicInfoBinding>inflateInternal(inflater, com.aldavik.derivative.R.layout.include_qr_details_basic_info, null, false, component);
    }

    /**
     * Binds a view already inflated from include_qr_details_basic_info, using the default
     * component.
     */
    public static IncludeQrDetailsBasicInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the component, the view and this layout's id to ViewDataBinding.bind and casts the
     * result.
     */
    @Deprecated
    public static IncludeQrDetailsBasicInfoBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (IncludeQrDetailsBasicInfoBinding)bind(component, view, com.aldavik.derivative.R.layout.include_qr_details_basic_info);
    }
}
