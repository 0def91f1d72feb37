/*
 * Gives typed access to the layout_query_empty layout and its two AppCompatImageView children. It
 * creates the binding by inflating the layout or by binding to a view that is already inflated.
 * There are no bindable variables. The overloads without a component pass DataBindingUtil's
 * default one to the deprecated overloads, which give the layout id to ViewDataBinding to
 * construct the concrete binding.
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
 * Binding for layout_query_empty, the no-result row; imBX and imQQ are its two entries.
 */
public abstract class LayoutQueryEmptyBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it is never null after construction.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imBX;

  /**
   * Final and set once in the constructor; it is the second of the two image views passed to it.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imQQ;

  /**
   * The two views arrive in the order imBX, then imQQ, and must not be swapped, since both have
   * the same type and a swap would not fail at compile time.
   */
  protected LayoutQueryEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView imBX,
      androidx.appcompat.widget.AppCompatImageView imQQ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imBX = imBX;
    this.imQQ = imQQ;
  }

  @NonNull
  public static LayoutQueryEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutQueryEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root, while the binding still wraps the inflated
    // layout.
    return ViewDataBinding.<LayoutQueryEmptyBinding>inflateInternal(inflater, R.layout.layout_query_empty, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutQueryEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutQueryEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the result is detached and gets no parent layout params.
    return ViewDataBinding.<LayoutQueryEmptyBinding>inflateInternal(inflater, R.layout.layout_query_empty, null, false, component);
  }

  public static LayoutQueryEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutQueryEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of layout_query_empty; the general binding found for that layout id is
    // cast to this type.
    return (LayoutQueryEmptyBinding)bind(component, view, R.layout.layout_query_empty);
  }
}
