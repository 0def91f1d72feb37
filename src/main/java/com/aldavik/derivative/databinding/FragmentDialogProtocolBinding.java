/*
 * Gives typed access to six views of the fragment_dialog_protocol layout: a close image, title and
 * hint text, cancel and ok rounded buttons, and a FrameLayout named webContainer. A binding is
 * created by inflating that layout or by attaching to a root already inflated from it. All paths
 * hand this layout's id to the ViewDataBinding base class, using the default component unless one
 * is given. The fields are final and set once in the constructor.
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
 * Binding for fragment_dialog_protocol. webContainer hosts the agreement page; there are no bindable variables.
 */
public abstract class FragmentDialogProtocolBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivClose;

  @NonNull
  public final com.flyco.roundview.RoundTextView tvCancel;

  @NonNull
  public final android.widget.TextView tvHint;

  @NonNull
  public final com.flyco.roundview.RoundTextView tvOk;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.FrameLayout webContainer;

  /**
   * Views are taken in name order. tvCancel and tvOk share a type, as do tvHint and tvTitle, so
   * swapping either pair would still compile.
   */
  protected FragmentDialogProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivClose,
      com.flyco.roundview.RoundTextView tvCancel,
      android.widget.TextView tvHint,
      com.flyco.roundview.RoundTextView tvOk,
      android.widget.TextView tvTitle,
      android.widget.FrameLayout webContainer) {
    // The component, root and local field count belong to the base class; only the view references
    // are kept here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvHint = tvHint;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.webContainer = webContainer;
  }

  @NonNull
  public static FragmentDialogProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether root becomes the parent or only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding the base class returns.
    return ViewDataBinding.<FragmentDialogProtocolBinding>inflateInternal(inflater, R.layout.fragment_dialog_protocol, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root must be attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false flag keep the tree detached.
    return ViewDataBinding.<FragmentDialogProtocolBinding>inflateInternal(inflater, R.layout.fragment_dialog_protocol, null, false, component);
  }

  public static FragmentDialogProtocolBinding bind(@NonNull View view) {
    // For a view already inflated, for example by a dialog.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogProtocolBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of fragment_dialog_protocol.
    return (FragmentDialogProtocolBinding)bind(component, view, R.layout.fragment_dialog_protocol);
  }
}
