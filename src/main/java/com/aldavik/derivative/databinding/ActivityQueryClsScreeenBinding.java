/*
 * Declares the typed view fields and the bindable activity of the activity_query_cls_screeen
 * layout, plus static factories that inflate or bind it. Overloads without a binding component
 * pass DataBindingUtil's default one and funnel into ViewDataBinding, whose result is cast to this
 * type.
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

import com.aldavik.derivative.R;

public abstract class ActivityQueryClsScreeenBinding extends ViewDataBinding {
  // views
  @NonNull
  public final com.aldavik.derivative.databinding.IncludeTitleBlackBinding includeTitle;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  // variables
  @Bindable
  protected com.aldavik.derivative.ui.query.screen.ClsScreenActivity mActivity;

  /**
   * The subclass resolves the views and hands them in once, and the final fields never change
   * afterwards.
   */
  protected ActivityQueryClsScreeenBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull IncludeTitleBlackBinding includeTitle,
      @NonNull RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.recyclerView = recyclerView;
  }
  /**
   * The subclass implements this by storing the activity, setting a dirty bit and requesting a
   * rebind.
   */
  public abstract void setActivity(@Nullable com.aldavik.derivative.ui.query.screen.ClsScreenActivity Activity);
  @Nullable
  public com.aldavik.derivative.ui.query.screen.ClsScreenActivity getActivity() {
    return mActivity;
  }
  @NonNull
  public static ActivityQueryClsScreeenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityQueryClsScreeenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With no parent, the layout is inflated detached (root null, attachToRoot false).
    return (ActivityQueryClsScreeenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_query_cls_screeen, null, false, _bindingComponent);
  }
  @NonNull
  public static ActivityQueryClsScreeenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; otherwise root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityQueryClsScreeenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ActivityQueryClsScreeenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_query_cls_screeen, root, attachToRoot, _bindingComponent);
  }
  @NonNull
  public static ActivityQueryClsScreeenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityQueryClsScreeenBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast assumes view was inflated from activity_query_cls_screeen, the layout id passed to
    // bind.
    return (ActivityQueryClsScreeenBinding)bind(_bindingComponent, view, R.layout.activity_query_cls_screeen);
  }
}
