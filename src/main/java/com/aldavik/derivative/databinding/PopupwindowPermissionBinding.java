/*
 * Gives typed access to the views of the popupwindow_permission layout. The inflate methods build
 * the view tree from R.layout.popupwindow_permission, and the bind methods wrap a view that is
 * already inflated. Both end in ViewDataBinding's inflateInternal or bind with that layout id.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * overloads that take one. PopupwindowPermissionBindingImpl fills btnKnow through the protected
 * constructor.
 */
package com.aldavik.derivative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.aldavik.derivative.R;

public abstract class PopupwindowPermissionBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never reassigned.
   */
  public final RoundTextView btnKnow;

  protected PopupwindowPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView btnKnow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnKnow = btnKnow;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root.
   */
  public static PopupwindowPermissionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupwindowPermissionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<PopupwindowPermissionBinding>inflateInternal(inflater, R.layout.popupwindow_permission, root, attachToRoot, component);
  }

  public static PopupwindowPermissionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupwindowPermissionBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and false for attach, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<PopupwindowPermissionBinding>inflateInternal(inflater, R.layout.popupwindow_permission, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new tree.
   */
  public static PopupwindowPermissionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupwindowPermissionBinding bind(View view, Object component) {
    return (PopupwindowPermissionBinding)bind(component, view, R.layout.popupwindow_permission);
  }
}
