/*
 * Gives typed access to the views of the item_sale_tm_grid layout and to the SaleTrademarkInfo
 * shown in it. Callers get an instance from an inflate overload, which inflates that layout, or
 * from bind, which attaches to a view already inflated from it. The shorter overloads pass
 * DataBindingUtil's default component on to the longer ones. After that, a subclass's setInfo
 * supplies the item, and getInfo returns whatever was last stored in mInfo.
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

import com.flyco.roundview.RoundTextView;
import com.aldavik.derivative.R;
import com.aldavik.derivative.bean.SaleTrademarkInfo;

public abstract class ItemSaleTmGridBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCollection;

  @NonNull
  public final AppCompatImageView ivTmLogo;

  @NonNull
  public final RoundTextView tvClassify;

  @NonNull
  public final TextView tvName;

  /**
   * Holds the last item handed to setInfo. It is null until then, or after null is passed, and the
   * subclass reads it when refreshing the views.
   */
  @Bindable
  protected SaleTrademarkInfo mInfo;

  /**
   * Receives the four views the subclass has already looked up and exposes them as final fields.
   * The component and the local field count go to ViewDataBinding unchanged.
   */
  protected ItemSaleTmGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCollection, AppCompatImageView ivTmLogo, RoundTextView tvClassify,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollection = ivCollection;
    this.ivTmLogo = ivTmLogo;
    this.tvClassify = tvClassify;
    this.tvName = tvName;
  }

  public abstract void setInfo(@Nullable SaleTrademarkInfo info);

  @Nullable
  public SaleTrademarkInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemSaleTmGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaleTmGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout using root for layout parameters and attaches it only when attachToRoot
    // is true; root may be null.
    return ViewDataBinding.<ItemSaleTmGridBinding>inflateInternal(inflater, R.layout.item_sale_tm_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSaleTmGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaleTmGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ItemSaleTmGridBinding>inflateInternal(inflater, R.layout.item_sale_tm_grid, null, false, component);
  }

  public static ItemSaleTmGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSaleTmGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view has to come from item_sale_tm_grid.
    return (ItemSaleTmGridBinding)bind(component, view, R.layout.item_sale_tm_grid);
  }
}
