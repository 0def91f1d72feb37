/*
 * Declares the typed view fields of the submit dialog: two EditTexts, a RoundTextView button, a
 * close image and two text views. It also declares the static helpers that inflate
 * fragment_dialog_submit or attach a binding to an existing view. The overloads without a
 * component argument pass DataBindingUtil's default component through to the deprecated ones,
 * which do the work via inflateInternal or bind. FragmentDialogSubmitBindingImpl fills the fields
 * through the protected constructor.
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
 * Binding for fragment_dialog_submit. It has no bindable variables, only final references to the dialog's views.
 */
public abstract class FragmentDialogSubmitBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and final afterward; the same holds for every view field here.
   */
  @NonNull
  public final com.flyco.roundview.RoundTextView btnSub;

  /**
   * The EditTexts are exposed directly, so callers read and write their text through these
   * references; there is no bound variable.
   */
  @NonNull
  public final android.widget.EditText etNeed;

  @NonNull
  public final android.widget.EditText etPhone;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivClose;

  @NonNull
  public final android.widget.TextView tvSubtitle;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameters follow field-name order, which the Impl subclass matches when it picks slots from
   * its bindings array.
   */
  protected FragmentDialogSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.flyco.roundview.RoundTextView btnSub,
      android.widget.EditText etNeed,
      android.widget.EditText etPhone,
      androidx.appcompat.widget.AppCompatImageView ivClose,
      android.widget.TextView tvSubtitle,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSub = btnSub;
    this.etNeed = etNeed;
    this.etPhone = etPhone;
    this.ivClose = ivClose;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentDialogSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component so both paths share one inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only to resolve the layout parameters of the inflated
    // view.
    return ViewDataBinding.<FragmentDialogSubmitBinding>inflateInternal(inflater, R.layout.fragment_dialog_submit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentDialogSubmitBinding>inflateInternal(inflater, R.layout.fragment_dialog_submit, null, false, component);
  }

  public static FragmentDialogSubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogSubmitBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_dialog_submit layout for this cast to succeed.
    return (FragmentDialogSubmitBinding)bind(component, view, R.layout.fragment_dialog_submit);
  }
}
