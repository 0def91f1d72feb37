/*
 * Declares the typed binding for the fragment_mine layout. It holds final references to fifteen
 * views with ids and two bindable variables, an avatar string and the fragment. It also provides
 * static inflate and bind factories. The setters are abstract, so a subclass supplies their rebind
 * behaviour, while the getters only return the stored fields. Each factory overload without a
 * component argument delegates to one that passes DataBindingUtil.getDefaultComponent().
 */
package com.aldavik.derivative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.aldavik.derivative.R;
import com.aldavik.derivative.ui.mine.MineFragment;
import com.youth.banner.Banner;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final RoundTextView clsNum;

  @NonNull
  public final RoundTextView completeNum;

  @NonNull
  public final RoundTextView improveNum;

  @NonNull
  public final RoundTextView ingNum;

  @NonNull
  public final AppCompatImageView ivPortrait;

  @NonNull
  public final LinearLayout llOutLogin;

  @NonNull
  public final RelativeLayout llScreen;

  @NonNull
  public final RoundTextView tvOutLogin;

  @NonNull
  public final TextView tvSaveMoney;

  @NonNull
  public final TextView tvSlogn;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvYuan;

  @NonNull
  public final RoundTextView waitNum;

  /**
   * May be null, because setAvatar accepts null.
   */
  @Bindable
  protected String mAvatar;

  @Bindable
  protected MineFragment mFragment;

  /**
   * The views are assigned positionally, so the caller must pass them in exactly this order.
   * Swapping two RoundTextView arguments, such as clsNum and completeNum, would compile but bind
   * the wrong view to each field.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ConstraintLayout clUserInfo, RoundTextView clsNum,
      RoundTextView completeNum, RoundTextView improveNum, RoundTextView ingNum,
      AppCompatImageView ivPortrait, LinearLayout llOutLogin, RelativeLayout llScreen,
      RoundTextView tvOutLogin, TextView tvSaveMoney, TextView tvSlogn, TextView tvUserName,
      TextView tvYuan, RoundTextView waitNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.clUserInfo = clUserInfo;
    this.clsNum = clsNum;
    this.completeNum = completeNum;
    this.improveNum = improveNum;
    this.ingNum = ingNum;
    this.ivPortrait = ivPortrait;
    this.llOutLogin = llOutLogin;
    this.llScreen = llScreen;
    this.tvOutLogin = tvOutLogin;
    this.tvSaveMoney = tvSaveMoney;
    this.tvSlogn = tvSlogn;
    this.tvUserName = tvUserName;
    this.tvYuan = tvYuan;
    this.waitNum = waitNum;
  }

  /**
   * Abstract so that a subclass can pair storing the value with requesting a rebind.
   */
  public abstract void setAvatar(@Nullable String avatar);

  @Nullable
  public String getAvatar() {
    return mAvatar;
  }

  public abstract void setFragment(@Nullable MineFragment fragment);

  @Nullable
  public MineFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_mine and returns its binding; the untyped component is passed
    // through unchanged.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is not attached and gets no parent layout parameters.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view instead of inflating a new one; the cast relies on that view
    // coming from fragment_mine.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
