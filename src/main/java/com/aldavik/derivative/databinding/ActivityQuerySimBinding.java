/*
 * Gives typed access to the activity_query_sim layout: a black title bar binding, a RecyclerView
 * and a SmartRefreshLayout. It also declares three bindable variables (title, activity, view
 * model) whose setters a subclass must supply. The static inflate and bind methods all resolve
 * through the activity_query_sim layout id and either the default component or a given one.
 */
package com.aldavik.derivative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.aldavik.derivative.R;
import com.aldavik.derivative.ui.query.QueryResultsViewModel;
import com.aldavik.derivative.ui.query.sim.SimActivity;

public abstract class ActivityQuerySimBinding extends ViewDataBinding {

    /**
     * Holds the included title bar as its binding, through which the title text and the finish
     * click are set.
     */
    @NonNull
    public final IncludeTitleBlackBinding includeTitle;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @Bindable
    protected String mTitle;

    @Bindable
    protected SimActivity mActivity;

    /**
     * The variables are stored for the subclass setters, and the getters only read these fields.
     */
    @Bindable
    protected QueryResultsViewModel mViewModel;

    protected ActivityQuerySimBinding(Object _bindingComponent, View _root, int _localFieldCount,
        IncludeTitleBlackBinding includeTitle, RecyclerView recyclerView,
        SmartRefreshLayout refreshLayout) {
        // _localFieldCount is the number of observable fields the base class will track for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setActivity(@Nullable SimActivity Activity);

    @Nullable
    public SimActivity getActivity() {
        return mActivity;
    }

    public abstract void setViewModel(@Nullable QueryResultsViewModel ViewModel);

    @Nullable
    public QueryResultsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityQuerySimBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQuerySimBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityQuerySimBinding>inflateInternal(inflater, R.layout.activity_query_sim, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityQuerySimBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQuerySimBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the inflated root is neither attached nor given layout parameters
        // from a container.
        return ViewDataBinding.<ActivityQuerySimBinding>inflateInternal(inflater, R.layout.activity_query_sim, null, false, component);
    }

    public static ActivityQuerySimBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated. The lookup is keyed by activity_query_sim, so the
        // view is expected to be that layout's root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityQuerySimBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityQuerySimBinding)bind(component, view, R.layout.activity_query_sim);
    }
}
