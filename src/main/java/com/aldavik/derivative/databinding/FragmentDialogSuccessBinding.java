/*
 * Declares the two text view fields of the success dialog and the static helpers that inflate
 * fragment_dialog_success or attach a binding to an existing view. Overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated ones, which call
 * inflateInternal or bind. FragmentDialogSuccessBindingImpl passes the mapped views to the
 * protected constructor.
 */
package com.aldavik.derivative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavik.derivative.R;

/**
 * Binding for fragment_dialog_success; tvHit shows the countdown.
 */
public abstract class FragmentDialogSuccessBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, as is tvTitle.
   */
  @NonNull
  public final android.widget.TextView tvHit;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameters are in field-name order, tvHit before tvTitle, whatever their slot numbers.
   */
  protected FragmentDialogSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvHit,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHit = tvHit;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentDialogSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning; the layout id fixes what is
    // inflated.
    return ViewDataBinding.<FragmentDialogSuccessBinding>inflateInternal(inflater, R.layout.fragment_dialog_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<FragmentDialogSuccessBinding>inflateInternal(inflater, R.layout.fragment_dialog_success, null, false, component);
  }

  public static FragmentDialogSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of a fragment_dialog_success layout.
    return (FragmentDialogSuccessBinding)bind(component, view, R.layout.fragment_dialog_success);
  }
}
