/*
 * Gives a typed handle to the activity_h5_wakeup layout, which exposes no views or variables, only
 * the root. Each inflate and bind overload resolves to that layout id. The short overloads pass
 * DataBindingUtil's default component to the deprecated ones.
 */
package com.aldavik.derivative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_h5_wakeup, a page with no bound views.
 */
public abstract class ActivityH5WakeupBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout declares no id-bearing views.
   */
  protected ActivityH5WakeupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityH5WakeupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityH5WakeupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false it only supplies layout parameters.
    return ViewDataBinding.<ActivityH5WakeupBinding>inflateInternal(inflater, com.aldavik.derivative.R.layout.activity_h5_wakeup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityH5WakeupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityH5WakeupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is returned unattached and without layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityH5WakeupBinding>inflateInternal(inflater, com.aldavik.derivative.R.layout.activity_h5_wakeup, null, false, component);
  }

  public static ActivityH5WakeupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityH5WakeupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_h5_wakeup layout.
    return (ActivityH5WakeupBinding)bind(component, view, com.aldavik.derivative.R.layout.activity_h5_wakeup);
  }
}
