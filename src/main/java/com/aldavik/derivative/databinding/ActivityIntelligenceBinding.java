/*
 * Gives typed access to activity_intelligence's submit view, price text and included title
 * binding, each set once by the constructor. The inflate and bind overloads all resolve to that
 * layout id. The short overloads pass DataBindingUtil's default component to the deprecated ones,
 * which call into ViewDataBinding.
 */
package com.aldavik.derivative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;

/**
 * Exposes the id-bearing views of activity_intelligence: the title, the price and the button that
 * starts the registration.
 */
public abstract class ActivityIntelligenceBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btnSub;

  /**
   * A nested binding, not a view; the subclass registers it so that its changes and pending work
   * reach this binding.
   */
  @NonNull
  public final IncludeTitleBlackBinding includeTitle;

  @NonNull
  public final TextView tvPrice;

  /**
   * Arguments follow field-name order; the subclass casts slots 3, 1 and 2 into them.
   */
  protected ActivityIntelligenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView btnSub,
      IncludeTitleBlackBinding includeTitle,
      TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSub = btnSub;
    this.includeTitle = includeTitle;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ActivityIntelligenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntelligenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false it only lends layout parameters.
    return ViewDataBinding.<ActivityIntelligenceBinding>inflateInternal(inflater, com.aldavik.derivative.R.layout.activity_intelligence, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntelligenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntelligenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned view is unattached.
    return ViewDataBinding.<ActivityIntelligenceBinding>inflateInternal(inflater, com.aldavik.derivative.R.layout.activity_intelligence, null, false, component);
  }

  public static ActivityIntelligenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntelligenceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_intelligence layout.
    return (ActivityIntelligenceBinding)bind(component, view, com.aldavik.derivative.R.layout.activity_intelligence);
  }
}
