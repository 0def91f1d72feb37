/*
 * Gives typed access to the activity_invoice_html layout's web view, stored once by the
 * constructor. Each inflate and bind overload resolves to that layout id. The short overloads use
 * DataBindingUtil's default component.
 */
package com.aldavik.derivative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavik.derivative.common.dsbridge.DWebView;

/**
 * Exposes the web view of activity_invoice_html.
 */
public abstract class ActivityInvoiceHtmlBinding extends ViewDataBinding {
  /**
   * Filled from binding slot 1 by the subclass; the root frame layout is not exposed here.
   */
  @NonNull
  public final DWebView webView;

  protected ActivityInvoiceHtmlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static ActivityInvoiceHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false it only lends layout parameters.
    return ViewDataBinding.<ActivityInvoiceHtmlBinding>inflateInternal(inflater, com.aldavik.derivative.R.layout.activity_invoice_html, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoiceHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view comes back unattached.
    return ViewDataBinding.<ActivityInvoiceHtmlBinding>inflateInternal(inflater, com.aldavik.derivative.R.layout.activity_invoice_html, null, false, component);
  }

  public static ActivityInvoiceHtmlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceHtmlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_invoice_html layout.
    return (ActivityInvoiceHtmlBinding)bind(component, view, com.aldavik.derivative.R.layout.activity_invoice_html);
  }
}
