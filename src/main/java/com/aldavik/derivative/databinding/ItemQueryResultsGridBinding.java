/*
 * Holds the views of the item_query_results_grid layout: six public views, fixed at construction,
 * and a bindable SearchTrademarkInfo that subclasses store through setInfo. All inflate and bind
 * factories resolve that layout id through ViewDataBinding, and the shorter overloads supply
 * DataBindingUtil's default component. getInfo returns the last value stored by setInfo, or null
 * before any call.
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
import com.aldavik.derivative.bean.SearchTrademarkInfo;

public abstract class ItemQueryResultsGridBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCollection;

  @NonNull
  public final AppCompatImageView ivTmLogo;

  @NonNull
  public final AppCompatImageView llMore;

  @NonNull
  public final RoundTextView processStatus;

  @NonNull
  public final RoundTextView tvClassify;

  @NonNull
  public final TextView tvName;

  /**
   * Written by the subclass in setInfo and read in its binding pass. It stays null until set.
   */
  @Bindable
  protected SearchTrademarkInfo mInfo;

  /**
   * Arguments are matched by position only. The three AppCompatImageViews, and likewise the two
   * RoundTextViews, could be swapped without a compile error and then bind the wrong view.
   */
  protected ItemQueryResultsGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCollection, AppCompatImageView ivTmLogo, AppCompatImageView llMore,
      RoundTextView processStatus, RoundTextView tvClassify, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollection = ivCollection;
    this.ivTmLogo = ivTmLogo;
    this.llMore = llMore;
    this.processStatus = processStatus;
    this.tvClassify = tvClassify;
    this.tvName = tvName;
  }

  /**
   * Each implementation stores the value here, marks its own dirty bit and requests a rebind.
   */
  public abstract void setInfo(@Nullable SearchTrademarkInfo Info);

  @Nullable
  public SearchTrademarkInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemQueryResultsGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQueryResultsGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated tree is
    // not added to it.
    return ViewDataBinding.<ItemQueryResultsGridBinding>inflateInternal(inflater, R.layout.item_query_results_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQueryResultsGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQueryResultsGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the caller must attach the returned root view itself.
    return ViewDataBinding.<ItemQueryResultsGridBinding>inflateInternal(inflater, R.layout.item_query_results_grid, null, false, component);
  }

  public static ItemQueryResultsGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQueryResultsGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding class to build for the given view.
    return (ItemQueryResultsGridBinding)bind(component, view, R.layout.item_query_results_grid);
  }
}
