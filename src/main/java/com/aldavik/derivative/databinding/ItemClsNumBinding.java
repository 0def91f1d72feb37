/*
 * Abstract binding type for item_cls_num that exposes its single RoundTextView as tvCls. The
 * static inflate methods build the view tree through inflateInternal with that layout id, and bind
 * wraps a view that has already been inflated. The overloads that take no component supply
 * DataBindingUtil's default component and delegate to the deprecated ones that take it explicitly.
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
 * Binding for item_cls_num; its root RoundTextView tvCls is the only view and there are no bindable variables.
 */
public abstract class ItemClsNumBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the subclass's view array. No binding expression writes to
   * it, so callers style and fill it directly.
   */
  @NonNull
  public final com.flyco.roundview.RoundTextView tvCls;

  protected ItemClsNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.flyco.roundview.RoundTextView tvCls) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCls = tvCls;
  }

  @NonNull
  public static ItemClsNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClsNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Creates ItemClsNumBindingImpl through inflateInternal, using attachToRoot to decide whether
    // the new view joins root.
    return ViewDataBinding.<ItemClsNumBinding>inflateInternal(inflater, R.layout.item_cls_num, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClsNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClsNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ItemClsNumBinding>inflateInternal(inflater, R.layout.item_cls_num, null, false, component);
  }

  public static ItemClsNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClsNumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_cls_num.
    return (ItemClsNumBinding)bind(component, view, R.layout.item_cls_num);
  }
}
