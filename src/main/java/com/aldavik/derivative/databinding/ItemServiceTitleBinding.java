/*
 * Abstract binding type for item_service_title that exposes the title TextView as tvTitle and
 * holds the bindable ScreenItemInfo. setInfo is left to ItemServiceTitleBindingImpl. The static
 * inflate methods build the tree through inflateInternal with the layout id, and bind wraps a view
 * that has already been inflated. The overloads without a component supply DataBindingUtil's
 * default component to the deprecated ones.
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

/**
 * Binding for item_service_title: a service tab title, coloured by the info's check state.
 */
public abstract class ItemServiceTitleBinding extends ViewDataBinding {
  /**
   * Receives the view at index 1 of the subclass's binding array; the root LinearLayout at index 0
   * is held privately by the subclass.
   */
  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Null until setInfo runs; getInfo returns whatever was last set.
   */
  @Bindable
  protected com.aldavik.derivative.bean.ScreenItemInfo mInfo;

  protected ItemServiceTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setInfo(@Nullable com.aldavik.derivative.bean.ScreenItemInfo info);

  @Nullable
  public com.aldavik.derivative.bean.ScreenItemInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemServiceTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, as with LayoutInflater.
    return ViewDataBinding.<ItemServiceTitleBinding>inflateInternal(inflater, R.layout.item_service_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServiceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent; the caller attaches the result.
    return ViewDataBinding.<ItemServiceTitleBinding>inflateInternal(inflater, R.layout.item_service_title, null, false, component);
  }

  public static ItemServiceTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_service_title.
    return (ItemServiceTitleBinding)bind(component, view, R.layout.item_service_title);
  }
}
