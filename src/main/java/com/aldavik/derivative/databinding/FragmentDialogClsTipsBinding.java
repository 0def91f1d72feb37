/*
 * Gives typed access to six views of the fragment_dialog_cls_tips layout: a close image, title and
 * content text, a RecyclerView, and two rounded buttons. A binding is created either by inflating
 * the layout or by attaching to an existing view. All four inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout's id. The two overloads without a component
 * fetch the default one first. Every field is final and set once, so a binding always refers to
 * the single inflated instance it was made for.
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
 * Binding for fragment_dialog_cls_tips. It has no bindable variables, only final references to the dialog's views.
 */
public abstract class FragmentDialogClsTipsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerCls;

  @NonNull
  public final com.flyco.roundview.RoundTextView tvCancel;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final com.flyco.roundview.RoundTextView tvOk;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameters come in name order, not layout order. Two pairs share a type (tvCancel and tvOk,
   * tvContent and tvTitle), so a subclass that swaps them would still compile but wire the wrong
   * views.
   */
  protected FragmentDialogClsTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivClose,
      androidx.recyclerview.widget.RecyclerView recyclerCls,
      com.flyco.roundview.RoundTextView tvCancel,
      android.widget.TextView tvContent,
      com.flyco.roundview.RoundTextView tvOk,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recyclerCls = recyclerCls;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentDialogClsTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout parameters. With true, the inflated tree
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogClsTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding the base class constructs and returns.
    return ViewDataBinding.<FragmentDialogClsTipsBinding>inflateInternal(inflater, R.layout.fragment_dialog_cls_tips, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogClsTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the caller attaches the returned root, for example as a dialog's content
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogClsTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false together means the inflated root keeps no parent layout
    // parameters until it is added somewhere.
    return ViewDataBinding.<FragmentDialogClsTipsBinding>inflateInternal(inflater, R.layout.fragment_dialog_cls_tips, null, false, component);
  }

  public static FragmentDialogClsTipsBinding bind(@NonNull View view) {
    // For a view inflated elsewhere; the cast in the next overload holds only if that view is the
    // root of fragment_dialog_cls_tips.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogClsTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDialogClsTipsBinding)bind(component, view, R.layout.fragment_dialog_cls_tips);
  }
}
