/*
 * Exposes the views of the activity_sale_list layout as public final fields, including the binding
 * of an included title layout, and keeps a SaleListActivity and a SaleListViewModel for a concrete
 * subclass to bind. Instances come from inflate, which inflates R.layout.activity_sale_list, or
 * from bind, which wraps an existing view. The setters are abstract, so the subclass decides how a
 * new value reaches the views. The getters return only the last stored value.
 */
package com.aldavik.derivative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.aldavik.derivative.R;
import com.aldavik.derivative.common.widget.PlaceholderView;
import com.aldavik.derivative.ui.sale.list.SaleListActivity;
import com.aldavik.derivative.ui.sale.list.SaleListViewModel;

public abstract class ActivitySaleListBinding extends ViewDataBinding {
  /**
   * This holds the binding object of an included layout, not a view. Its own views are reached
   * through that binding's fields.
   */
  @NonNull
  public final IncludeTitleBlackBinding includeTitle;

  @NonNull
  public final AppCompatImageView ivClsArrow;

  @NonNull
  public final AppCompatImageView ivTmType;

  @NonNull
  public final AppCompatImageView ivTmWord;

  @NonNull
  public final AppCompatImageView ivTmYear;

  @NonNull
  public final AppCompatImageView ivTmprice;

  @NonNull
  public final LinearLayout llCls;

  /**
   * Typed only as View, so any container-specific calls need a cast.
   */
  @NonNull
  public final View llPage;

  @NonNull
  public final LinearLayout llScreen;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final PlaceholderView statusBarOccupy;

  @NonNull
  public final TextView tvClassify;

  @NonNull
  public final RoundTextView tvSearch;

  @NonNull
  public final TextView tvTmType;

  @NonNull
  public final TextView tvTmWord;

  @NonNull
  public final TextView tvTmYear;

  @NonNull
  public final TextView tvTmprice;

  /**
   * Backing fields for the two variables. They stay null until the subclass setters store a value,
   * and until then every getter returns null.
   */
  @Bindable
  protected SaleListActivity mActivity;

  @Bindable
  protected SaleListViewModel mViewModel;

  /**
   * Stores each view, or nested binding, that the subclass has already located. _localFieldCount
   * sizes the observer slots that ViewDataBinding keeps for the subclass.
   */
  protected ActivitySaleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitleBlackBinding includeTitle, AppCompatImageView ivClsArrow,
      AppCompatImageView ivTmType, AppCompatImageView ivTmWord, AppCompatImageView ivTmYear,
      AppCompatImageView ivTmprice, LinearLayout llCls, View llPage, LinearLayout llScreen,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, PlaceholderView statusBarOccupy,
      TextView tvClassify, RoundTextView tvSearch, TextView tvTmType, TextView tvTmWord,
      TextView tvTmYear, TextView tvTmprice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.ivClsArrow = ivClsArrow;
    this.ivTmType = ivTmType;
    this.ivTmWord = ivTmWord;
    this.ivTmYear = ivTmYear;
    this.ivTmprice = ivTmprice;
    this.llCls = llCls;
    this.llPage = llPage;
    this.llScreen = llScreen;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusBarOccupy = statusBarOccupy;
    this.tvClassify = tvClassify;
    this.tvSearch = tvSearch;
    this.tvTmType = tvTmType;
    this.tvTmWord = tvTmWord;
    this.tvTmYear = tvTmYear;
    this.tvTmprice = tvTmprice;
  }

  public abstract void setActivity(@Nullable SaleListActivity activity);

  @Nullable
  public SaleListActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable SaleListViewModel viewModel);

  @Nullable
  public SaleListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil, which stays null unless one was installed.
   */
  @NonNull
  public static ActivitySaleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivitySaleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the top view its layout params. The view is added to root only when attachToRoot
    // is true, and with a null root attachToRoot has no effect.
    return ViewDataBinding.<ActivitySaleListBinding>inflateInternal(inflater, R.layout.activity_sale_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is unattached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivitySaleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivitySaleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form, with root null and attachToRoot false.
    return ViewDataBinding.<ActivitySaleListBinding>inflateInternal(inflater, R.layout.activity_sale_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_sale_list instead of inflating a new one.
   */
  public static ActivitySaleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivitySaleListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type for the view, and the cast expects that type to be
    // ActivitySaleListBinding.
    return (ActivitySaleListBinding)bind(component, view, R.layout.activity_sale_list);
  }
}
