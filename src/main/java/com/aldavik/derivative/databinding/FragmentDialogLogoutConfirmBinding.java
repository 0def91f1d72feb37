/*
 * Gives typed access to the single id-bearing view of the fragment_dialog_logout_confirm layout, a
 * rounded text button. It offers static factories that inflate that layout or attach to a root
 * already inflated from it. Every path reaches the ViewDataBinding base class with this layout's
 * id, using the default component unless one is given.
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
 * Binding for fragment_dialog_logout_confirm; tvOk is its only view reference.
 */
public abstract class FragmentDialogLogoutConfirmBinding extends ViewDataBinding {
  @NonNull
  public final com.flyco.roundview.RoundTextView tvOk;

  /**
   * The single view argument is stored unchanged; the root and field count go to the base class.
   */
  protected FragmentDialogLogoutConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.flyco.roundview.RoundTextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOk = tvOk;
  }

  @NonNull
  public static FragmentDialogLogoutConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether root becomes the parent or only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogLogoutConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This layout id selects which binding the base class constructs.
    return ViewDataBinding.<FragmentDialogLogoutConfirmBinding>inflateInternal(inflater, R.layout.fragment_dialog_logout_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogLogoutConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller must attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogLogoutConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false return a tree with no parent.
    return ViewDataBinding.<FragmentDialogLogoutConfirmBinding>inflateInternal(inflater, R.layout.fragment_dialog_logout_confirm, null, false, component);
  }

  public static FragmentDialogLogoutConfirmBinding bind(@NonNull View view) {
    // For an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogLogoutConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only if the view is the root of fragment_dialog_logout_confirm.
    return (FragmentDialogLogoutConfirmBinding)bind(component, view, R.layout.fragment_dialog_logout_confirm);
  }
}
