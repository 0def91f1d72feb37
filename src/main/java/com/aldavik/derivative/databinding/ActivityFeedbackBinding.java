/*
 * Holds the feedback layout's edit text, rating bar and included title-bar binding as final
 * fields, plus the activity variable that the subclass stores through setActivity. Each inflate
 * and bind overload resolves to the activity_feedback layout id. The short overloads pass
 * DataBindingUtil's default component to the deprecated ones, which hand the work to
 * ViewDataBinding.
 */
package com.aldavik.derivative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavik.derivative.ui.mine.feedback.FeedbackActivity;

/**
 * Exposes the id-bearing views of activity_feedback and the bindable activity, whose submit method
 * the submit button calls.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final IncludeTitleBlackBinding includeTitle;

  @NonNull
  public final RatingBar ratingbar;

  @Bindable
  protected FeedbackActivity mActivity;

  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etFeedback,
      IncludeTitleBlackBinding includeTitle,
      RatingBar ratingbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFeedback = etFeedback;
    this.includeTitle = includeTitle;
    this.ratingbar = ratingbar;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setActivity(@Nullable FeedbackActivity activity);

  @Nullable
  public FeedbackActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot false it only supplies layout parameters, and the view
    // is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, com.aldavik.derivative.R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root view comes back unattached and without layout
    // parameters from a parent.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, com.aldavik.derivative.R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_feedback layout, since the binding is
    // created for that layout id.
    return (ActivityFeedbackBinding)bind(component, view, com.aldavik.derivative.R.layout.activity_feedback);
  }
}
