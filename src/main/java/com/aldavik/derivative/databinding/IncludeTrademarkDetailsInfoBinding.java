/*
 * Declares the typed state for include_trademark_details_info: one exposed view, tvPrice, plus two
 * layout variables, the SaleTrademarkInfo and a click listener. A concrete subclass implements
 * setCopy and setInfo to store the values and schedule a rebind. The getters read the protected
 * fields and return null until those are set. The static inflate and bind factories all route to
 * ViewDataBinding with this layout's id.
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

import com.aldavik.derivative.bean.SaleTrademarkInfo;

/**
 * Binding for the basic info block of a trademark on sale. The layout variables are the trademark
 * (info) and the click listener of its copy button (copy).
 */
public abstract class IncludeTrademarkDetailsInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPrice;

  @Bindable
  protected View.OnClickListener mCopy;

  @Bindable
  protected SaleTrademarkInfo mInfo;

  /**
   * tvPrice is the only view exposed here; the subclass fills its other views from mInfo itself
   * and never writes tvPrice.
   */
  protected IncludeTrademarkDetailsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrice = tvPrice;
  }

  public abstract void setCopy(@Nullable View.OnClickListener copy);

  @Nullable
  public View.OnClickListener getCopy() {
    return mCopy;
  }

  public abstract void setInfo(@Nullable SaleTrademarkInfo info);

  @Nullable
  public SaleTrademarkInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static IncludeTrademarkDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTrademarkDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeTrademarkDetailsInfoBinding>inflateInternal(inflater, com.aldavik.derivative.R.layout.include_trademark_details_info, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeTrademarkDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTrademarkDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places getRoot() itself.
    return ViewDataBinding.<IncludeTrademarkDetailsInfoBinding>inflateInternal(inflater, com.aldavik.derivative.R.layout.include_trademark_details_info, null, false, component);
  }

  public static IncludeTrademarkDetailsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTrademarkDetailsInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the view to be the root of an inflated include_trademark_details_info.
    return (IncludeTrademarkDetailsInfoBinding)bind(component, view, com.aldavik.derivative.R.layout.include_trademark_details_info);
  }
}
