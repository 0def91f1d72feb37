/*
 * Base binding for the item_confirm_group row, which exposes a close image view ivClose, a
 * TextView tvGroup and a CancelAccountItemInfo variable. Static inflate and bind factories resolve
 * R.layout.item_confirm_group through ViewDataBinding. Overloads with no component argument pass
 * DataBindingUtil's default component to the overloads that take one. A concrete subclass supplies
 * both views and implements setInfo, and getInfo returns the stored field.
 */
package com.aldavik.derivative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavik.derivative.R;
import com.aldavik.derivative.bean.CancelAccountItemInfo;

public abstract class ItemConfirmGroupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvGroup;

  /**
   * Written by the subclass's setInfo; it stays null until a value is set.
   */
  @Bindable
  protected CancelAccountItemInfo mInfo;

  /**
   * The close icon comes before the group text here, and a subclass must pass its views in that
   * order.
   */
  protected ItemConfirmGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, TextView tvGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvGroup = tvGroup;
  }

  /**
   * Abstract, so each concrete binding decides what storing a new value triggers.
   */
  public abstract void setInfo(@Nullable CancelAccountItemInfo info);

  @Nullable
  public CancelAccountItemInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemConfirmGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so the caller only has to give the parent and the attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConfirmGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, LayoutInflater adds the row to root.
    return ViewDataBinding.<ItemConfirmGroupBinding>inflateInternal(inflater, R.layout.item_confirm_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConfirmGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConfirmGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller attaches the returned row itself.
    return ViewDataBinding.<ItemConfirmGroupBinding>inflateInternal(inflater, R.layout.item_confirm_group, null, false, component);
  }

  public static ItemConfirmGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConfirmGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.item_confirm_group.
    return (ItemConfirmGroupBinding)bind(component, view, R.layout.item_confirm_group);
  }
}
