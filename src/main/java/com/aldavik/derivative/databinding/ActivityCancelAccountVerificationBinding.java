/*
 * Gives typed access to six views of the activity_cancel_account_verification layout: two text
 * inputs, an image, a Lottie loading animation, a confirm button and a phone label. It also holds
 * three bindable variables: an account string, a CancelAccountVerificationActivity and a
 * CancelAccountViewModel. Each variable has a plain getter and an abstract setter, so a subclass
 * decides how changes are recorded and when the views are rebound. The static factories inflate or
 * attach to R.layout.activity_cancel_account_verification. Their overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the siblings that take one.
 */
package com.aldavik.derivative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.flyco.roundview.RoundTextView;
import com.aldavik.derivative.R;
import com.aldavik.derivative.ui.login.unregister.CancelAccountVerificationActivity;
import com.aldavik.derivative.ui.login.unregister.CancelAccountViewModel;

public abstract class ActivityCancelAccountVerificationBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPicCode;

  @NonNull
  public final EditText etVCode;

  @NonNull
  public final AppCompatImageView imgPicVC;

  @NonNull
  public final LottieAnimationView picLoading;

  @NonNull
  public final RoundTextView tvOk;

  @NonNull
  public final TextView tvPhone;

  /**
   * Holds the account text given to the layout. It stays null until setAccount stores a value.
   */
  @Bindable
  protected String mAccount;

  /**
   * Holds the screen's activity for the layout's expressions. It stays null until setActivity is
   * called.
   */
  @Bindable
  protected CancelAccountVerificationActivity mActivity;

  /**
   * Holds the view model the layout reads from. It stays null until setViewModel is called.
   */
  @Bindable
  protected CancelAccountViewModel mViewModel;

  /**
   * Passes the component, root and observed field count to ViewDataBinding, then keeps all six
   * view references supplied by the subclass.
   */
  protected ActivityCancelAccountVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etPicCode, EditText etVCode, AppCompatImageView imgPicVC,
      LottieAnimationView picLoading, RoundTextView tvOk, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPicCode = etPicCode;
    this.etVCode = etVCode;
    this.imgPicVC = imgPicVC;
    this.picLoading = picLoading;
    this.tvOk = tvOk;
    this.tvPhone = tvPhone;
  }

  /**
   * Abstract so the subclass can flag the change and request a rebind when a new account string
   * arrives.
   */
  public abstract void setAccount(@Nullable String account);

  /**
   * Returns the last account stored, or null if none has been set.
   */
  @Nullable
  public String getAccount() {
    return mAccount;
  }

  /**
   * Abstract, like the other setters, so each variable change can be tracked separately by the
   * subclass.
   */
  public abstract void setActivity(@Nullable CancelAccountVerificationActivity activity);

  @Nullable
  public CancelAccountVerificationActivity getActivity() {
    return mActivity;
  }

  /**
   * Abstract so the subclass can react to a new view model; the base class only keeps the field.
   */
  public abstract void setViewModel(@Nullable CancelAccountViewModel viewModel);

  @Nullable
  public CancelAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCancelAccountVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelAccountVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the verification layout under parent and attaches it only when attachToParent is
    // true.
    return ViewDataBinding.<ActivityCancelAccountVerificationBinding>inflateInternal(inflater, R.layout.activity_cancel_account_verification, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityCancelAccountVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelAccountVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to add the root view to a
    // hierarchy.
    return ViewDataBinding.<ActivityCancelAccountVerificationBinding>inflateInternal(inflater, R.layout.activity_cancel_account_verification, null, false, component);
  }

  public static ActivityCancelAccountVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCancelAccountVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view by the activity_cancel_account_verification layout id and
    // casts it to this type.
    return (ActivityCancelAccountVerificationBinding)bind(component, view, R.layout.activity_cancel_account_verification);
  }
}
