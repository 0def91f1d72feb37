/*
 * Base binding for the item_modify_cls row. It exposes ten views, among them an insure container,
 * a delete-all icon and a nested RecyclerView, plus a CancelAccountItemInfo variable. Static
 * inflate and bind factories resolve R.layout.item_modify_cls through ViewDataBinding. The
 * overloads without a component argument pass DataBindingUtil's default component along. A
 * concrete subclass supplies the views to the constructor and implements setInfo, and getInfo
 * returns the stored value.
 */
package com.aldavik.derivative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public abstract class ItemModifyClsBinding extends ViewDataBinding {
  @NonNull
  public final TextView countHint;

  @NonNull
  public final AppCompatImageView isInsure;

  @NonNull
  public final AppCompatImageView ivArrow;

  /**
   * An image view alongside countHint and the nested list; nothing in this class attaches a click
   * listener to it.
   */
  @NonNull
  public final AppCompatImageView ivDeleteAll;

  /**
   * A LinearLayout rather than a single view, so it can be shown or hidden as a group through this
   * field.
   */
  @NonNull
  public final LinearLayout llInsure;

  /**
   * A nested list inside the row; its adapter and layout manager are set by code outside this
   * class.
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
   * Protected so the subclass's setInfo can write it; it stays null until a value is set.
   */
  @Bindable
  protected CancelAccountItemInfo mInfo;

  /**
   * The ten views arrive in alphabetical field order, and a subclass must pass them in exactly
   * that order because several share a type.
   */
  protected ItemModifyClsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countHint, AppCompatImageView isInsure, AppCompatImageView ivArrow,
      AppCompatImageView ivDeleteAll, LinearLayout llInsure, RecyclerView recyclerCls,
      TextView tmCount, TextView tvCls, TextView tvDetail, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countHint = countHint;
    this.isInsure = isInsure;
    this.ivArrow = ivArrow;
    this.ivDeleteAll = ivDeleteAll;
    this.llInsure = llInsure;
    this.recyclerCls = recyclerCls;
    this.tmCount = tmCount;
    this.tvCls = tvCls;
    this.tvDetail = tvDetail;
    this.tvPrice = tvPrice;
  }

  /**
   * Abstract, so the concrete binding decides whether a new value marks views dirty.
   */
  public abstract void setInfo(@Nullable CancelAccountItemInfo info);

  @Nullable
  public CancelAccountItemInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemModifyClsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers only need the parent and the attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemModifyClsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, LayoutInflater adds the row to root.
    return ViewDataBinding.<ItemModifyClsBinding>inflateInternal(inflater, R.layout.item_modify_cls, root, attachToRoot, component);
  }

  @NonNull
  public static ItemModifyClsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemModifyClsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller attaches the returned row itself.
    return ViewDataBinding.<ItemModifyClsBinding>inflateInternal(inflater, R.layout.item_modify_cls, null, false, component);
  }

  public static ItemModifyClsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemModifyClsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.item_modify_cls, the layout id passed
    // here.
    return (ItemModifyClsBinding)bind(component, view, R.layout.item_modify_cls);
  }
}
