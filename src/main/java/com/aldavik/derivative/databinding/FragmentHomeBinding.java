/*
 * Declares the typed binding for the fragment_home layout. It holds final references to seven
 * views with ids and four bindable variables: the fragment, two price strings and the view model.
 * It also provides static inflate and bind factories. The setters are abstract, so a subclass
 * decides how a new value marks state dirty and schedules a rebind, while the getters here only
 * return the stored field. Each factory overload without a component argument forwards to one that
 * passes DataBindingUtil.getDefaultComponent().
 */
package com.aldavik.derivative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavik.derivative.R;
import com.aldavik.derivative.common.widget.PlaceholderView;
import com.aldavik.derivative.ui.home.HomeFragment;
import com.aldavik.derivative.ui.home.HomeViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bgBanner;

  @NonNull
  public final EditText etNeed;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView slogan;

  @NonNull
  public final PlaceholderView statusBarOccupy;

  @NonNull
  public final RelativeLayout topLayput;

  @NonNull
  public final TextView tvDesignPrice;

  /**
   * May be null, because the setter accepts null; whatever reads it must check before calling into
   * the fragment.
   */
  @Bindable
  protected HomeFragment mFragment;

  @Bindable
  protected String mAiPrice;

  @Bindable
  protected String mAiInsurePrice;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * The views come in already looked up and are stored positionally, so the argument order must
   * match the caller exactly. Swapping the two EditText arguments, etNeed and etPhone, would still
   * compile but would bind the wrong field. _localFieldCount tells the base class how many
   * observable fields it tracks.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bgBanner, EditText etNeed, EditText etPhone, TextView slogan,
      PlaceholderView statusBarOccupy, RelativeLayout topLayput, TextView tvDesignPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgBanner = bgBanner;
    this.etNeed = etNeed;
    this.etPhone = etPhone;
    this.slogan = slogan;
    this.statusBarOccupy = statusBarOccupy;
    this.topLayput = topLayput;
    this.tvDesignPrice = tvDesignPrice;
  }

  /**
   * Abstract so that the subclass can pair storing the value with marking it dirty and requesting
   * a rebind.
   */
  public abstract void setFragment(@Nullable HomeFragment fragment);

  @Nullable
  public HomeFragment getFragment() {
    return mFragment;
  }

  public abstract void setAiPrice(@Nullable String aiPrice);

  @Nullable
  public String getAiPrice() {
    return mAiPrice;
  }

  public abstract void setAiInsurePrice(@Nullable String aiInsurePrice);

  @Nullable
  public String getAiInsurePrice() {
    return mAiInsurePrice;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_home and returns its binding object; the untyped component
    // parameter is passed through unchanged.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is not attached anywhere and gets no parent layout
    // parameters until it is added elsewhere.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one; the cast relies on
    // that view coming from fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
