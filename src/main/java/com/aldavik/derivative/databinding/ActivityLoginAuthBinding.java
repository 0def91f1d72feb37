/*
 * Gives callers typed entry points for the activity_login_auth layout. Every inflate or bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id.
 * The overloads that take no component pass DataBindingUtil's default component. The class
 * declares no views or variables, so all binding state lives in the concrete subclass the library
 * builds for the layout.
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
 * Binding for activity_login_auth, a page with no bound views; the sign-in service draws its own.
 */
public abstract class ActivityLoginAuthBinding extends ViewDataBinding {
  /**
   * The local field count is handed to ViewDataBinding, which sizes its table of observed fields
   * from it.
   */
  protected ActivityLoginAuthBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Delegates to the four-argument overload with the default component, so inflating and binding
   * behave the same as through DataBindingUtil.
   */
  @NonNull
  public static ActivityLoginAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; root may be null only if
    // attachToRoot is false.
    return ViewDataBinding.<ActivityLoginAuthBinding>inflateInternal(inflater, com.aldavik.derivative.R.layout.activity_login_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view comes back detached and
    // without parent layout params.
    return ViewDataBinding.<ActivityLoginAuthBinding>inflateInternal(inflater, com.aldavik.derivative.R.layout.activity_login_auth, null, false, component);
  }

  /**
   * Binds to a view already inflated from activity_login_auth, using the default component.
   */
  public static ActivityLoginAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's binding tag matching activity_login_auth; a view from another
    // layout does not yield this type.
    return (ActivityLoginAuthBinding)bind(component, view, com.aldavik.derivative.R.layout.activity_login_auth);
  }
}
