/*
 * Declares the typed binding for layout_query_tab: it exposes the view iconChose and holds the
 * bindable String mInfo, while a subclass decides how setInfo reaches the views. Every inflate and
 * bind overload ends in the data binding library with R.layout.layout_query_tab, so the object
 * returned is the binding class the library maps to that layout.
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
 * Binding for layout_query_tab: a tab label with the bar under it that TabAdapter shows for the chosen tab.
 */
public abstract class LayoutQueryTabBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View iconChose;

  @Bindable
  protected java.lang.String mInfo;

  protected LayoutQueryTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View iconChose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconChose = iconChose;
  }

  public abstract void setInfo(@Nullable java.lang.String info);

  @Nullable
  public java.lang.String getInfo() {
    return mInfo;
  }

  @NonNull
  public static LayoutQueryTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, as each non-deprecated overload here does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutQueryTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutQueryTabBinding>inflateInternal(inflater, R.layout.layout_query_tab, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutQueryTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutQueryTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller has to add the returned root to a view hierarchy
    // itself.
    return ViewDataBinding.<LayoutQueryTabBinding>inflateInternal(inflater, R.layout.layout_query_tab, null, false, component);
  }

  public static LayoutQueryTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutQueryTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, using the layout id to choose the binding class.
    return (LayoutQueryTabBinding)bind(component, view, R.layout.layout_query_tab);
  }
}
