/*
 * Declares the three view fields of the submit-design dialog, a close image and two
 * RoundTextViews, and the static helpers that create its binding. The inflate and bind overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated ones.
 * Those resolve the fragment_dialog_submit_design layout through inflateInternal or bind.
 * FragmentDialogSubmitDesignBindingImpl passes the mapped views to the protected constructor.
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
 * Binding for fragment_dialog_submit_design. It has no bindable variables, only final references to the dialog's views.
 */
public abstract class FragmentDialogSubmitDesignBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, like tvCus and tvOk.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivClose;

  @NonNull
  public final com.flyco.roundview.RoundTextView tvCus;

  @NonNull
  public final com.flyco.roundview.RoundTextView tvOk;

  /**
   * The view parameters are in field-name order: ivClose, tvCus, tvOk.
   */
  protected FragmentDialogSubmitDesignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivClose,
      com.flyco.roundview.RoundTextView tvCus,
      com.flyco.roundview.RoundTextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvCus = tvCus;
    this.tvOk = tvOk;
  }

  @NonNull
  public static FragmentDialogSubmitDesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so this overload and the four-argument one share a single
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogSubmitDesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; root and attachToRoot keep their
    // LayoutInflater meaning.
    return ViewDataBinding.<FragmentDialogSubmitDesignBinding>inflateInternal(inflater, R.layout.fragment_dialog_submit_design, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogSubmitDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogSubmitDesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is not attached anywhere.
    return ViewDataBinding.<FragmentDialogSubmitDesignBinding>inflateInternal(inflater, R.layout.fragment_dialog_submit_design, null, false, component);
  }

  public static FragmentDialogSubmitDesignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogSubmitDesignBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for the root view of a fragment_dialog_submit_design layout.
    return (FragmentDialogSubmitDesignBinding)bind(component, view, R.layout.fragment_dialog_submit_design);
  }
}
