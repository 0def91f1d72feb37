/*
 * Typed holder for the seven id'd views of the fragment_dialog_bus_submit layout: a close icon, a
 * title and a subtitle, three text inputs and a submit button. It declares no bindable values, so
 * callers read and write these views directly. The static inflate and bind overloads create
 * instances through ViewDataBinding with this layout id; the ones without a component use
 * DataBindingUtil's default.
 */
package com.aldavik.derivative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.aldavik.derivative.R;

public abstract class FragmentDialogBusSubmitBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btnSub;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etProduct;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass supplies _localFieldCount and passes 0, since this layout observes nothing. Views
   * arrive in alphabetical field order.
   */
  protected FragmentDialogBusSubmitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundTextView btnSub, EditText etName, EditText etPhone,
      EditText etProduct, AppCompatImageView ivClose, TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSub = btnSub;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etProduct = etProduct;
    this.ivClose = ivClose;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentDialogBusSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers that omit one share it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogBusSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the returned root still has to be added by the caller.
    return ViewDataBinding.<FragmentDialogBusSubmitBinding>inflateInternal(inflater, R.layout.fragment_dialog_bus_submit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogBusSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogBusSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, as dialog content is usually handed over as a
    // detached view.
    return ViewDataBinding.<FragmentDialogBusSubmitBinding>inflateInternal(inflater, R.layout.fragment_dialog_bus_submit, null, false, component);
  }

  public static FragmentDialogBusSubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogBusSubmitBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class, so the cast holds only for views inflated from this
    // layout.
    return (FragmentDialogBusSubmitBinding)bind(component, view, R.layout.fragment_dialog_bus_submit);
  }
}
