/*
 * Gives typed access to five views of the fragment_dialog_insure layout: two images (agree and
 * ivClose), a price and a protocol text, and a rounded read button. A binding is made either by
 * inflating the layout or by attaching to an existing root. Each of the four inflate overloads and
 * two bind overloads passes this layout's id to the ViewDataBinding base class. The fields are
 * final and assigned once in the constructor.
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
 * Binding for fragment_dialog_insure. The agree view's selected state records consent; there are no bindable variables.
 */
public abstract class FragmentDialogInsureBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView agree;

  @NonNull
  public final com.flyco.roundview.RoundTextView btnRead;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivClose;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvProtocol;

  /**
   * Parameters follow name order. agree and ivClose share a type, as do tvPrice and tvProtocol, so
   * a subclass that passes them in the wrong order still compiles.
   */
  protected FragmentDialogInsureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView agree,
      com.flyco.roundview.RoundTextView btnRead,
      androidx.appcompat.widget.AppCompatImageView ivClose,
      android.widget.TextView tvPrice,
      android.widget.TextView tvProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agree = agree;
    this.btnRead = btnRead;
    this.ivClose = ivClose;
    this.tvPrice = tvPrice;
    this.tvProtocol = tvProtocol;
  }

  @NonNull
  public static FragmentDialogInsureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; root is used for layout parameters and, when attachToRoot is
    // true, as the new parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogInsureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the base class which concrete binding to create.
    return ViewDataBinding.<FragmentDialogInsureBinding>inflateInternal(inflater, R.layout.fragment_dialog_insure, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogInsureBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the caller is responsible for attaching the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogInsureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent with false gives a detached tree.
    return ViewDataBinding.<FragmentDialogInsureBinding>inflateInternal(inflater, R.layout.fragment_dialog_insure, null, false, component);
  }

  public static FragmentDialogInsureBinding bind(@NonNull View view) {
    // Attaches to a view inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogInsureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if that view is the root of fragment_dialog_insure.
    return (FragmentDialogInsureBinding)bind(component, view, R.layout.fragment_dialog_insure);
  }
}
