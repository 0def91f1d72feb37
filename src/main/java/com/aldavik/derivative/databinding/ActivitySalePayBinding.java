/*
 * Declares the binding surface for the activity_sale_pay layout. It exposes view fields for the
 * title include, clause toggle, logo, category, trademark name, pay amount and related containers,
 * plus four bindable variables: title, activity, info and price. The setters are abstract, so a
 * concrete subclass stores the values in the protected fields and refreshes the views, while the
 * getters here simply return those fields. The static inflate and bind helpers go through
 * ViewDataBinding with R.layout.activity_sale_pay, and the forms without a component supply
 * DataBindingUtil's default component.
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
import com.aldavik.derivative.bean.PriceInfo;
import com.aldavik.derivative.bean.SaleTrademarkInfo;
import com.aldavik.derivative.ui.sale.pay.SalePayActivity;

/**
 * 结算
 */
public abstract class ActivitySalePayBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected String mTitle;
    @Bindable
    protected SalePayActivity mActivity;
    @Bindable
    protected SaleTrademarkInfo mInfo;
    @Bindable
    protected PriceInfo mPrice;

    @NonNull
    public final com.aldavik.derivative.databinding.IncludeTitleBlackBinding includeTitle;
    @NonNull
    public final com.flyco.roundview.RoundLinearLayout llFull;
    /**
     * 是否同意
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivClause;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivLogo;
    /**
     * 分类
     */
    @NonNull
    public final android.widget.TextView tvCls;
    public final android.widget.FrameLayout flPic;
    /**
     * 支付
     */
    @NonNull
    public final com.flyco.roundview.RoundFrameLayout llAdvance;
    /**
     * 商标名称
     */
    @NonNull
    public final android.widget.TextView tvTmName;
    /**
     * 支付金额
     */
    @NonNull
    public final android.widget.TextView tvPayPrice;

    /**
     * _localFieldCount tells the base class how many observed slots to reserve. The view arguments
     * come in alphabetical order by name, not declaration order, so callers must pass them in that
     * order.
     */
    protected ActivitySalePayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flPic, com.aldavik.derivative.databinding.IncludeTitleBlackBinding includeTitle
        , androidx.appcompat.widget.AppCompatImageView ivClause, com.makeramen.roundedimageview.RoundedImageView ivLogo
        , com.flyco.roundview.RoundFrameLayout llAdvance, com.flyco.roundview.RoundLinearLayout llFull
        , android.widget.TextView tvCls, android.widget.TextView tvPayPrice, android.widget.TextView tvTmName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flPic = flPic;
        this.includeTitle = includeTitle;
        this.ivClause = ivClause;
        this.ivLogo = ivLogo;
        this.llAdvance = llAdvance;
        this.llFull = llFull;
        this.tvCls = tvCls;
        this.tvPayPrice = tvPayPrice;
        this.tvTmName = tvTmName;
    }
    /**
     * The concrete binding implements this; getTitle returns whatever it stored in mTitle, and
     * null until then.
     */
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setActivity(@Nullable com.aldavik.derivative.ui.sale.pay.SalePayActivity Activity);
    @Nullable
    public com.aldavik.derivative.ui.sale.pay.SalePayActivity getActivity() {
        return mActivity;
    }

    public abstract void setInfo(@Nullable com.aldavik.derivative.bean.SaleTrademarkInfo Info);
    @Nullable
    public com.aldavik.derivative.bean.SaleTrademarkInfo getInfo() {
        return mInfo;
    }

    public abstract void setPrice(@Nullable com.aldavik.derivative.bean.PriceInfo Price);
    @Nullable
    public com.aldavik.derivative.bean.PriceInfo getPrice() {
        return mPrice;
    }

    @NonNull
    public static ActivitySalePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySalePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding. root and attachToRoot
        // follow LayoutInflater's rules for choosing a parent and attaching.
        return ViewDataBinding.<ActivitySalePayBinding>inflateInternal(inflater, R.layout.activity_sale_pay, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySalePayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySalePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach set to false returns the root view detached, with no parent
        // layout params applied.
        return ViewDataBinding.<ActivitySalePayBinding>inflateInternal(inflater, R.layout.activity_sale_pay, null, false, component);
    }

    public static ActivitySalePayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySalePayBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up this layout's binding for view, and the result is cast to this
        // type.
        return (ActivitySalePayBinding)bind(component, view, R.layout.activity_sale_pay);
    }
}
