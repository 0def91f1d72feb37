/*
 * Gives typed access to the activity_pay views, plus two bindable values that the layout's
 * expressions read: the PayActivity and an int pay type. The getters return the stored fields. The
 * setters are abstract so the subclass can record which value changed and schedule a rebind. The
 * static inflate and bind entry points follow one pattern, ending in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_pay and using the default
 * component when none is given.
 */
package com.aldavik.derivative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavik.derivative.R;
import com.aldavik.derivative.ui.order.pay.PayActivity;

@SuppressWarnings("unchecked")
public abstract class ActivityPayBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivProtocol;

  @NonNull
  public final LinearLayout llBank;

  @NonNull
  public final LinearLayout llWX;

  @NonNull
  public final LinearLayout llZFB;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView tvProtocol;

  /**
   * The subclass's click callbacks read this at click time, so it can be null until setActivity is
   * called; a click then does nothing.
   */
  @Bindable
  protected PayActivity mActivity;

  /**
   * The subclass compares this to 1, 2 and 3 to pick which option icon is selected. The default 0
   * selects none.
   */
  @Bindable
  protected int mPayType;

  /**
   * Stores the six views in the order given; the subclass decides which mapped slot feeds each
   * one.
   */
  protected ActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivProtocol, LinearLayout llBank, LinearLayout llWX, LinearLayout llZFB,
      TextView totalPrice, TextView tvProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProtocol = ivProtocol;
    this.llBank = llBank;
    this.llWX = llWX;
    this.llZFB = llZFB;
    this.totalPrice = totalPrice;
    this.tvProtocol = tvProtocol;
  }

  /**
   * Abstract so the subclass can set a dirty bit and request a rebind; writing mActivity directly
   * would skip both.
   */
  public abstract void setActivity(@Nullable PayActivity activity);

  @Nullable
  public PayActivity getActivity() {
    return mActivity;
  }

  /**
   * Goes through the subclass for the same reason; setting mPayType alone would leave the selected
   * icon stale.
   */
  public abstract void setPayType(int payType);

  public int getPayType() {
    return mPayType;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight to inflation, and the layout id is fixed to
    // activity_pay.
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated tree comes back detached.
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, null, false, component);
  }

  public static ActivityPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind building the binding for activity_pay, so the view
    // must be the root of that layout.
    return (ActivityPayBinding)bind(component, view, R.layout.activity_pay);
  }
}
