/*
 * Exposes five views of item_order_list as final fields and keeps a nullable OrderListInfo for a
 * subclass to display. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.item_order_list. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. The constructor is
 * protected, so these helpers are how instances are created.
 */
package com.aldavik.derivative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavik.derivative.R;

public abstract class ItemOrderListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView orderTitle;
    @NonNull
    public final android.widget.TextView tvCls;
    @NonNull
    public final android.widget.TextView tvGroup;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final com.flyco.roundview.RoundTextView tvTips;

    @Bindable
    protected com.aldavik.derivative.bean.OrderListInfo mInfo;

    protected ItemOrderListBinding(Object _bindingComponent, View _root,
                                   int _localFieldCount, final android.widget.TextView orderTitle, final android.widget.TextView tvCls,
                                   final android.widget.TextView tvGroup, final android.widget.TextView tvPrice,
                                   final com.flyco.roundview.RoundTextView tvTips) {
        // The parent needs only the component, the root and the number of observed fields. The
        // views come in already resolved.
        super(_bindingComponent, _root, _localFieldCount);
        this.orderTitle = orderTitle;
        this.tvCls = tvCls;
        this.tvGroup = tvGroup;
        this.tvPrice = tvPrice;
        this.tvTips = tvTips;
    }

    /**
     * The implementation stores info and requests a rebind, so the row's image tracks each call.
     */
    public abstract void setInfo(@Nullable com.aldavik.derivative.bean.OrderListInfo info);

    @Nullable
    public com.aldavik.derivative.bean.OrderListInfo getInfo() {
        return mInfo;
    }

    @NonNull
    public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. With attachToRoot true, the row is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so the cast to ItemOrderListBinding matches what is inflated.
        return (ItemOrderListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        // No parent and attachToRoot false: the caller attaches the returned root.
        return (ItemOrderListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_list, null, false, component);
    }

    public static ItemOrderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOrderListBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated. The layout id identifies which layout it came
        // from.
        return (ItemOrderListBinding) bind(component, view, R.layout.item_order_list);
    }
}
