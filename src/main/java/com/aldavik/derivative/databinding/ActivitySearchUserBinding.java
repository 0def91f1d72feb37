/*
 * Holds typed references to the views of the user search layout, plus two bindable variables: the
 * search activity and the search view model. Its views match the sale search binding except that
 * it has no hotFlowLayout. The activity type is SearchActivity rather than the sale search
 * activity. Inflating R.layout.activity_search_user or binding an inflated view goes through
 * ViewDataBinding, which builds the concrete subclass and hands it the located views. Only the
 * abstract setters change the two variables, and the subclass implements them to store the value
 * and schedule a rebind.
 */
package com.aldavik.derivative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.aldavik.derivative.R;
import com.aldavik.derivative.ui.search.SearchActivity;
import com.aldavik.derivative.ui.search.SearchViewModel;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Abstract, so callers use this type while a subclass supplies the setters and binding logic.
 */
public abstract class ActivitySearchUserBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final EditText etSearchGroup;

  @NonNull
  public final TagFlowLayout groupFlowLayout;

  @NonNull
  public final TextView groupHint;

  @NonNull
  public final LinearLayout groupListView;

  /**
   * The included title bar is held as its own binding, so its properties are set through that
   * binding rather than through a view.
   */
  @NonNull
  public final IncludeTitleBlackBinding includeTitle;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivProductClear;

  @NonNull
  public final RoundLinearLayout llSearchContent;

  @NonNull
  public final RoundLinearLayout llSearchGroup;

  @NonNull
  public final RecyclerView recyclerCls;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final RoundTextView tvSearch;

  /**
   * Protected so a subclass can assign it in setActivity, and getActivity returns whatever was
   * last stored, possibly null.
   */
  @Bindable
  protected SearchActivity mActivity;

  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * Receives every view already located in the inflated hierarchy, with _localFieldCount giving
   * the number of observed fields ViewDataBinding tracks.
   */
  protected ActivitySearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, EditText etSearchGroup, TagFlowLayout groupFlowLayout,
      TextView groupHint, LinearLayout groupListView, IncludeTitleBlackBinding includeTitle,
      AppCompatImageView ivClear, AppCompatImageView ivProductClear,
      RoundLinearLayout llSearchContent, RoundLinearLayout llSearchGroup,
      RecyclerView recyclerCls, TagFlowLayout tagFlowLayout, TextView tvRecommend,
      RoundTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.etSearchGroup = etSearchGroup;
    this.groupFlowLayout = groupFlowLayout;
    this.groupHint = groupHint;
    this.groupListView = groupListView;
    this.includeTitle = includeTitle;
    this.ivClear = ivClear;
    this.ivProductClear = ivProductClear;
    this.llSearchContent = llSearchContent;
    this.llSearchGroup = llSearchGroup;
    this.recyclerCls = recyclerCls;
    this.tagFlowLayout = tagFlowLayout;
    this.tvRecommend = tvRecommend;
    this.tvSearch = tvSearch;
  }

  public abstract void setActivity(@Nullable SearchActivity activity);

  @Nullable
  public SearchActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent for any custom binding adapters.
   */
  @NonNull
  public static ActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, a non-null root only supplies layout parameters and does not receive
   * the inflated view.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchUserBinding>inflateInternal(inflater, R.layout.activity_search_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets layout parameters only when later added to a
   * container.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchUserBinding>inflateInternal(inflater, R.layout.activity_search_user, null, false, component);
  }

  public static ActivitySearchUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view was inflated from activity_search_user, whose layout id
   * selects the binding class.
   */
  @Deprecated
  public static ActivitySearchUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchUserBinding)bind(component, view, R.layout.activity_search_user);
  }
}
