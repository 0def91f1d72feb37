/*
 * Exposes the views of the activity_query_tm layout as public final fields and keeps five bindable
 * values for a concrete subclass to push into those views: three strings, the QueryResultsActivity
 * and its QueryResultsViewModel. Callers get an instance either through inflate, which inflates
 * R.layout.activity_query_tm, or through bind, which wraps a view already inflated from it. Both
 * routes pass through ViewDataBinding together with a DataBindingComponent. The setters are
 * abstract, so the subclass decides whether a new value marks views for rebinding. The getters
 * only return what was last stored.
 */
package com.aldavik.derivative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.aldavik.derivative.R;
import com.aldavik.derivative.ui.query.QueryResultsActivity;
import com.aldavik.derivative.ui.query.QueryResultsViewModel;

public abstract class ActivityQueryTmBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView AIAnalysis;

  @NonNull
  public final RoundTextView applyCus;

  @NonNull
  public final RoundTextView applyReg;

  @NonNull
  public final RoundTextView canBuy;

  @NonNull
  public final RecyclerView clsRecycler;

  @NonNull
  public final TextView expandAll;

  @NonNull
  public final FrameLayout flAIAnalysis;

  @NonNull
  public final FrameLayout flPic;

  @NonNull
  public final View gradientView;

  @NonNull
  public final FrameLayout llAnalysis;

  @NonNull
  public final LinearLayout llSearchContent;

  @NonNull
  public final RoundLinearLayout llSim;

  @NonNull
  public final AppCompatImageView moreBetween;

  @NonNull
  public final NestedScrollView noDataView;

  @NonNull
  public final LinearLayout page;

  @NonNull
  public final RoundTextView processStatus;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View shadowAnalysis;

  @NonNull
  public final View shadowHeight;

  @NonNull
  public final RoundedImageView tmPic;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RoundTextView tvNoSim;

  @NonNull
  public final RoundTextView tvRegHint;

  @NonNull
  public final TextView tvSbBetween;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final RoundTextView tvSimTotal;

  @NonNull
  public final View viewShadow;

  /**
   * Backing fields for the bindable variables. The subclass setters write them, and
   * ViewDataBinding subclasses read them when rebinding. Until a setter runs, each one holds null.
   */
  @Bindable
  protected String mTmName;

  @Bindable
  protected String mImgUrl;

  @Bindable
  protected String mTmCls;

  @Bindable
  protected QueryResultsActivity mActivity;

  @Bindable
  protected QueryResultsViewModel mViewModel;

  /**
   * Receives every view already located by the subclass in the inflated hierarchy and keeps it in
   * a final field. _localFieldCount tells ViewDataBinding how many observable fields the subclass
   * may register, so it can size its observer slots.
   */
  protected ActivityQueryTmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView AIAnalysis, RoundTextView applyCus, RoundTextView applyReg,
      RoundTextView canBuy, RecyclerView clsRecycler, TextView expandAll,
      FrameLayout flAIAnalysis, FrameLayout flPic, View gradientView, FrameLayout llAnalysis,
      LinearLayout llSearchContent, RoundLinearLayout llSim, AppCompatImageView moreBetween,
      NestedScrollView noDataView, LinearLayout page, RoundTextView processStatus,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, View shadowAnalysis,
      View shadowHeight, RoundedImageView tmPic, TextView tvName, RoundTextView tvNoSim,
      RoundTextView tvRegHint, TextView tvSbBetween, TextView tvSearch, RoundTextView tvSimTotal,
      View viewShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AIAnalysis = AIAnalysis;
    this.applyCus = applyCus;
    this.applyReg = applyReg;
    this.canBuy = canBuy;
    this.clsRecycler = clsRecycler;
    this.expandAll = expandAll;
    this.flAIAnalysis = flAIAnalysis;
    this.flPic = flPic;
    this.gradientView = gradientView;
    this.llAnalysis = llAnalysis;
    this.llSearchContent = llSearchContent;
    this.llSim = llSim;
    this.moreBetween = moreBetween;
    this.noDataView = noDataView;
    this.page = page;
    this.processStatus = processStatus;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.shadowAnalysis = shadowAnalysis;
    this.shadowHeight = shadowHeight;
    this.tmPic = tmPic;
    this.tvName = tvName;
    this.tvNoSim = tvNoSim;
    this.tvRegHint = tvRegHint;
    this.tvSbBetween = tvSbBetween;
    this.tvSearch = tvSearch;
    this.tvSimTotal = tvSimTotal;
    this.viewShadow = viewShadow;
  }

  /**
   * Abstract: storing a name may or may not schedule a rebind, depending on the subclass.
   * getTmName simply returns the stored reference, which may be null.
   */
  public abstract void setTmName(@Nullable String tmName);

  @Nullable
  public String getTmName() {
    return mTmName;
  }

  public abstract void setImgUrl(@Nullable String imgUrl);

  @Nullable
  public String getImgUrl() {
    return mImgUrl;
  }

  public abstract void setTmCls(@Nullable String tmCls);

  @Nullable
  public String getTmCls() {
    return mTmCls;
  }

  public abstract void setActivity(@Nullable QueryResultsActivity activity);

  @Nullable
  public QueryResultsActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable QueryResultsViewModel viewModel);

  @Nullable
  public QueryResultsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default component from DataBindingUtil, which stays null unless one was
   * installed with setDefaultComponent.
   */
  @NonNull
  public static ActivityQueryTmBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityQueryTmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the layout's top view. When attachToRoot is true, the
    // inflated view is also added to root. With a null root, attachToRoot has no effect.
    return ViewDataBinding.<ActivityQueryTmBinding>inflateInternal(inflater, R.layout.activity_query_tm, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned binding's root is not attached anywhere and gets no
   * layout params from a container.
   */
  @NonNull
  public static ActivityQueryTmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityQueryTmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the three-argument form, with root null and attachToRoot false.
    return ViewDataBinding.<ActivityQueryTmBinding>inflateInternal(inflater, R.layout.activity_query_tm, null, false, component);
  }

  /**
   * Wraps an existing view hierarchy instead of inflating a new one. The view must come from
   * activity_query_tm.
   */
  public static ActivityQueryTmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityQueryTmBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type for the view, and the cast assumes that type is
    // ActivityQueryTmBinding.
    return (ActivityQueryTmBinding)bind(component, view, R.layout.activity_query_tm);
  }
}
