/*
 * Abstract data-binding class for the activity_ai_step_one layout, giving typed references to its
 * views and two bindable variables, the screen info and the AIStepOneActivity. Each static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_ai_step_one, which yields the concrete implementation for that layout. Setters
 * are abstract so the implementation can flag what changed and schedule a rebind, while getters
 * only read the protected fields.
 */
package com.aldavik.derivative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.aldavik.derivative.R;
import com.aldavik.derivative.bean.QueryResultsScreenInfo;
import com.aldavik.derivative.ui.tmregister.ai.AIStepOneActivity;

/**
 * Every view field is final and set once in the constructor; the order of the constructor
 * parameters is the contract the implementation must match.
 */
public abstract class ActivityAiStepOneBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btnAIPIC;

  @NonNull
  public final AppCompatImageView choseChar;

  @NonNull
  public final AppCompatImageView choseCharPic;

  @NonNull
  public final AppCompatImageView chosePic;

  /**
   * A nested binding for the included title layout, not a View; the implementation drives its
   * rebinds from its own pass.
   */
  @NonNull
  public final IncludeTitleBlackBinding includeTitle;

  @NonNull
  public final RoundRelativeLayout llPic;

  @NonNull
  public final FrameLayout llPicNoData;

  @NonNull
  public final LinearLayout llScreen;

  @NonNull
  public final EditText tmDescribe;

  @NonNull
  public final TextView tmName;

  @NonNull
  public final AppCompatImageView tmPic;

  @NonNull
  public final TextView tmpicHint;

  /**
   * Null until setInfo is called; the implementation reads its keyWord during binding to fill
   * tmName.
   */
  @Bindable
  protected QueryResultsScreenInfo mInfo;

  /**
   * Read when a view is clicked rather than when bound, so replacing it changes click targets at
   * once.
   */
  @Bindable
  protected AIStepOneActivity mActivity;

  /**
   * _localFieldCount is how many observable fields the implementation tracks; the implementation
   * passes 1.
   */
  protected ActivityAiStepOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView btnAIPIC, AppCompatImageView choseChar, AppCompatImageView choseCharPic,
      AppCompatImageView chosePic, IncludeTitleBlackBinding includeTitle, RoundRelativeLayout llPic,
      FrameLayout llPicNoData, LinearLayout llScreen, EditText tmDescribe, TextView tmName,
      AppCompatImageView tmPic, TextView tmpicHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAIPIC = btnAIPIC;
    this.choseChar = choseChar;
    this.choseCharPic = choseCharPic;
    this.chosePic = chosePic;
    this.includeTitle = includeTitle;
    this.llPic = llPic;
    this.llPicNoData = llPicNoData;
    this.llScreen = llScreen;
    this.tmDescribe = tmDescribe;
    this.tmName = tmName;
    this.tmPic = tmPic;
    this.tmpicHint = tmpicHint;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the views update
   * later, not inside this call.
   */
  public abstract void setInfo(@Nullable QueryResultsScreenInfo Info);

  @Nullable
  public QueryResultsScreenInfo getInfo() {
    return mInfo;
  }

  public abstract void setActivity(@Nullable AIStepOneActivity Activity);

  @Nullable
  public AIStepOneActivity getActivity() {
    return mActivity;
  }

  /**
   * root supplies layout params and becomes the parent only when attachToRoot is true; the default
   * binding component is used.
   */
  @NonNull
  public static ActivityAiStepOneBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityAiStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiStepOneBinding>inflateInternal(inflater, R.layout.activity_ai_step_one, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout root's XML layout params are not resolved against one.
   */
  @NonNull
  public static ActivityAiStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater inflater, int layoutId, DataBindingComponent component) instead.
   */
  @Deprecated
  @NonNull
  public static ActivityAiStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAiStepOneBinding>inflateInternal(inflater, R.layout.activity_ai_step_one, null, false, component);
  }

  /**
   * view must be the root of an already inflated activity_ai_step_one layout.
   */
  public static ActivityAiStepOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View root, DataBindingComponent bindingComponent).
   */
  @Deprecated
  public static ActivityAiStepOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this layout's generated implementation.
    return (ActivityAiStepOneBinding)bind(component, view, R.layout.activity_ai_step_one);
  }
}
