/*
 * Gives typed access to the activity_query_canbuy layout, namely a nested title bar binding, a
 * RecyclerView and a SmartRefreshLayout. It also holds three bindable values that the layout's
 * expressions read: the CanBuyActivity, a QueryResultsViewModel and a title string. The getters
 * return the stored fields. The setters are abstract so the subclass can record each change and
 * request a rebind. The static inflate and bind entry points all resolve to ViewDataBinding with
 * R.layout.activity_query_canbuy, using DataBindingUtil.getDefaultComponent() when no component is
 * supplied.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.aldavik.derivative.R;
import com.aldavik.derivative.ui.query.QueryResultsViewModel;
import com.aldavik.derivative.ui.query.buy.CanBuyActivity;

@SuppressWarnings("unchecked")
public abstract class ActivityQueryCanbuyBinding extends ViewDataBinding {
  /**
   * A binding, not a view, so callers set the title bar's values through its own setters, such as
   * setTitle and setFinish, as other bindings here do.
   */
  @NonNull
  public final IncludeTitleBlackBinding includeTitle;

  /**
   * The list view of this layout.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The refresh container from the SmartRefreshLayout library.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Bindable, so a change to it can be signalled to observers through notifyPropertyChanged. It
   * stays null until setActivity is called.
   */
  @Bindable
  protected CanBuyActivity mActivity;

  /**
   * The view model that layout expressions may read, and null until setViewModel is called.
   */
  @Bindable
  protected QueryResultsViewModel mViewModel;

  /**
   * The title value for this layout, and null until setTitle is called.
   */
  @Bindable
  protected String mTitle;

  /**
   * Stores the nested binding and the two views in the order given, and passes the rest to
   * ViewDataBinding.
   */
  protected ActivityQueryCanbuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitleBlackBinding includeTitle, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Abstract so the subclass can set a dirty bit and request a rebind besides storing the
   * activity.
   */
  public abstract void setActivity(@Nullable CanBuyActivity activity);

  @Nullable
  public CanBuyActivity getActivity() {
    return mActivity;
  }

  /**
   * Abstract for the same reason; writing mViewModel directly would not schedule a rebind.
   */
  public abstract void setViewModel(@Nullable QueryResultsViewModel viewModel);

  @Nullable
  public QueryResultsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract as well, so a new title is scheduled to reach the views.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityQueryCanbuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep their LayoutInflater meaning, and the default component fills the
    // missing argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityQueryCanbuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQueryCanbuyBinding>inflateInternal(inflater, R.layout.activity_query_canbuy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQueryCanbuyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the result is inflated detached through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityQueryCanbuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so no parent layout parameters apply.
    return ViewDataBinding.<ActivityQueryCanbuyBinding>inflateInternal(inflater, R.layout.activity_query_canbuy, null, false, component);
  }

  public static ActivityQueryCanbuyBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_query_canbuy tree, because the layout id
    // used below is fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityQueryCanbuyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind building the binding for activity_query_canbuy from
    // the given layout id.
    return (ActivityQueryCanbuyBinding)bind(component, view, R.layout.activity_query_canbuy);
  }
}
