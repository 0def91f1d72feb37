/*
 * Declares typed handles for the views of R.layout.activity_query_results and the two bindable
 * variables, activity and viewModel, that the screen binds against. Instances come from the
 * inflate overloads and bind. The overloads without a component argument delegate to those that
 * take DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the two setters and all
 * rebinding, while this class only stores the fields and exposes getters.
 */
package com.aldavik.derivative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.aldavik.derivative.R;
import com.aldavik.derivative.ui.query.QueryResultsActivity;
import com.aldavik.derivative.ui.query.QueryResultsViewModel;

/**
 * Callers hold this abstract type, but setActivity and setViewModel have no body here, so every
 * instance comes from a subclass such as ActivityQueryResultsBindingImpl.
 */
public abstract class ActivityQueryResultsBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor from the mapped view tree, so it
   * is usable as soon as inflate or bind returns.
   */
  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final LinearLayout llSearchContent;

  @NonNull
  public final LinearLayout page;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewOther;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayoutOther;

  @NonNull
  public final RecyclerView tabRecyclerView;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View viewShadow;

  /**
   * Read by the subclass's click callbacks; while it is null, clicks on the bound controls do
   * nothing.
   */
  @Bindable
  protected QueryResultsActivity mActivity;

  /**
   * Its openScreen and linearLayoutManager LiveData drive the subclass's views; when it is null,
   * both values are treated as false.
   */
  @Bindable
  protected QueryResultsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register;
   * ActivityQueryResultsBindingImpl passes 2.
   */
  protected ActivityQueryResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout emptyView, LinearLayout llSearchContent, LinearLayout page,
      RecyclerView recyclerView, RecyclerView recyclerViewOther, SmartRefreshLayout refreshLayout,
      SmartRefreshLayout refreshLayoutOther, RecyclerView tabRecyclerView, TextView tvSearch,
      View viewShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.llSearchContent = llSearchContent;
    this.page = page;
    this.recyclerView = recyclerView;
    this.recyclerViewOther = recyclerViewOther;
    this.refreshLayout = refreshLayout;
    this.refreshLayoutOther = refreshLayoutOther;
    this.tabRecyclerView = tabRecyclerView;
    this.tvSearch = tvSearch;
    this.viewShadow = viewShadow;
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

  @NonNull
  public static ActivityQueryResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQueryResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQueryResultsBinding>inflateInternal(inflater, R.layout.activity_query_results, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view is returned unattached.
   */
  @NonNull
  public static ActivityQueryResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQueryResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQueryResultsBinding>inflateInternal(inflater, R.layout.activity_query_results, null, false, component);
  }

  /**
   * Use this for a view tree already inflated from R.layout.activity_query_results.
   */
  public static ActivityQueryResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQueryResultsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityQueryResultsBinding)bind(component, view, R.layout.activity_query_results);
  }
}
