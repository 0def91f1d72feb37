/*
 * Base binding for the item_cls_tips layout, whose only exposed view is the TextView tvChose, plus
 * a CancelAccountItemInfo variable. Each inflate overload without a component argument passes
 * DataBindingUtil's default component to the overload that takes one. That overload hands
 * R.layout.item_cls_tips to ViewDataBinding.inflateInternal. The bind overloads follow the same
 * pattern for a view that has already been inflated. Subclasses decide what setInfo does, while
 * getInfo just returns the stored field.
 */
package com.aldavik.derivative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavik.derivative.R;
import com.aldavik.derivative.bean.CancelAccountItemInfo;

public abstract class ItemClsTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvChose;

  @Bindable
  protected CancelAccountItemInfo mInfo;

  /**
   * Subclasses pass in the view they found for tvChose, and this is the only place the final field
   * is assigned.
   */
  protected ItemClsTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvChose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChose = tvChose;
  }

  /**
   * Left abstract so the concrete binding chooses whether storing a new value also marks views
   * dirty or requests a rebind.
   */
  public abstract void setInfo(@Nullable CancelAccountItemInfo info);

  @Nullable
  public CancelAccountItemInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemClsTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClsTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, LayoutInflater adds the inflated layout to
    // root.
    return ViewDataBinding.<ItemClsTipsBinding>inflateInternal(inflater, R.layout.item_cls_tips, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClsTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClsTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned view is not attached to any
    // ViewGroup.
    return ViewDataBinding.<ItemClsTipsBinding>inflateInternal(inflater, R.layout.item_cls_tips, null, false, component);
  }

  public static ItemClsTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClsTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.item_cls_tips, the layout id passed here.
    return (ItemClsTipsBinding)bind(component, view, R.layout.item_cls_tips);
  }
}
