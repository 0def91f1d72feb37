/*
 * Gives typed access to the item_tm_details_honor layout and its RecyclerView child. It creates
 * the binding either by inflating the layout or by attaching to a view that is already inflated.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that take one. Those overloads hand the layout id to ViewDataBinding, which builds the
 * concrete binding.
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
 * Binding for item_tm_details_honor; recyclerView lists the honour images.
 */
public abstract class ItemTmDetailsHonorBinding extends ViewDataBinding {
  /**
   * Final and assigned only in the constructor, from the view the concrete binding finds under
   * R.id.recyclerView, so it is never null after construction.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected ItemTmDetailsHonorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ItemTmDetailsHonorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the inflated view takes its layout params from
    // root but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTmDetailsHonorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTmDetailsHonorBinding>inflateInternal(inflater, R.layout.item_tm_details_honor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTmDetailsHonorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTmDetailsHonorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root gets no parent layout params and is not attached
    // anywhere.
    return ViewDataBinding.<ItemTmDetailsHonorBinding>inflateInternal(inflater, R.layout.item_tm_details_honor, null, false, component);
  }

  public static ItemTmDetailsHonorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTmDetailsHonorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_tm_details_honor; the cast narrows the general
    // ViewDataBinding that the lookup returns.
    return (ItemTmDetailsHonorBinding)bind(component, view, R.layout.item_tm_details_honor);
  }
}
