/*
 * Publishes nine views of item_query_canbuy as final fields: three RoundTextViews, a FrameLayout,
 * a plain View, two image views, another RoundTextView and a TextView. It also keeps a nullable
 * SearchTrademarkInfo that a subclass is expected to display. Every static inflate and bind helper
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.item_query_canbuy. The overloads
 * with no component argument supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones. The constructor is protected, so callers obtain instances only through these
 * helpers, and the fields are fixed once it returns.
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

public abstract class ItemQueryCanbuyBinding extends ViewDataBinding {

    @NonNull
    public final com.flyco.roundview.RoundTextView AIAnalysis;
    @NonNull
    public final android.widget.FrameLayout flPic;
    @NonNull
    public final com.flyco.roundview.RoundTextView goBuy;
    /**
     * Typed as a plain View, so only base View methods are available without a cast.
     */
    @NonNull
    public final android.view.View gradientView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCollection;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView moreBetween;
    @NonNull
    public final com.flyco.roundview.RoundTextView processStatus;
    @NonNull
    public final com.flyco.roundview.RoundTextView toBuy;
    @NonNull
    public final android.widget.TextView tvSbBetween;

    @Bindable
    protected com.aldavik.derivative.bean.SearchTrademarkInfo mInfo;

    protected ItemQueryCanbuyBinding(Object _bindingComponent, View _root,
                                     int _localFieldCount, final com.flyco.roundview.RoundTextView AIAnalysis,
                                     final android.widget.FrameLayout flPic, final com.flyco.roundview.RoundTextView goBuy,
                                     final android.view.View gradientView,
                                     final androidx.appcompat.widget.AppCompatImageView ivCollection,
                                     final androidx.appcompat.widget.AppCompatImageView moreBetween,
                                     final com.flyco.roundview.RoundTextView processStatus,
                                     final com.flyco.roundview.RoundTextView toBuy, final android.widget.TextView tvSbBetween) {
        // The parent receives only the component, the root and the count of observed fields. The
        // nine views arrive already resolved and are stored in parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.AIAnalysis = AIAnalysis;
        this.flPic = flPic;
        this.goBuy = goBuy;
        this.gradientView = gradientView;
        this.ivCollection = ivCollection;
        this.moreBetween = moreBetween;
        this.processStatus = processStatus;
        this.toBuy = toBuy;
        this.tvSbBetween = tvSbBetween;
    }

    /**
     * Left abstract, so whether storing info also schedules a rebind depends on the
     * implementation.
     */
    public abstract void setInfo(@Nullable com.aldavik.derivative.bean.SearchTrademarkInfo info);

    @Nullable
    public com.aldavik.derivative.bean.SearchTrademarkInfo getInfo() {
        return mInfo;
    }

    @NonNull
    public static ItemQueryCanbuyBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. With attachToRoot true, the inflated row is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemQueryCanbuyBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, which keeps the cast consistent with the layout actually
        // inflated.
        return (ItemQueryCanbuyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_query_canbuy, root, attachToRoot, component);
    }

    @NonNull
    public static ItemQueryCanbuyBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and delegates to the overload that inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemQueryCanbuyBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root is detached and the
        // caller must add it to a container.
        return (ItemQueryCanbuyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_query_canbuy, null, false, component);
    }

    public static ItemQueryCanbuyBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemQueryCanbuyBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the lookup which layout the already-inflated view came from.
        return (ItemQueryCanbuyBinding) bind(component, view, R.layout.item_query_canbuy);
    }
}
