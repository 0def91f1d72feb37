/*
 * Gives typed access to the views and variables of the activity_query_risk layout for a risk query
 * screen. Fourteen views are exposed as final fields that a subclass constructor hands in. Three
 * bindable variables (info, key word, activity) keep their values in protected fields, and their
 * setters are left abstract. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind, keyed by that same layout id, and returns a binding of
 * this type.
 */
package com.aldavik.derivative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundLinearLayout;
import com.aldavik.derivative.R;
import com.aldavik.derivative.bean.RiskClsInfo;
import com.aldavik.derivative.common.widget.PlaceholderView;
import com.aldavik.derivative.ui.query.risk.RiskActivity;

public abstract class ActivityQueryRiskBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView clsRecycler;

    /**
     * Holds the included white title bar as its own binding, not as a plain view, and its title
     * and finish click are set through that binding.
     */
    @NonNull
    public final IncludeTitleWhiteBinding includeTitle;

    @NonNull
    public final RoundLinearLayout llHighRisk;

    @NonNull
    public final RoundLinearLayout llLowRisk;

    @NonNull
    public final RoundLinearLayout llMiddleRisk;

    @NonNull
    public final FrameLayout page;

    @NonNull
    public final RecyclerView recyclerHigh;

    @NonNull
    public final RecyclerView recyclerLow;

    @NonNull
    public final RecyclerView recyclerMiddle;

    @NonNull
    public final PlaceholderView statusBarOccupy;

    @NonNull
    public final TextView tvAllCls;

    @NonNull
    public final TextView tvHighCount;

    @NonNull
    public final TextView tvLowCount;

    @NonNull
    public final TextView tvMiddleCount;

    /**
     * The bindable variables are only stored here and the getters just read them. Marking them
     * dirty or notifying observers is left to each setter override.
     */
    @Bindable
    protected RiskClsInfo mInfo;

    @Bindable
    protected String mKeyWord;

    @Bindable
    protected RiskActivity mActivity;

    protected ActivityQueryRiskBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView clsRecycler, IncludeTitleWhiteBinding includeTitle, RoundLinearLayout llHighRisk,
        RoundLinearLayout llLowRisk, RoundLinearLayout llMiddleRisk, FrameLayout page,
        RecyclerView recyclerHigh, RecyclerView recyclerLow, RecyclerView recyclerMiddle,
        PlaceholderView statusBarOccupy, TextView tvAllCls, TextView tvHighCount, TextView tvLowCount,
        TextView tvMiddleCount) {
        // _localFieldCount tells ViewDataBinding how many observable fields it must track for this
        // binding. The view arguments are simply kept in the final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.clsRecycler = clsRecycler;
        this.includeTitle = includeTitle;
        this.llHighRisk = llHighRisk;
        this.llLowRisk = llLowRisk;
        this.llMiddleRisk = llMiddleRisk;
        this.page = page;
        this.recyclerHigh = recyclerHigh;
        this.recyclerLow = recyclerLow;
        this.recyclerMiddle = recyclerMiddle;
        this.statusBarOccupy = statusBarOccupy;
        this.tvAllCls = tvAllCls;
        this.tvHighCount = tvHighCount;
        this.tvLowCount = tvLowCount;
        this.tvMiddleCount = tvMiddleCount;
    }

    public abstract void setInfo(@Nullable RiskClsInfo Info);

    @Nullable
    public RiskClsInfo getInfo() {
        return mInfo;
    }

    public abstract void setKeyWord(@Nullable String keyWord);

    @Nullable
    public String getKeyWord() {
        return mKeyWord;
    }

    public abstract void setActivity(@Nullable RiskActivity Activity);

    @Nullable
    public RiskActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityQueryRiskBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes whatever component DataBindingUtil holds as the default. With attachToRoot true
        // the inflated tree is also added to root; otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQueryRiskBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_query_risk with the given component and returns the binding
        // the library maps to that layout.
        return ViewDataBinding.<ActivityQueryRiskBinding>inflateInternal(inflater, R.layout.activity_query_risk, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityQueryRiskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQueryRiskBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the inflated root is left unattached and gets no layout
        // parameters from a container.
        return ViewDataBinding.<ActivityQueryRiskBinding>inflateInternal(inflater, R.layout.activity_query_risk, null, false, component);
    }

    public static ActivityQueryRiskBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one. The lookup is
        // keyed by activity_query_risk, so the view is expected to be that layout's root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityQueryRiskBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityQueryRiskBinding)bind(component, view, R.layout.activity_query_risk);
    }
}
