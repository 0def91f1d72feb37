/*
 * Declares the binding type for R.layout.fragment_service. It exposes four views as public final
 * fields and keeps a ServiceFragment as a bindable variable. Instances come from inflate or bind,
 * and the concrete subclass supplies setFragment.
 */
package com.aldavik.derivative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldavik.derivative.R;
import com.aldavik.derivative.common.widget.PlaceholderView;
import com.aldavik.derivative.ui.service.ServiceFragment;

public abstract class FragmentServiceBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerViewContent;

  @NonNull
  public final RecyclerView recyclerViewTitle;

  @NonNull
  public final PlaceholderView statusBarOccupy;

  /**
   * Written by the subclass's setFragment and returned unchanged by getFragment, which returns
   * null before a fragment is set.
   */
  @Bindable
  protected ServiceFragment mFragment;

  /**
   * The subclass passes the views already cast, in this parameter order.
   */
  protected FragmentServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView nestedScrollView, RecyclerView recyclerViewContent,
      RecyclerView recyclerViewTitle, PlaceholderView statusBarOccupy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nestedScrollView = nestedScrollView;
    this.recyclerViewContent = recyclerViewContent;
    this.recyclerViewTitle = recyclerViewTitle;
    this.statusBarOccupy = statusBarOccupy;
  }

  public abstract void setFragment(@Nullable ServiceFragment Fragment);

  @Nullable
  public ServiceFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The root is created under parent and attached to it only when attachToParent is true.
    return ViewDataBinding.<FragmentServiceBinding>inflateInternal(inflater, R.layout.fragment_service, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToParent is false, so the caller places the returned root.
    return ViewDataBinding.<FragmentServiceBinding>inflateInternal(inflater, R.layout.fragment_service, null, false, component);
  }

  @NonNull
  public static FragmentServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_service layout for the cast to succeed.
    return (FragmentServiceBinding)bind(component, view, R.layout.fragment_service);
  }
}
