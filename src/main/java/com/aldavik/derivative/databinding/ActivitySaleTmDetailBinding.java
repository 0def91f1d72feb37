/*
 * Declares the views and the two bindable variables of the trademark sale detail screen, plus the
 * static inflate and bind factories that create its binding. The view fields are final and are
 * filled once by the constructor from the slots mapped by the implementing class. The setters are
 * left abstract for that class, which stores the value and schedules a rebind, while the getters
 * here return the stored value.
 */
package com.aldavik.derivative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.aldavik.derivative.R;
import com.aldavik.derivative.bean.SaleTrademarkInfo;
import com.aldavik.derivative.common.widget.PlaceholderView;
import com.aldavik.derivative.ui.sale.detail.SaleTmDetailActivity;
import com.aldavik.derivative.widget.MTabLayout;

public abstract class ActivitySaleTmDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final IncludeTrademarkDetailsInfoBinding includeBasicInfo;

  @NonNull
  public final IncludeSaleDetailsBottomToolbarBinding includeBottomToolbar;

  @NonNull
  public final IncludeTitleBlackBinding includeTitle;

  @NonNull
  public final LinearLayout llBelow;

  @NonNull
  public final LinearLayout llProblem;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewProblem;

  @NonNull
  public final PlaceholderView statusBarOccupy;

  @NonNull
  public final MTabLayout tabLayout;

  @NonNull
  public final TextView tvSeeAll;

  /**
   * Holds the last value passed to setInfo, or null until one is set.
   */
  @Bindable
  protected SaleTrademarkInfo mInfo;

  /**
   * Holds the screen whose methods the click handlers call, or null until it is set.
   */
  @Bindable
  protected SaleTmDetailActivity mActivity;

  /**
   * _localFieldCount tells the base class how many observable child objects the subclass tracks.
   * Each view argument is assigned once to its final field.
   */
  protected ActivitySaleTmDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, IncludeTrademarkDetailsInfoBinding includeBasicInfo,
      IncludeSaleDetailsBottomToolbarBinding includeBottomToolbar,
      IncludeTitleBlackBinding includeTitle, LinearLayout llBelow, LinearLayout llProblem,
      RecyclerView recyclerView, RecyclerView recyclerViewProblem, PlaceholderView statusBarOccupy,
      MTabLayout tabLayout, TextView tvSeeAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.includeBasicInfo = includeBasicInfo;
    this.includeBottomToolbar = includeBottomToolbar;
    this.includeTitle = includeTitle;
    this.llBelow = llBelow;
    this.llProblem = llProblem;
    this.recyclerView = recyclerView;
    this.recyclerViewProblem = recyclerViewProblem;
    this.statusBarOccupy = statusBarOccupy;
    this.tabLayout = tabLayout;
    this.tvSeeAll = tvSeeAll;
  }

  public abstract void setInfo(@Nullable SaleTrademarkInfo Info);

  @Nullable
  public SaleTrademarkInfo getInfo() {
    return mInfo;
  }

  public abstract void setActivity(@Nullable SaleTmDetailActivity Activity);

  @Nullable
  public SaleTmDetailActivity getActivity() {
    return mActivity;
  }

  /**
   * Inflates activity_sale_tm_detail into root with the default binding component. The new view is
   * added to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivitySaleTmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaleTmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySaleTmDetailBinding>inflateInternal(inflater, R.layout.activity_sale_tm_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller adds the returned root view itself.
   */
  @NonNull
  public static ActivitySaleTmDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaleTmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySaleTmDetailBinding>inflateInternal(inflater, R.layout.activity_sale_tm_detail, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static ActivitySaleTmDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySaleTmDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from activity_sale_tm_detail.
    return (ActivitySaleTmDetailBinding)bind(component, view, R.layout.activity_sale_tm_detail);
  }
}
