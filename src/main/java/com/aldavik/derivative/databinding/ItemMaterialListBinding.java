/*
 * Base binding for the item_material_list row. It exposes no view fields, only a MaterialInfo
 * variable, along with static inflate and bind factories for R.layout.item_material_list.
 * Overloads with no component argument delegate using DataBindingUtil's default component. The
 * concrete subclass implements setInfo and owns every view, and getInfo returns the stored field.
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
import com.aldavik.derivative.bean.MaterialInfo;

public abstract class ItemMaterialListBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setInfo and read there during a binding pass; it is null until set.
   */
  @Bindable
  protected MaterialInfo mInfo;

  /**
   * No views are passed up, because this layout gives its views no ids.
   */
  protected ItemMaterialListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete subclass marks the info bit dirty and requests a rebind.
   */
  public abstract void setInfo(@Nullable MaterialInfo info);

  @Nullable
  public MaterialInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers only give the parent and the attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, LayoutInflater adds the row to root.
    return ViewDataBinding.<ItemMaterialListBinding>inflateInternal(inflater, R.layout.item_material_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMaterialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned row is left unattached.
    return ViewDataBinding.<ItemMaterialListBinding>inflateInternal(inflater, R.layout.item_material_list, null, false, component);
  }

  public static ItemMaterialListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMaterialListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.item_material_list.
    return (ItemMaterialListBinding)bind(component, view, R.layout.item_material_list);
  }
}
