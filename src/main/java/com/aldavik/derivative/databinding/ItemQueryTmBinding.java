/*
 * Gives typed access to the views of the item_query_tm layout and holds the SearchTrademarkInfo
 * row shown in it. Callers get an instance from inflate or bind, which pass the layout id to
 * ViewDataBinding; that returns the concrete subclass, whose constructor fills every view field
 * here. The caller then supplies data through setInfo, which subclasses implement by storing mInfo
 * and scheduling a rebind, and getInfo reads back the last stored value.
 */
package com.aldavik.derivative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.aldavik.derivative.R;
import com.aldavik.derivative.bean.SearchTrademarkInfo;

/**
 * The view fields are public and final, assigned once in the constructor, so a reference taken
 * from them stays valid for the life of the binding.
 */
public abstract class ItemQueryTmBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView AIAnalysis;

  @NonNull
  public final RoundTextView canBuy;

  @NonNull
  public final RoundTextView custom;

  @NonNull
  public final TextView expandAll;

  @NonNull
  public final FrameLayout flPic;

  @NonNull
  public final RoundTextView goBuy;

  @NonNull
  public final View gradientView;

  @NonNull
  public final AppCompatImageView ivCollection;

  @NonNull
  public final FrameLayout llAIAnalysis;

  @NonNull
  public final FrameLayout llAnalysis;

  @NonNull
  public final AppCompatImageView moreBetween;

  @NonNull
  public final RoundTextView processStatus;

  @NonNull
  public final View shadowAnalysis;

  @NonNull
  public final View shadowHeight;

  @NonNull
  public final TextView tvSbBetween;

  @NonNull
  public final RoundTextView tvSimHint;

  @NonNull
  public final RoundTextView wantBuy;

  /**
   * Null until setInfo is first called; only the subclass writes it, and it is read back by
   * getInfo and when views are rebound.
   */
  @Bindable
  protected SearchTrademarkInfo mInfo;

  /**
   * The parameter order must match the order in which the subclass passes views; many parameters
   * share a type (seven are RoundTextView), so swapping two would still compile but wire the wrong
   * views. _localFieldCount is the number of observable fields ViewDataBinding tracks.
   */
  protected ItemQueryTmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView AIAnalysis, RoundTextView canBuy, RoundTextView custom, TextView expandAll,
      FrameLayout flPic, RoundTextView goBuy, View gradientView, AppCompatImageView ivCollection,
      FrameLayout llAIAnalysis, FrameLayout llAnalysis, AppCompatImageView moreBetween,
      RoundTextView processStatus, View shadowAnalysis, View shadowHeight, TextView tvSbBetween,
      RoundTextView tvSimHint, RoundTextView wantBuy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AIAnalysis = AIAnalysis;
    this.canBuy = canBuy;
    this.custom = custom;
    this.expandAll = expandAll;
    this.flPic = flPic;
    this.goBuy = goBuy;
    this.gradientView = gradientView;
    this.ivCollection = ivCollection;
    this.llAIAnalysis = llAIAnalysis;
    this.llAnalysis = llAnalysis;
    this.moreBetween = moreBetween;
    this.processStatus = processStatus;
    this.shadowAnalysis = shadowAnalysis;
    this.shadowHeight = shadowHeight;
    this.tvSbBetween = tvSbBetween;
    this.tvSimHint = tvSimHint;
    this.wantBuy = wantBuy;
  }

  /**
   * Implementations record the change and request a rebind instead of writing to the views during
   * this call, so views reflect the value only after bindings run.
   */
  public abstract void setInfo(@Nullable SearchTrademarkInfo info);

  @Nullable
  public SearchTrademarkInfo getInfo() {
    return mInfo;
  }

  /**
   * With attachToParent true the inflated root is added to parent; with false, parent only
   * supplies layout params, as with LayoutInflater.
   */
  @NonNull
  public static ItemQueryTmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQueryTmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path ends in inflateInternal with R.layout.item_query_tm, which decides the
    // concrete binding returned.
    return ViewDataBinding.<ItemQueryTmBinding>inflateInternal(inflater, R.layout.item_query_tm, parent, attachToParent, component);
  }

  @NonNull
  public static ItemQueryTmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQueryTmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false leaves the root detached and without parent layout
    // params.
    return ViewDataBinding.<ItemQueryTmBinding>inflateInternal(inflater, R.layout.item_query_tm, null, false, component);
  }

  @NonNull
  public static ItemQueryTmBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_query_tm layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQueryTmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed in maps to this binding type.
    return (ItemQueryTmBinding)bind(component, view, R.layout.item_query_tm);
  }
}
