/*
 * Base binding for the message screen layout, holding the views it exposes by id and the bindable
 * activity. Its static factories either inflate activity_msg or wrap a view already inflated from
 * it. The overloads that take no component pass DataBindingUtil's default component to the
 * deprecated forms that do. A concrete subclass supplies the resolved views through the
 * constructor and implements setActivity.
 */
package com.aldavik.derivative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.aldavik.derivative.ui.mine.msg.MsgActivity;

public abstract class ActivityMsgBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView clsNum;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Returned by getActivity; the subclass assigns it in setActivity and reads it when an icon is
   * clicked.
   */
  @Bindable
  protected MsgActivity mActivity;

  /**
   * Each view is stored as passed. The subclass casts them from the slot array that mapBindings
   * fills, and _localFieldCount tells the base class how many observed fields it tracks.
   */
  protected ActivityMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView clsNum, AppCompatImageView ivBack, AppCompatImageView ivMenu,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clsNum = clsNum;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
  }

  public abstract void setActivity(@Nullable MsgActivity Activity);

  @Nullable
  public MsgActivity getActivity() {
    return mActivity;
  }

  /**
   * The root may be null. With attachToRoot true, the inflated tree is added to root.
   */
  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMsgBinding>inflateInternal(inflater, R.layout.activity_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated tree is not attached anywhere, and the caller must add its root
    // view.
    return ViewDataBinding.<ActivityMsgBinding>inflateInternal(inflater, R.layout.activity_msg, null, false, component);
  }

  public static ActivityMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds using the activity_msg layout id, so the view must come from that layout for the cast
    // to hold.
    return (ActivityMsgBinding)bind(component, view, R.layout.activity_msg);
  }
}
