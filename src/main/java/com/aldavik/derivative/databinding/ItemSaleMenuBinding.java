/*
 * Gives typed access to the ivImg view of item_sale_menu and holds the SaleHotInfo for that item.
 * inflate and bind pass the layout id to ViewDataBinding, which returns the concrete subclass;
 * that subclass fills ivImg and implements setInfo, storing mInfo and scheduling a rebind.
 */
package com.aldavik.derivative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavik.derivative.R;
import com.aldavik.derivative.bean.SaleHotInfo;

public abstract class ItemSaleMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImg;

  /**
   * Null until setInfo is called; only the subclass writes it, and getInfo returns it unchanged.
   */
  @Bindable
  protected SaleHotInfo mInfo;

  protected ItemSaleMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
  }

  /**
   * Implementations record the change and request a rebind; views update only once bindings run.
   */
  public abstract void setInfo(@Nullable SaleHotInfo info);

  @Nullable
  public SaleHotInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemSaleMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaleMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // All inflate paths end in inflateInternal with R.layout.item_sale_menu.
    return ViewDataBinding.<ItemSaleMenuBinding>inflateInternal(inflater, R.layout.item_sale_menu, parent, attachToParent, component);
  }

  @NonNull
  public static ItemSaleMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaleMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSaleMenuBinding>inflateInternal(inflater, R.layout.item_sale_menu, null, false, component);
  }

  @NonNull
  public static ItemSaleMenuBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_sale_menu layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaleMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because item_sale_menu maps to this binding type.
    return (ItemSaleMenuBinding)bind(component, view, R.layout.item_sale_menu);
  }
}
