/*
 * Exposes six views of the item_ai_cls layout as public fields and declares no layout variables,
 * so callers set their content directly through the fields. The static inflate overloads create
 * the layout, and the bind overloads wrap a view already inflated from it. Each returns the
 * concrete binding that ViewDataBinding picks for item_ai_cls.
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
 * Binding for item_ai_cls, a class row of the AI registration list; GroupAdapter fills it, so there are no bindable variables.
 */
public abstract class ItemAiClsBinding extends ViewDataBinding {
  @NonNull
  public final com.flyco.roundview.RoundTextView clsStatus;

  @NonNull
  public final android.widget.LinearLayout llContext;

  @NonNull
  public final android.widget.LinearLayout llItem;

  @NonNull
  public final android.widget.TextView tvCls;

  @NonNull
  public final android.widget.TextView tvClsName;

  @NonNull
  public final com.flyco.roundview.RoundTextView tvClsNum;

  /**
   * The subclass finds the six views in the inflated layout and passes them in this parameter
   * order. Its casts must follow the same order, or a field gets the wrong view or the cast
   * throws.
   */
  protected ItemAiClsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.flyco.roundview.RoundTextView clsStatus,
      android.widget.LinearLayout llContext,
      android.widget.LinearLayout llItem,
      android.widget.TextView tvCls,
      android.widget.TextView tvClsName,
      com.flyco.roundview.RoundTextView tvClsNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clsStatus = clsStatus;
    this.llContext = llContext;
    this.llItem = llItem;
    this.tvCls = tvCls;
    this.tvClsName = tvClsName;
    this.tvClsNum = tvClsNum;
  }

  @NonNull
  public static ItemAiClsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The three-argument form passes DataBindingUtil's default component, which is null unless one
    // was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiClsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAiClsBinding>inflateInternal(inflater, R.layout.item_ai_cls, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiClsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiClsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed and the view is not attached, so the caller adds getRoot() to a
    // container itself.
    return ViewDataBinding.<ItemAiClsBinding>inflateInternal(inflater, R.layout.item_ai_cls, null, false, component);
  }

  public static ItemAiClsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiClsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_ai_cls.
    return (ItemAiClsBinding)bind(component, view, R.layout.item_ai_cls);
  }
}
