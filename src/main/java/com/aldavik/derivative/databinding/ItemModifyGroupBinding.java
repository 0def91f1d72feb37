/*
 * Publishes the delete icon, group text and status view of item_modify_group as final fields, and
 * keeps a nullable CancelAccountItemInfo for a subclass to bind. Each static inflate and bind
 * helper ends in ViewDataBinding.inflateInternal or bind with R.layout.item_modify_group. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated ones. Instances come from these helpers, because the constructor is protected.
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

public abstract class ItemModifyGroupBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivDelete;
    @NonNull
    public final android.widget.TextView tvGroup;
    @NonNull
    public final com.flyco.roundview.RoundTextView tvStatus;

    @Bindable
    protected com.aldavik.derivative.bean.CancelAccountItemInfo mInfo;

    protected ItemModifyGroupBinding(Object _bindingComponent, View _root,
                                     int _localFieldCount, final androidx.appcompat.widget.AppCompatImageView ivDelete,
                                     final android.widget.TextView tvGroup, final com.flyco.roundview.RoundTextView tvStatus) {
        // The views arrive already resolved. The parent needs only the component, the root and the
        // number of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
        this.tvGroup = tvGroup;
        this.tvStatus = tvStatus;
    }

    /**
     * Whether storing info also schedules a rebind is left to the implementation.
     */
    public abstract void setInfo(@Nullable com.aldavik.derivative.bean.CancelAccountItemInfo info);

    @Nullable
    public com.aldavik.derivative.bean.CancelAccountItemInfo getInfo() {
        return mInfo;
    }

    @NonNull
    public static ItemModifyGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemModifyGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which layout is inflated, whatever the component.
        return (ItemModifyGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_modify_group, root, attachToRoot, component);
    }

    @NonNull
    public static ItemModifyGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemModifyGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root itself.
        return (ItemModifyGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_modify_group, null, false, component);
    }

    public static ItemModifyGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemModifyGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated, passing the layout id so the lookup knows which
        // layout the view came from.
        return (ItemModifyGroupBinding) bind(component, view, R.layout.item_modify_group);
    }
}
