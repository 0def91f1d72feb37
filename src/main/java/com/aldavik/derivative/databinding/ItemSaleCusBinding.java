/*
 * Gives typed access to the three id views of item_sale_cus and holds a nullable Boolean, isGrid,
 * that picks the layout mode. inflate and bind pass the layout id to ViewDataBinding, which
 * returns the concrete subclass; that subclass fills these fields and implements setIsGrid,
 * storing mIsGrid and scheduling a rebind.
 */
package com.aldavik.derivative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavik.derivative.R;

public abstract class ItemSaleCusBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCustomer;

  @NonNull
  public final AppCompatImageView tvConsultation;

  @NonNull
  public final AppCompatImageView tvGridConsultation;

  /**
   * Boxed so it can be null; the subclass unboxes it with safeUnbox, where null counts as false.
   */
  @Bindable
  protected Boolean mIsGrid;

  /**
   * The concrete binding passes the layout root as llCustomer, so this field is the whole item
   * view.
   */
  protected ItemSaleCusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCustomer, AppCompatImageView tvConsultation,
      AppCompatImageView tvGridConsultation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCustomer = llCustomer;
    this.tvConsultation = tvConsultation;
    this.tvGridConsultation = tvGridConsultation;
  }

  /**
   * Implementations store the value and schedule a rebind; views change only once bindings run.
   */
  public abstract void setIsGrid(@Nullable Boolean isGrid);

  @Nullable
  public Boolean getIsGrid() {
    return mIsGrid;
  }

  /**
   * With attachToParent false, parent only provides layout params for the inflated root.
   */
  @NonNull
  public static ItemSaleCusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaleCusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path ends here or in the parentless variant, both with R.layout.item_sale_cus.
    return ViewDataBinding.<ItemSaleCusBinding>inflateInternal(inflater, R.layout.item_sale_cus, parent, attachToParent, component);
  }

  @NonNull
  public static ItemSaleCusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaleCusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSaleCusBinding>inflateInternal(inflater, R.layout.item_sale_cus, null, false, component);
  }

  @NonNull
  public static ItemSaleCusBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_sale_cus layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaleCusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because item_sale_cus maps to this binding type.
    return (ItemSaleCusBinding)bind(component, view, R.layout.item_sale_cus);
  }
}
