/*
 * Gives typed access to two views of the activity_cancel_account layout and to a bindable
 * CancelAccountActivity, and offers static factories that build this binding. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to their siblings that take one.
 * Those siblings call inflateInternal or bind with R.layout.activity_cancel_account. Setting the
 * activity is left abstract, so a subclass decides how a change is recorded and when views
 * refresh.
 */
package com.aldavik.derivative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.aldavik.derivative.R;
import com.aldavik.derivative.ui.login.unregister.CancelAccountActivity;

public abstract class ActivityCancelAccountBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView tvOk;

  @NonNull
  public final TextView tvPhone;

  @Bindable
  protected CancelAccountActivity mActivity;

  /**
   * Passes the component, root view and count of observed local fields up to ViewDataBinding, then
   * keeps the view references the subclass found in the layout.
   */
  protected ActivityCancelAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView tvOk, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOk = tvOk;
    this.tvPhone = tvPhone;
  }

  /**
   * Abstract so the implementing subclass can flag the change and schedule a rebind whenever a new
   * activity is stored.
   */
  public abstract void setActivity(@Nullable CancelAccountActivity activity);

  /**
   * Returns whatever the subclass last stored in mActivity, which is null until an activity has
   * been set.
   */
  @Nullable
  public CancelAccountActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityCancelAccountBinding>inflateInternal(inflater, R.layout.activity_cancel_account, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the returned root has no parent, and the caller
    // must add it to a view hierarchy.
    return ViewDataBinding.<ActivityCancelAccountBinding>inflateInternal(inflater, R.layout.activity_cancel_account, null, false, component);
  }

  public static ActivityCancelAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCancelAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given view by the activity_cancel_account layout id and casts
    // the result to this type.
    return (ActivityCancelAccountBinding)bind(component, view, R.layout.activity_cancel_account);
  }
}
