/*
 * Declares the binding type for R.layout.fragment_sale. It exposes five views as public final
 * fields and holds a SaleFragment as a bindable variable. Callers get an instance through inflate
 * or bind, which pass the layout to ViewDataBinding. The concrete subclass supplies setFragment.
 */
package com.aldavik.derivative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldavik.derivative.R;
import com.aldavik.derivative.ui.sale.SaleFragment;
import com.aldavik.derivative.widget.MTabLayout;

public abstract class FragmentSaleBinding extends ViewDataBinding {
  @NonNull
  public final MTabLayout adTabLayout;

  @NonNull
  public final AppCompatImageView bgBanner;

  @NonNull
  public final RecyclerView recommendRecycler;

  @NonNull
  public final RecyclerView recyclerTab;

  @NonNull
  public final RecyclerView recyclerViewMenu;

  /**
   * Protected so the subclass's setFragment can write it. getFragment returns null until a
   * fragment is set.
   */
  @Bindable
  protected SaleFragment mFragment;

  /**
   * The views arrive already looked up and cast by the subclass, in this parameter order.
   */
  protected FragmentSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MTabLayout adTabLayout, AppCompatImageView bgBanner, RecyclerView recommendRecycler,
      RecyclerView recyclerTab, RecyclerView recyclerViewMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adTabLayout = adTabLayout;
    this.bgBanner = bgBanner;
    this.recommendRecycler = recommendRecycler;
    this.recyclerTab = recyclerTab;
    this.recyclerViewMenu = recyclerViewMenu;
  }

  public abstract void setFragment(@Nullable SaleFragment Fragment);

  @Nullable
  public SaleFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument inflate but uses DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The binding's root is inflated under parent. It joins parent only when attachToParent is
    // true.
    return ViewDataBinding.<FragmentSaleBinding>inflateInternal(inflater, R.layout.fragment_sale, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the root to a hierarchy.
    return ViewDataBinding.<FragmentSaleBinding>inflateInternal(inflater, R.layout.fragment_sale, null, false, component);
  }

  @NonNull
  public static FragmentSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSaleBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_sale layout, or the returned binding cannot be cast to
    // this type.
    return (FragmentSaleBinding)bind(component, view, R.layout.fragment_sale);
  }
}
