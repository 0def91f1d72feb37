/*
 * Gives typed access to the activity_html layout's back image, title text, web container and root
 * linear layout, stored once by the constructor. The inflate and bind overloads all resolve to the
 * activity_html layout id. The short overloads supply DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the id-bearing views of activity_html: the back button, the title and the container the
 * web page is placed in.
 */
public abstract class ActivityHtmlBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout webContainer;

  /**
   * The root view of the layout; the subclass passes binding slot 0 here.
   */
  @NonNull
  public final LinearLayout webPage;

  /**
   * Arguments follow field-name order, and the subclass casts each slot to the matching type.
   */
  protected ActivityHtmlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack,
      TextView tvTitle,
      FrameLayout webContainer,
      LinearLayout webPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.webContainer = webContainer;
    this.webPage = webPage;
  }

  @NonNull
  public static ActivityHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false it only lends layout parameters.
    return ViewDataBinding.<ActivityHtmlBinding>inflateInternal(inflater, com.aldavik.derivative.R.layout.activity_html, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view comes back unattached.
    return ViewDataBinding.<ActivityHtmlBinding>inflateInternal(inflater, com.aldavik.derivative.R.layout.activity_html, null, false, component);
  }

  public static ActivityHtmlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHtmlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_html layout.
    return (ActivityHtmlBinding)bind(component, view, com.aldavik.derivative.R.layout.activity_html);
  }
}
