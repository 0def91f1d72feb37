/*
 * Declares the item_sale_tab_recommend binding: one public name view, a SaleRecommendInfo slot,
 * and factories tied to that layout. The overloads without a component use DataBindingUtil's
 * default and funnel into inflateInternal or bind. The concrete subclass implements setInfo to
 * store the value and schedule a refresh.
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
import com.aldavik.derivative.bean.SaleRecommendInfo;

public abstract class ItemSaleTabRecommendBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * Last value given to setInfo; null until one is set, and getInfo returns it as is.
   */
  @Bindable
  protected SaleRecommendInfo mInfo;

  protected ItemSaleTabRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setInfo(@Nullable SaleRecommendInfo info);

  @Nullable
  public SaleRecommendInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemSaleTabRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaleTabRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies layout parameters, but the view is not added
    // to it.
    return ViewDataBinding.<ItemSaleTabRecommendBinding>inflateInternal(inflater, R.layout.item_sale_tab_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSaleTabRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaleTabRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view.
    return ViewDataBinding.<ItemSaleTabRecommendBinding>inflateInternal(inflater, R.layout.item_sale_tab_recommend, null, false, component);
  }

  public static ItemSaleTabRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSaleTabRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_sale_tab_recommend for the cast to hold.
    return (ItemSaleTabRecommendBinding)bind(component, view, R.layout.item_sale_tab_recommend);
  }
}
