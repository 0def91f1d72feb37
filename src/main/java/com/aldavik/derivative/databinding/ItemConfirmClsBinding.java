/*
 * Base binding for the item_confirm_cls row, which exposes eight views (texts, two image views and
 * a nested RecyclerView) and a CancelAccountItemInfo variable. The static inflate and bind
 * factories resolve R.layout.item_confirm_cls through ViewDataBinding. Overloads without a
 * component argument delegate using DataBindingUtil's default component. A concrete subclass
 * supplies the views to the constructor and implements setInfo, and getInfo returns whatever value
 * was last stored in mInfo.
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
import androidx.recyclerview.widget.RecyclerView;

import com.aldavik.derivative.R;
import com.aldavik.derivative.bean.CancelAccountItemInfo;

public abstract class ItemConfirmClsBinding extends ViewDataBinding {
  @NonNull
  public final TextView countHint;

  @NonNull
  public final AppCompatImageView isInsure;

  @NonNull
  public final AppCompatImageView ivArrow;

  /**
   * A nested list inside the row; its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView recyclerCls;

  @NonNull
  public final TextView tmCount;

  @NonNull
  public final TextView tvCls;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvPrice;

  /**
   * Protected so the subclass's setInfo can write it; getInfo reads it back unchanged, and it
   * stays null until set.
   */
  @Bindable
  protected CancelAccountItemInfo mInfo;

  /**
   * Views arrive in the same alphabetical order as the fields, and each one is assigned exactly
   * once here.
   */
  protected ItemConfirmClsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countHint, AppCompatImageView isInsure, AppCompatImageView ivArrow,
      RecyclerView recyclerCls, TextView tmCount, TextView tvCls, TextView tvDetail,
      TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countHint = countHint;
    this.isInsure = isInsure;
    this.ivArrow = ivArrow;
    this.recyclerCls = recyclerCls;
    this.tmCount = tmCount;
    this.tvCls = tvCls;
    this.tvDetail = tvDetail;
    this.tvPrice = tvPrice;
  }

  /**
   * Abstract so the concrete binding decides whether storing a value also marks the views dirty.
   */
  public abstract void setInfo(@Nullable CancelAccountItemInfo info);

  @Nullable
  public CancelAccountItemInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemConfirmClsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers that have no custom component only need to give the parent and the attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConfirmClsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, LayoutInflater adds the row to root.
    return ViewDataBinding.<ItemConfirmClsBinding>inflateInternal(inflater, R.layout.item_confirm_cls, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConfirmClsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConfirmClsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned row has no parent.
    return ViewDataBinding.<ItemConfirmClsBinding>inflateInternal(inflater, R.layout.item_confirm_cls, null, false, component);
  }

  public static ItemConfirmClsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConfirmClsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.item_confirm_cls, the id passed here.
    return (ItemConfirmClsBinding)bind(component, view, R.layout.item_confirm_cls);
  }
}
