/*
 * Declares typed handles for R.layout.activity_query_results_details: three included child
 * bindings, two LinearLayout containers, the root FrameLayout, a NestedScrollView and a
 * PlaceholderView, plus the bindable info and activity variables. The inflate and bind overloads
 * without a component delegate to those using DataBindingUtil.getDefaultComponent(). The concrete
 * subclass implements setInfo and setActivity and does all rebinding.
 */
package com.aldavik.derivative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavik.derivative.R;
import com.aldavik.derivative.bean.QueryResultsTrademarksInfo;
import com.aldavik.derivative.common.widget.PlaceholderView;
import com.aldavik.derivative.ui.query.details.QueryResultsDetailsActivity;

/**
 * Abstract because the two setters have no body here; instances come from a subclass such as
 * ActivityQueryResultsDetailsBindingImpl.
 */
public abstract class ActivityQueryResultsDetailsBinding extends ViewDataBinding {
  /**
   * These are child bindings for included layouts: the subclass passes info to
   * includeBottomToolbar and includeDetails, and sets the title and finish callback on
   * includeTitle.
   */
  @NonNull
  public final IncludeRegTmDetailsBottomToolbarBinding includeBottomToolbar;

  @NonNull
  public final IncludeQrDetailsBasicInfoBinding includeDetails;

  @NonNull
  public final IncludeTitleBlackBinding includeTitle;

  @NonNull
  public final LinearLayout llContext;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final FrameLayout page;

  @NonNull
  public final NestedScrollView scContext;

  @NonNull
  public final PlaceholderView statusBarOccupy;

  /**
   * May be null, in which case the subclass passes null to both info-taking children and sets null
   * agency text.
   */
  @Bindable
  protected QueryResultsTrademarksInfo mInfo;

  /**
   * Clicks reach this activity only while it is non-null.
   */
  @Bindable
  protected QueryResultsDetailsActivity mActivity;

  /**
   * The subclass passes 3 as _localFieldCount, one slot for each included binding in its
   * onFieldChange.
   */
  protected ActivityQueryResultsDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeRegTmDetailsBottomToolbarBinding includeBottomToolbar,
      IncludeQrDetailsBasicInfoBinding includeDetails, IncludeTitleBlackBinding includeTitle,
      LinearLayout llContext, LinearLayout llToolbar, FrameLayout page, NestedScrollView scContext,
      PlaceholderView statusBarOccupy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBottomToolbar = includeBottomToolbar;
    this.includeDetails = includeDetails;
    this.includeTitle = includeTitle;
    this.llContext = llContext;
    this.llToolbar = llToolbar;
    this.page = page;
    this.scContext = scContext;
    this.statusBarOccupy = statusBarOccupy;
  }

  /**
   * Implementations mark a dirty bit and request a rebind instead of writing views directly.
   */
  public abstract void setInfo(@Nullable QueryResultsTrademarksInfo info);

  @Nullable
  public QueryResultsTrademarksInfo getInfo() {
    return mInfo;
  }

  public abstract void setActivity(@Nullable QueryResultsDetailsActivity activity);

  @Nullable
  public QueryResultsDetailsActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityQueryResultsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQueryResultsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQueryResultsDetailsBinding>inflateInternal(inflater, R.layout.activity_query_results_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is unattached.
   */
  @NonNull
  public static ActivityQueryResultsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQueryResultsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQueryResultsDetailsBinding>inflateInternal(inflater, R.layout.activity_query_results_details, null, false, component);
  }

  /**
   * Use this for a view tree already inflated from R.layout.activity_query_results_details.
   */
  public static ActivityQueryResultsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQueryResultsDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityQueryResultsDetailsBinding)bind(component, view, R.layout.activity_query_results_details);
  }
}
