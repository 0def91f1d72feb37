/*
 * Declares the binding for the activity_design_order layout. It exposes the form's views and the
 * nested binding of its included title as fields set once by the constructor, and holds two
 * bindable values, a title string and a DesignOrderActivity, with abstract setters that subclasses
 * implement. Static factories either inflate the layout or bind an already inflated view.
 */
package com.aldavik.derivative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.aldavik.derivative.ui.design.order.DesignOrderActivity;

public abstract class ActivityDesignOrderBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView clsNum;

  @NonNull
  public final EditText etContext;

  @NonNull
  public final EditText etName;

  /**
   * Unlike the other fields this is a binding object, not a view; the included title layout's own
   * views and variables are reached through it.
   */
  @NonNull
  public final IncludeTitleBlackBinding includeTitle;

  @NonNull
  public final RelativeLayout ivCar;

  @NonNull
  public final AppCompatImageView ivClause;

  @NonNull
  public final TextView tvPrice;

  /**
   * Set by the subclass's setTitle and returned by getTitle.
   */
  @Bindable
  protected String mTitle;

  /**
   * Set by the subclass's setActivity and returned by getActivity.
   */
  @Bindable
  protected DesignOrderActivity mActivity;

  /**
   * _localFieldCount is the number of observable slots the subclass will use.
   */
  protected ActivityDesignOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView clsNum, EditText etContext, EditText etName, IncludeTitleBlackBinding includeTitle,
      RelativeLayout ivCar, AppCompatImageView ivClause, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clsNum = clsNum;
    this.etContext = etContext;
    this.etName = etName;
    this.includeTitle = includeTitle;
    this.ivCar = ivCar;
    this.ivClause = ivClause;
    this.tvPrice = tvPrice;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setActivity(@Nullable DesignOrderActivity activity);

  @Nullable
  public DesignOrderActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityDesignOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDesignOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_design_order into root, attaching it when attachToRoot is
    // true, and returns the binding cast to this type.
    return ViewDataBinding.<ActivityDesignOrderBinding>inflateInternal(inflater, com.aldavik.derivative.R.layout.activity_design_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDesignOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDesignOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ActivityDesignOrderBinding>inflateInternal(inflater, com.aldavik.derivative.R.layout.activity_design_order, null, false, component);
  }

  public static ActivityDesignOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDesignOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from activity_design_order; the cast fails if the view came
    // from a different layout.
    return (ActivityDesignOrderBinding)bind(component, view, com.aldavik.derivative.R.layout.activity_design_order);
  }
}
