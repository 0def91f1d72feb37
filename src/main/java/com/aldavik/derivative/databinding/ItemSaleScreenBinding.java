/*
 * Declares the views and data slot for the item_sale_screen binding and offers factories that
 * build it. Every inflate overload without a component passes DataBindingUtil's default one and
 * ends in inflateInternal. bind attaches to an already-inflated view of that layout and casts the
 * result. setInfo is left to the concrete subclass, which stores mInfo and schedules the view
 * refresh.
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

import com.flyco.roundview.RoundLinearLayout;
import com.aldavik.derivative.R;
import com.aldavik.derivative.bean.SaleScreenType;

public abstract class ItemSaleScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClassifySmallCheck;

  @NonNull
  public final RoundLinearLayout llScreen;

  @NonNull
  public final TextView tvClassifySmall;

  /**
   * Holds the last value given to setInfo; getInfo returns it as is, null until one is set.
   */
  @Bindable
  protected SaleScreenType mInfo;

  protected ItemSaleScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClassifySmallCheck, RoundLinearLayout llScreen,
      TextView tvClassifySmall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClassifySmallCheck = ivClassifySmallCheck;
    this.llScreen = llScreen;
    this.tvClassifySmall = tvClassifySmall;
  }

  public abstract void setInfo(@Nullable SaleScreenType info);

  @Nullable
  public SaleScreenType getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemSaleScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaleScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root, which may be null.
    return ViewDataBinding.<ItemSaleScreenBinding>inflateInternal(inflater, R.layout.item_sale_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSaleScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaleScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemSaleScreenBinding>inflateInternal(inflater, R.layout.item_sale_screen, null, false, component);
  }

  public static ItemSaleScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSaleScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_sale_screen.
    return (ItemSaleScreenBinding)bind(component, view, R.layout.item_sale_screen);
  }
}
