/*
 * Exposes the settings layout's included title binding, the ivRecommend image and a bindable
 * SettingActivity to code holding this binding. The view fields are fixed at construction, and the
 * activity changes only through the abstract setActivity that the concrete binding implements. The
 * static inflate and bind overloads resolve to ViewDataBinding with the activity_setting layout
 * id, using the default component unless one is given.
 */
package com.aldavik.derivative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavik.derivative.ui.mine.setting.SettingActivity;

/**
 * Exposes the id-bearing views of activity_setting and the bindable activity, whose public methods
 * the rows call.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * A nested binding for the include_title_black layout, not a plain view. The subclass observes
   * it and passes invalidation and execution on to it.
   */
  @NonNull
  public final IncludeTitleBlackBinding includeTitle;

  /**
   * The recommendation image; the subclass attaches a click listener to it.
   */
  @NonNull
  public final AppCompatImageView ivRecommend;

  /**
   * Null until setActivity is called; getActivity returns the latest value.
   */
  @Bindable
  protected SettingActivity mActivity;

  /**
   * The subclass passes the include binding and the image in this order, taken from its mapped
   * slots.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitleBlackBinding includeTitle,
      AppCompatImageView ivRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.ivRecommend = ivRecommend;
  }

  /**
   * The concrete binding stores the activity and schedules a rebind so that views reading it
   * refresh.
   */
  public abstract void setActivity(@Nullable SettingActivity activity);

  @Nullable
  public SettingActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses the default component; attachToRoot true adds the layout to root.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, com.aldavik.derivative.R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, com.aldavik.derivative.R.layout.activity_setting, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_setting; the cast in the two-argument form relies
   * on that view's layout tag.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingBinding)bind(component, view, com.aldavik.derivative.R.layout.activity_setting);
  }
}
