/*
 * Gives typed access to the item_search_group layout, whose single exposed view is tvGroup, and
 * keeps a CancelAccountItemInfo in mInfo. The inflate overloads inflate that layout and the bind
 * overloads wrap an existing view of it. The shorter forms delegate with DataBindingUtil's default
 * component. A subclass implements setInfo, and getInfo returns the stored item or null.
 */
package com.aldavik.derivative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavik.derivative.R;
import com.aldavik.derivative.bean.CancelAccountItemInfo;

public abstract class ItemSearchGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGroup;

  /**
   * Holds the item last passed to setInfo, or null if none was passed or null was.
   */
  @Bindable
  protected CancelAccountItemInfo mInfo;

  /**
   * Stores the looked-up tvGroup view and passes the component and counts to ViewDataBinding.
   */
  protected ItemSearchGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGroup = tvGroup;
  }

  public abstract void setInfo(@Nullable CancelAccountItemInfo info);

  @Nullable
  public CancelAccountItemInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemSearchGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses root only for layout parameters unless attachToRoot is true; root may be null.
    return ViewDataBinding.<ItemSearchGroupBinding>inflateInternal(inflater, R.layout.item_search_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the root view.
    return ViewDataBinding.<ItemSearchGroupBinding>inflateInternal(inflater, R.layout.item_search_group, null, false, component);
  }

  public static ItemSearchGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from item_search_group.
    return (ItemSearchGroupBinding)bind(component, view, R.layout.item_search_group);
  }
}
