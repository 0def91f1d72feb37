/*
 * Declares the binding for the item_sale_tm_details_qa layout. It exposes only viewLine and an
 * ArticleInfo slot, with factories tied to that layout. Overloads without a component pass
 * DataBindingUtil's default. The concrete subclass implements setInfo and holds the title and
 * summary views.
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
import com.aldavik.derivative.bean.ArticleInfo;

public abstract class ItemSaleTmDetailsQaBinding extends ViewDataBinding {
  @NonNull
  public final View viewLine;

  /**
   * Last ArticleInfo given to setInfo and returned by getInfo; null until set.
   */
  @Bindable
  protected ArticleInfo mInfo;

  protected ItemSaleTmDetailsQaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewLine = viewLine;
  }

  public abstract void setInfo(@Nullable ArticleInfo info);

  @Nullable
  public ArticleInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemSaleTmDetailsQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaleTmDetailsQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<ItemSaleTmDetailsQaBinding>inflateInternal(inflater, R.layout.item_sale_tm_details_qa, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSaleTmDetailsQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaleTmDetailsQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller attaches the result.
    return ViewDataBinding.<ItemSaleTmDetailsQaBinding>inflateInternal(inflater, R.layout.item_sale_tm_details_qa, null, false, component);
  }

  public static ItemSaleTmDetailsQaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSaleTmDetailsQaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view of item_sale_tm_details_qa.
    return (ItemSaleTmDetailsQaBinding)bind(component, view, R.layout.item_sale_tm_details_qa);
  }
}
