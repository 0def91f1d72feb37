/*
 * Abstract binding type for item_tm_details_data that exposes the personal and enterprise
 * LinearLayouts and holds a bindable Boolean, showPersonal. setShowPersonal is left to
 * ItemTmDetailsDataBindingImpl, which recolours the tab labels and swaps the materials text. The
 * static inflate methods create the tree from the layout id through inflateInternal, and bind
 * wraps a view that already exists. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads.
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
 * Binding for item_tm_details_data: the personal and enterprise tabs and the materials the chosen one needs.
 */
public abstract class ItemTmDetailsDataBinding extends ViewDataBinding {
  /**
   * Filled from index 5 of the subclass's binding array, a view found by its id rather than by a
   * binding tag.
   */
  @NonNull
  public final android.widget.LinearLayout llEnterprise;

  /**
   * Filled from index 4, also located by its id.
   */
  @NonNull
  public final android.widget.LinearLayout llPersonal;

  /**
   * A boxed Boolean, so it can be null. The subclass treats null as false when binding.
   */
  @Bindable
  protected java.lang.Boolean mShowPersonal;

  /**
   * The parameter order is llEnterprise then llPersonal, and the subclass passes its array entries
   * in that same order.
   */
  protected ItemTmDetailsDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llEnterprise,
      android.widget.LinearLayout llPersonal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEnterprise = llEnterprise;
    this.llPersonal = llPersonal;
  }

  public abstract void setShowPersonal(@Nullable java.lang.Boolean showPersonal);

  @Nullable
  public java.lang.Boolean getShowPersonal() {
    return mShowPersonal;
  }

  @NonNull
  public static ItemTmDetailsDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTmDetailsDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the new view is added to root.
    return ViewDataBinding.<ItemTmDetailsDataBinding>inflateInternal(inflater, R.layout.item_tm_details_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTmDetailsDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTmDetailsDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result has no parent, so the caller attaches it.
    return ViewDataBinding.<ItemTmDetailsDataBinding>inflateInternal(inflater, R.layout.item_tm_details_data, null, false, component);
  }

  public static ItemTmDetailsDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTmDetailsDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_tm_details_data.
    return (ItemTmDetailsDataBinding)bind(component, view, R.layout.item_tm_details_data);
  }
}
