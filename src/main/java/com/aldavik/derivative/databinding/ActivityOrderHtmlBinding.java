/*
 * Gives typed access to the views of the activity_order_html layout and offers static ways to get
 * such a binding, either by inflating the layout or by binding a view that already holds it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_order_html.
 * Overloads without a component argument first fill in DataBindingUtil.getDefaultComponent(). The
 * constructor only stores the views it is handed, so the concrete subclass decides which inflated
 * view lands in which field.
 */
package com.aldavik.derivative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavik.derivative.R;
import com.aldavik.derivative.common.dsbridge.DWebView;

@SuppressWarnings("unchecked")
public abstract class ActivityOrderHtmlBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTest;

  @NonNull
  public final FrameLayout webContainer;

  @NonNull
  public final DWebView webView;

  /**
   * Keeps the three views exactly as passed in; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ActivityOrderHtmlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTest, FrameLayout webContainer, DWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTest = tvTest;
    this.webContainer = webContainer;
    this.webView = webView;
  }

  @NonNull
  public static ActivityOrderHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep their LayoutInflater meaning: with attachToRoot false, the new
    // tree is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderHtmlBinding>inflateInternal(inflater, R.layout.activity_order_html, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the tree is detached and gets no layout
    // parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderHtmlBinding>inflateInternal(inflater, R.layout.activity_order_html, null, false, component);
  }

  public static ActivityOrderHtmlBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_order_html tree, because the layout id
    // passed further down is fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityOrderHtmlBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for the given layout id, and the cast relies on that
    // id being activity_order_html.
    return (ActivityOrderHtmlBinding)bind(component, view, R.layout.activity_order_html);
  }
}
