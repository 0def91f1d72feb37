/*
 * Holds the views of the item_query_results layout: five public views, fixed at construction, and
 * a bindable SearchTrademarkInfo that subclasses store through setInfo. The static inflate and
 * bind factories all resolve that layout id through ViewDataBinding, and the shorter forms fill in
 * DataBindingUtil's default component. getInfo returns whatever setInfo last stored, or null
 * before any call.
 */
package com.aldavik.derivative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavik.derivative.R;
import com.aldavik.derivative.bean.SearchTrademarkInfo;

public abstract class ItemQueryResultsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flPic;

  @NonNull
  public final AppCompatImageView ivCollection;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final TextView processStatus;

  @NonNull
  public final TextView tvCollection;

  /**
   * Protected so the subclass can write it in setInfo and read it during its binding pass. It is
   * null until set.
   */
  @Bindable
  protected SearchTrademarkInfo mInfo;

  /**
   * Views are matched by position. Swapping processStatus and tvCollection, which are both
   * TextViews, would still compile but would bind the wrong view.
   */
  protected ItemQueryResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flPic, AppCompatImageView ivCollection, LinearLayout llCollection,
      TextView processStatus, TextView tvCollection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPic = flPic;
    this.ivCollection = ivCollection;
    this.llCollection = llCollection;
    this.processStatus = processStatus;
    this.tvCollection = tvCollection;
  }

  /**
   * Left abstract so each implementation can store the value, mark its own dirty bit and request a
   * rebind.
   */
  public abstract void setInfo(@Nullable SearchTrademarkInfo Info);

  @Nullable
  public SearchTrademarkInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemQueryResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQueryResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated tree is
    // not added to it.
    return ViewDataBinding.<ItemQueryResultsBinding>inflateInternal(inflater, R.layout.item_query_results, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQueryResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQueryResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the caller must attach the returned root view.
    return ViewDataBinding.<ItemQueryResultsBinding>inflateInternal(inflater, R.layout.item_query_results, null, false, component);
  }

  public static ItemQueryResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQueryResultsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding class to build for the view.
    return (ItemQueryResultsBinding)bind(component, view, R.layout.item_query_results);
  }
}
