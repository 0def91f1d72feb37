/*
 * Gives typed access to four views of item_sale_recommend and holds two bindable values for the
 * item: a SaleTrademarkInfo and a nullable Boolean login flag. inflate and bind pass the layout id
 * to ViewDataBinding, which returns the concrete subclass; that subclass fills the view fields and
 * implements both setters. The setters are separate calls, so each one records its own change.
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

import com.flyco.roundview.RoundTextView;
import com.aldavik.derivative.R;
import com.aldavik.derivative.bean.SaleTrademarkInfo;

public abstract class ItemSaleRecommendBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCollection;

  @NonNull
  public final AppCompatImageView ivTmLogo;

  @NonNull
  public final RoundTextView tvClassify;

  @NonNull
  public final TextView tvName;

  /**
   * Boxed, so it can be null until setIsLogin is called; getIsLogin returns it as stored.
   */
  @Bindable
  protected Boolean mIsLogin;

  /**
   * Null until setInfo is called; only the subclass writes it.
   */
  @Bindable
  protected SaleTrademarkInfo mInfo;

  /**
   * The parameter order must match what the subclass passes; the two AppCompatImageView parameters
   * share a type, so swapping them would still compile but mix up the views.
   */
  protected ItemSaleRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCollection, AppCompatImageView ivTmLogo, RoundTextView tvClassify,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollection = ivCollection;
    this.ivTmLogo = ivTmLogo;
    this.tvClassify = tvClassify;
    this.tvName = tvName;
  }

  /**
   * Implementations store the value and request a rebind rather than writing to the views during
   * the call.
   */
  public abstract void setIsLogin(@Nullable Boolean isLogin);

  @Nullable
  public Boolean getIsLogin() {
    return mIsLogin;
  }

  /**
   * Also stores and requests a rebind; calling both setters before bindings run can lead to one
   * combined pass.
   */
  public abstract void setInfo(@Nullable SaleTrademarkInfo info);

  @Nullable
  public SaleTrademarkInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemSaleRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaleRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // All inflate paths end in inflateInternal with R.layout.item_sale_recommend.
    return ViewDataBinding.<ItemSaleRecommendBinding>inflateInternal(inflater, R.layout.item_sale_recommend, parent, attachToParent, component);
  }

  @NonNull
  public static ItemSaleRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaleRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSaleRecommendBinding>inflateInternal(inflater, R.layout.item_sale_recommend, null, false, component);
  }

  @NonNull
  public static ItemSaleRecommendBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_sale_recommend layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaleRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because item_sale_recommend maps to this binding type.
    return (ItemSaleRecommendBinding)bind(component, view, R.layout.item_sale_recommend);
  }
}
