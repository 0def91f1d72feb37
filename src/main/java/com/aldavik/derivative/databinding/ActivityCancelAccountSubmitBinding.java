/*
 * Gives typed access to the reason field, list and confirm button of the
 * activity_cancel_account_submit layout, plus a bindable CancelAccountSubmitActivity. Its static
 * factories either inflate that layout or attach to an already inflated view. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to their siblings. Those siblings
 * call inflateInternal or bind with R.layout.activity_cancel_account_submit. How a new activity is
 * stored and when views refresh is left to the abstract setActivity in a subclass.
 */
package com.aldavik.derivative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.aldavik.derivative.R;
import com.aldavik.derivative.ui.login.unregister.CancelAccountSubmitActivity;

public abstract class ActivityCancelAccountSubmitBinding extends ViewDataBinding {
  @NonNull
  public final EditText etReason;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundTextView tvOk;

  @Bindable
  protected CancelAccountSubmitActivity mActivity;

  /**
   * Passes the component, root and observed field count to ViewDataBinding, then keeps the three
   * view references that the subclass pulled from the layout.
   */
  protected ActivityCancelAccountSubmitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etReason, RecyclerView recyclerView, RoundTextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etReason = etReason;
    this.recyclerView = recyclerView;
    this.tvOk = tvOk;
  }

  /**
   * Abstract so the subclass can flag the change and schedule a rebind when a new activity is
   * stored.
   */
  public abstract void setActivity(@Nullable CancelAccountSubmitActivity activity);

  /**
   * Returns the last activity stored in mActivity, which is null until one is set.
   */
  @Nullable
  public CancelAccountSubmitActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityCancelAccountSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelAccountSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the inflated root is added to parent. The returned binding
    // wraps the layout either way.
    return ViewDataBinding.<ActivityCancelAccountSubmitBinding>inflateInternal(inflater, R.layout.activity_cancel_account_submit, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityCancelAccountSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelAccountSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the root view in a
    // hierarchy.
    return ViewDataBinding.<ActivityCancelAccountSubmitBinding>inflateInternal(inflater, R.layout.activity_cancel_account_submit, null, false, component);
  }

  public static ActivityCancelAccountSubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCancelAccountSubmitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view by the activity_cancel_account_submit layout id and casts
    // it to this type.
    return (ActivityCancelAccountSubmitBinding)bind(component, view, R.layout.activity_cancel_account_submit);
  }
}
