/*
 * Defines the base type for the second AI-registration screen's binding. It exposes that screen's
 * views as public final fields, plus a bindable AIStepTwoActivity whose setter subclasses must
 * supply. The static inflate and bind overloads all pass the activity_ai_step_two layout id to
 * ViewDataBinding's inflateInternal or bind. Overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package com.aldavik.derivative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.aldavik.derivative.R;
import com.aldavik.derivative.ui.tmregister.ai.AIStepTwoActivity;

public abstract class ActivityAiStepTwoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView clsHint;

  @NonNull
  public final RoundTextView clsNum;

  /**
   * This is a nested binding for the included title bar, not a view, so its own fields hold the
   * title's views.
   */
  @NonNull
  public final IncludeTitleBlackBinding includeTitle;

  @NonNull
  public final TextView insureHint;

  /**
   * In the subclass this image view takes the insure click listener and is marked not selected on
   * the first pass.
   */
  @NonNull
  public final AppCompatImageView isInsure;

  @NonNull
  public final LinearLayout llRecycler;

  @NonNull
  public final LinearLayout noDataView;

  /**
   * An input field with no binding expression; code that reads it goes through this field
   * directly.
   */
  @NonNull
  public final EditText productKey;

  @NonNull
  public final RecyclerView recyclerCls;

  @NonNull
  public final RecyclerView recyclerGroup;

  @NonNull
  public final TextView tvCls;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvInsurePrice;

  @NonNull
  public final TextView tvTotalPrice;

  @Bindable
  protected AIStepTwoActivity mActivity;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; the
   * subclass passes 1.
   */
  protected ActivityAiStepTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, TextView clsHint, RoundTextView clsNum,
      IncludeTitleBlackBinding includeTitle, TextView insureHint, AppCompatImageView isInsure,
      LinearLayout llRecycler, LinearLayout noDataView, EditText productKey,
      RecyclerView recyclerCls, RecyclerView recyclerGroup, TextView tvCls, TextView tvHint,
      TextView tvInsurePrice, TextView tvTotalPrice) {
    // The base class is set up first, then each view is stored once in its final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.clsHint = clsHint;
    this.clsNum = clsNum;
    this.includeTitle = includeTitle;
    this.insureHint = insureHint;
    this.isInsure = isInsure;
    this.llRecycler = llRecycler;
    this.noDataView = noDataView;
    this.productKey = productKey;
    this.recyclerCls = recyclerCls;
    this.recyclerGroup = recyclerGroup;
    this.tvCls = tvCls;
    this.tvHint = tvHint;
    this.tvInsurePrice = tvInsurePrice;
    this.tvTotalPrice = tvTotalPrice;
  }

  public abstract void setActivity(@Nullable AIStepTwoActivity Activity);

  @Nullable
  public AIStepTwoActivity getActivity() {
    // Returns null until setActivity has been called.
    return mActivity;
  }

  @NonNull
  public static ActivityAiStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so it behaves like the deprecated overload with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot have the usual LayoutInflater meaning: with attachToRoot true, the
    // inflated view is added to root.
    return ViewDataBinding.<ActivityAiStepTwoBinding>inflateInternal(inflater, R.layout.activity_ai_step_two, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the view goes.
    return ViewDataBinding.<ActivityAiStepTwoBinding>inflateInternal(inflater, R.layout.activity_ai_step_two, null, false, component);
  }

  public static ActivityAiStepTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiStepTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type for the activity_ai_step_two layout id.
    return (ActivityAiStepTwoBinding)bind(component, view, R.layout.activity_ai_step_two);
  }
}
