/*
 * Declares the typed view handles and the activity variable for the activity_main layout. Static
 * factories inflate that layout, or attach to an already inflated view, and return its binding.
 * ActivityMainBindingImpl supplies setActivity and fills the view fields from its slot array.
 */
package com.aldavik.derivative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.aldavik.derivative.R;

/**
 * Views are final public fields set once in the constructor; only mActivity can change after
 * creation.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView arvHome;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView arvMine;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView arvSale;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView arvService;

    @NonNull
    public final android.widget.LinearLayout bottomNavigationView;

    @NonNull
    public final com.flyco.roundview.RoundTextView clsNum;

    @NonNull
    public final android.widget.FrameLayout container;

    @NonNull
    public final android.widget.LinearLayout llMine;

    @NonNull
    public final android.widget.TextView tvHome;

    @NonNull
    public final android.widget.TextView tvMine;

    @NonNull
    public final android.widget.TextView tvSale;

    @NonNull
    public final android.widget.TextView tvService;

    /**
     * Bindable, so a change can be announced; ActivityMainBindingImpl's setActivity calls
     * notifyPropertyChanged(2), and tab taps read this field when they arrive.
     */
    @Bindable
    protected com.aldavik.derivative.ui.main.MainActivity mActivity;

    /**
     * The parent sizes its observer slots from the local field count; ActivityMainBindingImpl
     * passes 0 since it observes nothing.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView arvHome
        , androidx.appcompat.widget.AppCompatImageView arvMine
        , androidx.appcompat.widget.AppCompatImageView arvSale
        , androidx.appcompat.widget.AppCompatImageView arvService
        , android.widget.LinearLayout bottomNavigationView
        , com.flyco.roundview.RoundTextView clsNum
        , android.widget.FrameLayout container
        , android.widget.LinearLayout llMine
        , android.widget.TextView tvHome
        , android.widget.TextView tvMine
        , android.widget.TextView tvSale
        , android.widget.TextView tvService
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arvHome = arvHome;
        this.arvMine = arvMine;
        this.arvSale = arvSale;
        this.arvService = arvService;
        this.bottomNavigationView = bottomNavigationView;
        this.clsNum = clsNum;
        this.container = container;
        this.llMine = llMine;
        this.tvHome = tvHome;
        this.tvMine = tvMine;
        this.tvSale = tvSale;
        this.tvService = tvService;
    }

    /**
     * Implemented in ActivityMainBindingImpl, where it stores the value, marks it dirty and
     * requests a rebind.
     */
    public abstract void setActivity(@Nullable com.aldavik.derivative.ui.main.MainActivity Activity);
    @Nullable
    public com.aldavik.derivative.ui.main.MainActivity getActivity() {
        return mActivity;
    }

    /**
     * Uses the default component from DataBindingUtil; attachToRoot decides whether the inflated
     * view is added to root.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit component instead. Each inflate overload ends in inflateInternal with
     * R.layout.activity_main.
     */
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the result is never attached.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }
    /**
     * Binds an already inflated activity_main view using the default component.
     */
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The instance comes from bind(component, view, layoutId) and is cast to this type.
     */
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
