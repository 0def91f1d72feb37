/*
 * Abstract binding type for item_cancel_account_submit that holds the bindable
 * CancelAccountItemInfo and leaves setInfo to ItemCancelAccountSubmitBindingImpl. The static
 * inflate methods build the view tree and bind wraps a view that has already been inflated. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which do the work through inflateInternal or bind with the layout id.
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
 * Binding for item_cancel_account_submit: a cancel-account reason with its check mark, both read from the info.
 */
public abstract class ItemCancelAccountSubmitBinding extends ViewDataBinding {
  /**
   * Only the subclass's setInfo writes this field, and getInfo returns it as is. It stays null
   * until a value is set.
   */
  @Bindable
  protected com.aldavik.derivative.bean.CancelAccountItemInfo mInfo;

  protected ItemCancelAccountSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setInfo(@Nullable com.aldavik.derivative.bean.CancelAccountItemInfo info);

  @Nullable
  public com.aldavik.derivative.bean.CancelAccountItemInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemCancelAccountSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCancelAccountSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root, following LayoutInflater's
    // meaning of the flag.
    return ViewDataBinding.<ItemCancelAccountSubmitBinding>inflateInternal(inflater, R.layout.item_cancel_account_submit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCancelAccountSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCancelAccountSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ItemCancelAccountSubmitBinding>inflateInternal(inflater, R.layout.item_cancel_account_submit, null, false, component);
  }

  public static ItemCancelAccountSubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCancelAccountSubmitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_cancel_account_submit, since bind looks the
    // binding up by that layout id.
    return (ItemCancelAccountSubmitBinding)bind(component, view, R.layout.item_cancel_account_submit);
  }
}
