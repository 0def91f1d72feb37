/*
 * Exposes four views of item_msg_list as final fields and keeps a nullable MsgInfo for a subclass
 * to display. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_msg_list. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that take it. Callers
 * get instances from these helpers, because the constructor is protected.
 */
package com.aldavik.derivative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavik.derivative.R;

public abstract class ItemMsgListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPic;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivShowMore;
    @NonNull
    public final com.flyco.roundview.RoundLinearLayout receiveStatus;
    @NonNull
    public final TextView tvContent;

    @Bindable
    protected com.aldavik.derivative.bean.MsgInfo mInfo;

    protected ItemMsgListBinding(Object _bindingComponent, View _root,
                                 int _localFieldCount, final androidx.appcompat.widget.AppCompatImageView ivPic,
                                 final androidx.appcompat.widget.AppCompatImageView ivShowMore,
                                 final com.flyco.roundview.RoundLinearLayout receiveStatus, final TextView tvContent) {
        // The views are resolved before this call. The parent takes only the component, the root
        // and the count of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPic = ivPic;
        this.ivShowMore = ivShowMore;
        this.receiveStatus = receiveStatus;
        this.tvContent = tvContent;
    }

    /**
     * The implementation both stores info and schedules a rebind, so the row's text follows each
     * call.
     */
    public abstract void setInfo(@Nullable com.aldavik.derivative.bean.MsgInfo info);

    @Nullable
    public com.aldavik.derivative.bean.MsgInfo getInfo() {
        return mInfo;
    }

    @NonNull
    public static ItemMsgListBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. With attachToRoot true, the row is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMsgListBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // R.layout.item_msg_list is fixed here, so the returned binding always matches this class.
        return (ItemMsgListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_msg_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMsgListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMsgListBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, leaving attachment to the caller.
        return (ItemMsgListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_msg_list, null, false, component);
    }

    public static ItemMsgListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMsgListBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated. The layout id tells the lookup which layout the
        // view came from.
        return (ItemMsgListBinding) bind(component, view, R.layout.item_msg_list);
    }
}
