/*
 * Gives typed access to the item_service_content layout, exposing its single image view ivImg.
 * This class has no bindable variable. The inflate overloads create the layout, and the bind
 * overloads wrap an existing instance of it. The shorter overloads use DataBindingUtil's default
 * component.
 */
package com.aldavik.derivative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavik.derivative.R;

public abstract class ItemServiceContentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImg;

  /**
   * Stores the looked-up image view and passes the component and counts through to
   * ViewDataBinding.
   */
  protected ItemServiceContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
  }

  @NonNull
  public static ItemServiceContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true, and root may be null.
    return ViewDataBinding.<ItemServiceContentBinding>inflateInternal(inflater, R.layout.item_service_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServiceContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without a parent, so the caller must add the root view.
    return ViewDataBinding.<ItemServiceContentBinding>inflateInternal(inflater, R.layout.item_service_content, null, false, component);
  }

  public static ItemServiceContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from item_service_content.
    return (ItemServiceContentBinding)bind(component, view, R.layout.item_service_content);
  }
}
