/*
 * Gives typed access to the views of the item_sale_tm_list layout and to the SaleTrademarkInfo it
 * displays. Instances come from an inflate overload, which inflates that layout, or from bind,
 * which wraps a view already inflated from it. The shorter overloads supply DataBindingUtil's
 * default component. A subclass implements setInfo, and getInfo returns the item last stored in
 * mInfo.
 */
package com.aldavik.derivative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavik.derivative.R;
import com.aldavik.derivative.bean.SaleTrademarkInfo;

public abstract class ItemSaleTmListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flPic;

  @NonNull
  public final AppCompatImageView ivCollection;

  @NonNull
  public final TextView tvSbBetween;

  /**
   * Holds the last item given to setInfo. It stays null until then, or after null is passed.
   */
  @Bindable
  protected SaleTrademarkInfo mInfo;

  /**
   * Exposes the three views found by the subclass as final fields and passes the component and
   * field count to ViewDataBinding.
   */
  protected ItemSaleTmListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flPic, AppCompatImageView ivCollection, TextView tvSbBetween) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPic = flPic;
    this.ivCollection = ivCollection;
    this.tvSbBetween = tvSbBetween;
  }

  public abstract void setInfo(@Nullable SaleTrademarkInfo info);

  @Nullable
  public SaleTrademarkInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemSaleTmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaleTmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses root for layout parameters and attaches only when attachToRoot is true; root may be
    // null.
    return ViewDataBinding.<ItemSaleTmListBinding>inflateInternal(inflater, R.layout.item_sale_tm_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSaleTmListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaleTmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller has to add the returned root view
    // itself.
    return ViewDataBinding.<ItemSaleTmListBinding>inflateInternal(inflater, R.layout.item_sale_tm_list, null, false, component);
  }

  public static ItemSaleTmListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSaleTmListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from item_sale_tm_list.
    return (ItemSaleTmListBinding)bind(component, view, R.layout.item_sale_tm_list);
  }
}
