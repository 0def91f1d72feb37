/*
 * Exposes the single text view tvGroup of the item_ai_group layout and declares no layout
 * variables, so the caller writes the text through the field. The static inflate and bind
 * overloads create or wrap that layout and return its concrete binding.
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
 * Binding for item_ai_group, a goods group row; GroupGoodsAdapter fills tvGroup.
 */
public abstract class ItemAiGroupBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvGroup;

  /**
   * The subclass passes tvGroup after finding it by id in the inflated layout.
   */
  protected ItemAiGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGroup = tvGroup;
  }

  @NonNull
  public static ItemAiGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAiGroupBinding>inflateInternal(inflater, R.layout.item_ai_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The layout is inflated detached with no parent, so the caller must place getRoot() itself.
    return ViewDataBinding.<ItemAiGroupBinding>inflateInternal(inflater, R.layout.item_ai_group, null, false, component);
  }

  public static ItemAiGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_ai_group.
    return (ItemAiGroupBinding)bind(component, view, R.layout.item_ai_group);
  }
}
