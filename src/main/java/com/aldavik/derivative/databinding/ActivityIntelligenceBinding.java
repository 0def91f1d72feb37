package com.aldavik.derivative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the title of activity_intelligence.
 */
public abstract class ActivityIntelligenceBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitleBlackBinding includeTitle;

  protected ActivityIntelligenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitleBlackBinding includeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
  }

  @NonNull
  public static ActivityIntelligenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntelligenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntelligenceBinding>inflateInternal(inflater, com.aldavik.derivative.R.layout.activity_intelligence, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntelligenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntelligenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIntelligenceBinding>inflateInternal(inflater, com.aldavik.derivative.R.layout.activity_intelligence, null, false, component);
  }

  public static ActivityIntelligenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntelligenceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIntelligenceBinding)bind(component, view, com.aldavik.derivative.R.layout.activity_intelligence);
  }
}
