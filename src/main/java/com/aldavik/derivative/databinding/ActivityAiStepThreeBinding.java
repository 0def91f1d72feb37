/*
 * Abstract data-binding class for the activity_ai_step_three layout. It holds typed references to
 * the layout's views, including a RecyclerView and the included title binding, plus three bindable
 * variables: the TmType string, the screen info and the AIStepThreeActivity. Every inflate and
 * bind overload passes R.layout.activity_ai_step_three to ViewDataBinding, which returns the
 * generated implementation. Setters are abstract and left to that implementation, while getters
 * return the last value stored.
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
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.aldavik.derivative.R;
import com.aldavik.derivative.bean.QueryResultsScreenInfo;
import com.aldavik.derivative.ui.tmregister.ai.AIStepThreeActivity;

/**
 * View fields are final and filled once by the constructor, in the order its parameters list them.
 */
public abstract class ActivityAiStepThreeBinding extends ViewDataBinding {
  @NonNull
  public final TextView clsHint;

  @NonNull
  public final RoundTextView clsNum;

  /**
   * The included title layout, exposed as its own binding rather than as a View.
   */
  @NonNull
  public final IncludeTitleBlackBinding includeTitle;

  @NonNull
  public final TextView insureHint;

  @NonNull
  public final AppCompatImageView isInsure;

  @NonNull
  public final AppCompatImageView ivClause;

  @NonNull
  public final LinearLayout llScreen;

  /**
   * Only the view reference is held here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerCls;

  @NonNull
  public final TextView tmName;

  @NonNull
  public final AppCompatImageView tmPic;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Null until setTmType is called, like the other two variables.
   */
  @Bindable
  protected String mTmType;

  @Bindable
  protected QueryResultsScreenInfo mInfo;

  @Bindable
  protected AIStepThreeActivity mActivity;

  /**
   * The subclass must pass views in exactly this order; _localFieldCount is the number of
   * observable fields it tracks.
   */
  protected ActivityAiStepThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clsHint, RoundTextView clsNum, IncludeTitleBlackBinding includeTitle,
      TextView insureHint, AppCompatImageView isInsure, AppCompatImageView ivClause,
      LinearLayout llScreen, RecyclerView recyclerCls, TextView tmName, AppCompatImageView tmPic,
      TextView tvHint, TextView tvPrice, TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clsHint = clsHint;
    this.clsNum = clsNum;
    this.includeTitle = includeTitle;
    this.insureHint = insureHint;
    this.isInsure = isInsure;
    this.ivClause = ivClause;
    this.llScreen = llScreen;
    this.recyclerCls = recyclerCls;
    this.tmName = tmName;
    this.tmPic = tmPic;
    this.tvHint = tvHint;
    this.tvPrice = tvPrice;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Implementations are expected to store the value and request a rebind; getTmType only returns
   * what was stored.
   */
  public abstract void setTmType(@Nullable String TmType);

  @Nullable
  public String getTmType() {
    return mTmType;
  }

  public abstract void setInfo(@Nullable QueryResultsScreenInfo Info);

  @Nullable
  public QueryResultsScreenInfo getInfo() {
    return mInfo;
  }

  public abstract void setActivity(@Nullable AIStepThreeActivity Activity);

  @Nullable
  public AIStepThreeActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses the default binding component; root gives layout params and is the parent only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityAiStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, DataBindingComponent component) instead.
   */
  @Deprecated
  @NonNull
  public static ActivityAiStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument inflate forwards here with the default component.
    return ViewDataBinding.<ActivityAiStepThreeBinding>inflateInternal(inflater, R.layout.activity_ai_step_three, root, attachToRoot, component);
  }

  /**
   * No parent: the layout is inflated with a null root and not attached.
   */
  @NonNull
  public static ActivityAiStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater inflater, int layoutId, DataBindingComponent component) instead.
   */
  @Deprecated
  @NonNull
  public static ActivityAiStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAiStepThreeBinding>inflateInternal(inflater, R.layout.activity_ai_step_three, null, false, component);
  }

  /**
   * view must be the root of an already inflated activity_ai_step_three layout.
   */
  public static ActivityAiStepThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View root, DataBindingComponent bindingComponent).
   */
  @Deprecated
  public static ActivityAiStepThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id picks this layout's generated implementation.
    return (ActivityAiStepThreeBinding)bind(component, view, R.layout.activity_ai_step_three);
  }
}
