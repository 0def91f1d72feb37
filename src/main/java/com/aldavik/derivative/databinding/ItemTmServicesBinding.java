/*
 * Binds item_tm_services to one TrademarksGroup held in the bindable mInfo field, whose goods code
 * and name the concrete binding shows in two text views. setInfo is abstract here so that the
 * concrete class can both store the value and schedule a rebind. getInfo only returns the stored
 * field. The inflate and bind overloads pass the default component when none is given, and let
 * ViewDataBinding construct the concrete binding from the layout id.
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
 * Binding for item_tm_services: one goods code and its name from the TrademarksGroup.
 */
public abstract class ItemTmServicesBinding extends ViewDataBinding {
  /**
   * Null until setInfo is called; a null value makes the next rebind write null to both text
   * views.
   */
  @Bindable
  protected com.aldavik.derivative.bean.TrademarksGroup mInfo;

  protected ItemTmServicesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete class stores info, marks it dirty, notifies listeners and requests a rebind.
   * Setting mInfo alone would leave the views stale.
   */
  public abstract void setInfo(@Nullable com.aldavik.derivative.bean.TrademarksGroup info);

  @Nullable
  public com.aldavik.derivative.bean.TrademarksGroup getInfo() {
    // Returns the last value passed to setInfo, even if the rebind for it has not run yet.
    return mInfo;
  }

  @NonNull
  public static ItemTmServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTmServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTmServicesBinding>inflateInternal(inflater, R.layout.item_tm_services, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTmServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTmServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTmServicesBinding>inflateInternal(inflater, R.layout.item_tm_services, null, false, component);
  }

  public static ItemTmServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTmServicesBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of item_tm_services; the general binding found for that layout id is
    // cast to this type.
    return (ItemTmServicesBinding)bind(component, view, R.layout.item_tm_services);
  }
}
