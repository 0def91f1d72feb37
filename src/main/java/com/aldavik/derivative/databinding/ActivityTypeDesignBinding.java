/*
 * Gives typed access to the views of the activity_type_design layout, plus two bindable values: a
 * title string and the owning design activity. The static inflate and bind overloads all lead into
 * ViewDataBinding helpers with this layout id; the ones without a component supply
 * DataBindingUtil's default. The setters are abstract; the subclass sets dirty bits and requests a
 * rebind when they change.
 */
package com.aldavik.derivative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavik.derivative.R;
import com.aldavik.derivative.common.widget.PlaceholderView;
import com.aldavik.derivative.ui.design.TypeDesignActivity;

public abstract class ActivityTypeDesignBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bxLayout;

  @NonNull
  public final LinearLayout context;

  /**
   * Binding of the included title layout. Its title text and close callback are driven from this
   * binding's title and activity.
   */
  @NonNull
  public final IncludeTitleBlackBinding includeTitle;

  @NonNull
  public final AppCompatImageView ivBx02;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final FrameLayout page;

  @NonNull
  public final NestedScrollView scContext;

  @NonNull
  public final PlaceholderView statusBarOccupy;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Bindable title. The subclass forwards it to includeTitle whenever it changes or everything is
   * invalidated.
   */
  @Bindable
  protected String mTitle;

  /**
   * Bindable activity. The click callbacks in the subclass call into it, and they do nothing while
   * it is null.
   */
  @Bindable
  protected TypeDesignActivity mActivity;

  /**
   * Parameters come in alphabetical order of field name, not layout order, so the subclass must
   * map each one from its own slot.
   */
  protected ActivityTypeDesignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bxLayout, LinearLayout context, IncludeTitleBlackBinding includeTitle,
      AppCompatImageView ivBx02, LinearLayout llToolbar, FrameLayout page,
      NestedScrollView scContext, PlaceholderView statusBarOccupy, LinearLayout topLayout,
      TextView tvHint, TextView tvPrice, TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bxLayout = bxLayout;
    this.context = context;
    this.includeTitle = includeTitle;
    this.ivBx02 = ivBx02;
    this.llToolbar = llToolbar;
    this.page = page;
    this.scContext = scContext;
    this.statusBarOccupy = statusBarOccupy;
    this.topLayout = topLayout;
    this.tvHint = tvHint;
    this.tvPrice = tvPrice;
    this.tvTotalPrice = tvTotalPrice;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setActivity(@Nullable TypeDesignActivity activity);

  @Nullable
  public TypeDesignActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityTypeDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; otherwise it behaves like the deprecated overload
    // that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTypeDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the caller is responsible for adding the returned root view.
    return ViewDataBinding.<ActivityTypeDesignBinding>inflateInternal(inflater, R.layout.activity_type_design, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTypeDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTypeDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<ActivityTypeDesignBinding>inflateInternal(inflater, R.layout.activity_type_design, null, false, component);
  }

  public static ActivityTypeDesignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTypeDesignBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast holds only for views inflated from
    // activity_type_design.
    return (ActivityTypeDesignBinding)bind(component, view, R.layout.activity_type_design);
  }
}
