/*
 * Abstract binding type for item_cls_num_white whose only view, the root RoundTextView, is exposed
 * as tvCls. The static inflate methods create the tree from that layout id through
 * inflateInternal, and bind attaches a binding to a view that already exists. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads that
 * accept one.
 */
package com.aldavik.derivative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavik.derivative.R;

/**
 * Binding for item_cls_num_white; its root RoundTextView tvCls is the only view and there are no bindable variables.
 */
public abstract class ItemClsNumWhiteBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor. No binding expression updates it, so its content comes from
   * callers.
   */
  @NonNull
  public final com.flyco.roundview.RoundTextView tvCls;

  protected ItemClsNumWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.flyco.roundview.RoundTextView tvCls) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCls = tvCls;
  }

  @NonNull
  public static ItemClsNumWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClsNumWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Creates ItemClsNumWhiteBindingImpl via inflateInternal. When attachToRoot is true, the view
    // is added to root.
    return ViewDataBinding.<ItemClsNumWhiteBinding>inflateInternal(inflater, R.layout.item_cls_num_white, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClsNumWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClsNumWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result has no parent, so adding it to a hierarchy is left to the caller.
    return ViewDataBinding.<ItemClsNumWhiteBinding>inflateInternal(inflater, R.layout.item_cls_num_white, null, false, component);
  }

  public static ItemClsNumWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClsNumWhiteBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_cls_num_white; bind finds the binding by that
    // layout id.
    return (ItemClsNumWhiteBinding)bind(component, view, R.layout.item_cls_num_white);
  }
}
