/*
 * Declares the view fields and the two layout variables of include_title_white, along with static
 * factories that inflate or bind that layout. A concrete subclass supplies the views, and its
 * setFinish and setTitle store the values in mFinish and mTitle. The getters here only read those
 * fields, so both return null until the matching setter has run.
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

/**
 * Binding for the white title bar over a coloured page. The layout variables are the back click
 * listener (finish) and the title text.
 */
public abstract class IncludeTitleWhiteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected View.OnClickListener mFinish;

  @Bindable
  protected String mTitle;

  /**
   * The subclass resolves the three views from the inflated layout and passes them in.
   * _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected IncludeTitleWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack,
      AppCompatImageView ivMenu,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.tvTitle = tvTitle;
  }

  public abstract void setFinish(@Nullable View.OnClickListener finish);

  @Nullable
  public View.OnClickListener getFinish() {
    return mFinish;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static IncludeTitleWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one was set for the
    // process.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTitleWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; the binding is returned in both
    // cases.
    return ViewDataBinding.<IncludeTitleWhiteBinding>inflateInternal(inflater, com.aldavik.derivative.R.layout.include_title_white, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeTitleWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTitleWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached, and the caller must add getRoot() to a view
    // group itself.
    return ViewDataBinding.<IncludeTitleWhiteBinding>inflateInternal(inflater, com.aldavik.derivative.R.layout.include_title_white, null, false, component);
  }

  public static IncludeTitleWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTitleWhiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated include_title_white; the result is cast to this
    // type.
    return (IncludeTitleWhiteBinding)bind(component, view, com.aldavik.derivative.R.layout.include_title_white);
  }
}
