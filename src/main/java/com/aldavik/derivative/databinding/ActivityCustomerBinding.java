/*
 * Declares the binding for the activity_customer layout: four view fields set once by the
 * constructor, a bindable CustomerHtmlActivity, and static factories that either inflate the
 * layout or bind an already inflated view. Subclasses supply setActivity and the binding logic.
 */
package com.aldavik.derivative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavik.derivative.ui.html.CustomerHtmlActivity;

public abstract class ActivityCustomerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout webContainer;

  @NonNull
  public final LinearLayout webPage;

  /**
   * Set by the subclass's setActivity and read back through getActivity.
   */
  @Bindable
  protected CustomerHtmlActivity mActivity;

  /**
   * _localFieldCount is the number of observable slots the subclass will use.
   */
  protected ActivityCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, TextView tvTitle, FrameLayout webContainer,
      LinearLayout webPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.webContainer = webContainer;
    this.webPage = webPage;
  }

  public abstract void setActivity(@Nullable CustomerHtmlActivity activity);

  @Nullable
  public CustomerHtmlActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_customer into root, attaching it when attachToRoot is
    // true, and returns the binding cast to this type.
    return ViewDataBinding.<ActivityCustomerBinding>inflateInternal(inflater, com.aldavik.derivative.R.layout.activity_customer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ActivityCustomerBinding>inflateInternal(inflater, com.aldavik.derivative.R.layout.activity_customer, null, false, component);
  }

  public static ActivityCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from activity_customer; the cast fails if the view came
    // from a different layout.
    return (ActivityCustomerBinding)bind(component, view, com.aldavik.derivative.R.layout.activity_customer);
  }
}
