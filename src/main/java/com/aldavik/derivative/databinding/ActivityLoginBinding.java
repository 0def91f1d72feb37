/*
 * Exposes the views of activity_login that have ids, plus two bindable variables, LoginActivity
 * and LoginViewModel, to code holding this binding. The view fields are final and are filled once
 * by the constructor in a fixed order. The variables change only through the abstract setters, and
 * the getters read them back. The static inflate and bind overloads resolve to ViewDataBinding
 * with the activity_login layout id, using the default component unless one is passed.
 */
package com.aldavik.derivative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.aldavik.derivative.ui.login.LoginActivity;
import com.aldavik.derivative.ui.login.LoginViewModel;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;

/**
 * Exposes the id-bearing views of activity_login and two bindable variables: the activity and the
 * view model.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the view with the matching id, so it
   * is non-null for the binding's whole life.
   */
  @NonNull
  public final EditText etLoginAccount;

  @NonNull
  public final EditText etLoginPicCode;

  @NonNull
  public final EditText etLoginVc;

  @NonNull
  public final ImageView imgPicVC;

  @NonNull
  public final RoundLinearLayout llAccount;

  @NonNull
  public final RoundLinearLayout llPicCode;

  @NonNull
  public final RoundLinearLayout llVc;

  /**
   * Lottie animation view shown in the picture-code row next to imgPicVC.
   */
  @NonNull
  public final LottieAnimationView picLoading;

  @NonNull
  public final RoundTextView tvLogin;

  /**
   * Stays null until setActivity is called on the concrete binding; getActivity returns whatever
   * was last set.
   */
  @Bindable
  protected LoginActivity mActivity;

  /**
   * Stays null until setViewModel is called; the concrete binding is responsible for storing it
   * and scheduling a rebind.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * The subclass must pass the views in exactly this parameter order, because same-typed views
   * such as the three EditTexts cannot be told apart by type.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etLoginAccount,
      EditText etLoginPicCode,
      EditText etLoginVc,
      ImageView imgPicVC,
      RoundLinearLayout llAccount,
      RoundLinearLayout llPicCode,
      RoundLinearLayout llVc,
      LottieAnimationView picLoading,
      RoundTextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etLoginAccount = etLoginAccount;
    this.etLoginPicCode = etLoginPicCode;
    this.etLoginVc = etLoginVc;
    this.imgPicVC = imgPicVC;
    this.llAccount = llAccount;
    this.llPicCode = llPicCode;
    this.llVc = llVc;
    this.picLoading = picLoading;
    this.tvLogin = tvLogin;
  }

  /**
   * The concrete binding stores the activity in mActivity; any effect on views happens on its next
   * executeBindings.
   */
  public abstract void setActivity(@Nullable LoginActivity activity);

  @Nullable
  public LoginActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; attachToRoot true adds the inflated layout to root.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, com.aldavik.derivative.R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, com.aldavik.derivative.R.layout.activity_login, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_login, using the default component; the cast in
   * the two-argument form relies on the view's layout tag.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, com.aldavik.derivative.R.layout.activity_login);
  }
}
