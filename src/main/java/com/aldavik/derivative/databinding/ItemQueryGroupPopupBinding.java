/*
 * Holds the views of the item_query_group_popup layout: three public views, fixed at construction,
 * plus static factories. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and the shorter forms fill in DataBindingUtil's default component. bind attaches to a
 * view tree that has already been inflated.
 */
package com.aldavik.derivative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldavik.derivative.R;

public abstract class ItemQueryGroupPopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView clsName;

  @NonNull
  public final AppCompatImageView iconMore;

  @NonNull
  public final RecyclerView recycler;

  /**
   * A subclass passes these views after finding them in the inflated tree. _localFieldCount tells
   * the base class how many observable fields to track.
   */
  protected ItemQueryGroupPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clsName, AppCompatImageView iconMore, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clsName = clsName;
    this.iconMore = iconMore;
    this.recycler = recycler;
  }

  @NonNull
  public static ItemQueryGroupPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQueryGroupPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new tree is not
    // added to it.
    return ViewDataBinding.<ItemQueryGroupPopupBinding>inflateInternal(inflater, R.layout.item_query_group_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQueryGroupPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQueryGroupPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ItemQueryGroupPopupBinding>inflateInternal(inflater, R.layout.item_query_group_popup, null, false, component);
  }

  public static ItemQueryGroupPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQueryGroupPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding class to build for the given view.
    return (ItemQueryGroupPopupBinding)bind(component, view, R.layout.item_query_group_popup);
  }
}
