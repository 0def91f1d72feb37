/*
 * Holds typed references to the views of the activity_trademark_collection layout, plus two
 * bindable values: a type number and the owning collection activity. Callers get an instance from
 * the static inflate or bind overloads, and each of these ends in a ViewDataBinding helper given
 * this layout id. The setters are abstract, so the subclass decides whether a new value marks
 * anything for rebinding.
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
import com.aldavik.derivative.ui.mine.collection.CollectionActivity;

public abstract class ActivityTrademarkCollectionBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitleBlackBinding includeTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Bindable value set through setType or setVariable. The getter returns whatever was last
   * stored, including null.
   */
  @Bindable
  protected Integer mType;

  @Bindable
  protected CollectionActivity mActivity;

  /**
   * The subclass calls this with views it has already located. _localFieldCount is the number of
   * observable fields the base class tracks for change notifications.
   */
  protected ActivityTrademarkCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeTitleBlackBinding includeTitle, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    return mType;
  }

  public abstract void setActivity(@Nullable CollectionActivity activity);

  @Nullable
  public CollectionActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityTrademarkCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, so callers that pass no component all
    // share it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrademarkCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given parent and attach flag. With attachToRoot false, the caller must add
    // the returned root view itself.
    return ViewDataBinding.<ActivityTrademarkCollectionBinding>inflateInternal(inflater, R.layout.activity_trademark_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrademarkCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrademarkCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the returned root is not attached anywhere
    // until the caller adds it.
    return ViewDataBinding.<ActivityTrademarkCollectionBinding>inflateInternal(inflater, R.layout.activity_trademark_collection, null, false, component);
  }

  public static ActivityTrademarkCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrademarkCollectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class, so the cast holds only when the view was inflated
    // from activity_trademark_collection.
    return (ActivityTrademarkCollectionBinding)bind(component, view, R.layout.activity_trademark_collection);
  }
}
