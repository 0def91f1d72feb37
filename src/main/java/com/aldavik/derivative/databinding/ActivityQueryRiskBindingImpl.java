/*
 * Maps the inflated activity_query_risk tree into view fields, wires three click callbacks to the
 * RiskActivity variable and pushes the key word into a text view. State changes travel through the
 * mDirtyFlags bit set. Setters and invalidateAll set bits under the object lock and request a
 * rebind. executeBindings later takes and clears the bits and applies only the parts those bits
 * cover. The included title binding is driven alongside this one for invalidation, pending-work
 * checks, lifecycle owner and execution.
 */
package com.aldavik.derivative.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldavik.derivative.R;
import com.aldavik.derivative.bean.RiskClsInfo;
import com.aldavik.derivative.ui.query.risk.RiskActivity;

public class ActivityQueryRiskBindingImpl extends ActivityQueryRiskBinding implements com.aldavik.derivative.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array has 18 slots. Slot 0 is the root FrameLayout, 1 to 4 are views that
        // carry binding expressions, and 5 is the included title bar, placed inside the view in
        // slot 1. Slots 6 to 17 are the views with ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"include_title_white"},
            new int[] {5},
            new int[] {R.layout.include_title_white});
        // These ids let mapBindings find views that have no expressions and put each one into the
        // slot given here. The private constructor then reads them back by the same indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_occupy, 6);
        sViewsWithIds.put(R.id.tvAllCls, 7);
        sViewsWithIds.put(R.id.clsRecycler, 8);
        sViewsWithIds.put(R.id.llLowRisk, 9);
        sViewsWithIds.put(R.id.tvLowCount, 10);
        sViewsWithIds.put(R.id.recyclerLow, 11);
        sViewsWithIds.put(R.id.llMiddleRisk, 12);
        sViewsWithIds.put(R.id.tvMiddleCount, 13);
        sViewsWithIds.put(R.id.recyclerMiddle, 14);
        sViewsWithIds.put(R.id.llHighRisk, 15);
        sViewsWithIds.put(R.id.tvHighCount, 16);
        sViewsWithIds.put(R.id.recyclerHigh, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.flyco.roundview.RoundLinearLayout mboundView3;
    @NonNull
    private final com.flyco.roundview.RoundTextView mboundView4;

    /**
     * Each click listener is built once in the constructor and carries a source id that
     * _internalCallbackOnClick switches on: mCallback34 is 1, mCallback35 is 2 and mCallback36 is
     * 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;

    public ActivityQueryRiskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 18-slot array, which the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityQueryRiskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.aldavik.derivative.databinding.IncludeTitleWhiteBinding) bindings[5]
            , (com.flyco.roundview.RoundLinearLayout) bindings[15]
            , (com.flyco.roundview.RoundLinearLayout) bindings[9]
            , (com.flyco.roundview.RoundLinearLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.aldavik.derivative.common.widget.PlaceholderView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            );
        // Makes this binding the container of the title binding, so rebind requests from the title
        // bar are routed through this binding.
        setContainedBinding(this.includeTitle);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clearing the tag removes the marker used to locate the view during mapping.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.flyco.roundview.RoundLinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.flyco.roundview.RoundTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.page.setTag(null);
        // Tags the root with this binding, so a later bind() on the same view finds this object
        // instead of building another.
        setRootTag(root);
        // listeners
        mCallback36 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 3);
        mCallback34 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 1);
        mCallback35 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 2);
        // The field starts with every bit set, and this call narrows it to the full-rebind bit
        // 0x10 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because the full-rebind bit already covers every
                // part, so earlier bits need not be kept.
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated as well, so its own state is redone when executeBindingsOn runs
        // at the end of the next pass.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work counts as pending if any bit of this binding is set or the title bar has
            // pending work, since both are flushed in the same pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 13 match the property ids that setActivity and setKeyWord notify. An unknown
        // id returns false, which tells the caller the variable is not part of this layout.
        if (10 == variableId) {
            setInfo((com.aldavik.derivative.bean.RiskClsInfo) variable);
        }
        else if (2 == variableId) {
            setActivity((com.aldavik.derivative.ui.query.risk.RiskActivity) variable);
        }
        else if (13 == variableId) {
            setKeyWord((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable RiskClsInfo Info) {
        this.mInfo = Info;
    }
    @Override
    public void setActivity(@Nullable RiskActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x4 marks the activity as changed. notifyPropertyChanged(2) then informs
            // observers, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setKeyWord(@Nullable String keyWord) {
        this.mKeyWord = keyWord;
        synchronized(this) {
            // Bit 0x8 feeds the 0x18 test in executeBindings, so the next pass rewrites the key
            // word text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so the included title bar observes with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one tracked, which matches the count of 1 given to super. Any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.aldavik.derivative.databinding.IncludeTitleWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.aldavik.derivative.databinding.IncludeTitleWhiteBinding IncludeTitle, int fieldId) {
        // Field id 0 stands for a change to any property of the title binding. Returning true
        // tells the base class that this binding needs a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so the whole pass works on one consistent
        // value.
        java.lang.String keyWord = mKeyWord;
        com.aldavik.derivative.ui.query.risk.RiskActivity activity = mActivity;

        // The listeners and the title string never change, so they are applied only on a full
        // rebind (bit 0x10) and not when a single variable changes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.includeTitle.setFinish(mCallback34);
            this.includeTitle.setTitle(getRoot().getResources().getString(R.string.risk_title));
            this.mboundView3.setOnClickListener(mCallback35);
            this.mboundView4.setOnClickListener(mCallback36);
        }

        // 0x18 is the key-word bit 0x8 or the full bit 0x10. For example, after setKeyWord alone
        // dirtyFlags is 0x8. Since 0x8 & 0x10 is 0 the listeners are skipped, while 0x8 & 0x18 is
        // 0x8, so the text is set.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, keyWord);
        }
        // Runs the title bar's own pending bindings after its variables were set above, so those
        // values are applied in this same pass.
        executeBindingsOn(includeTitle);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source ids match the listeners: 1 is the title bar's finish, 2 is the view in slot 3
        // (toScreen) and 3 is the view in slot 4 (toCustomer).
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.aldavik.derivative.ui.query.risk.RiskActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                // The activity is read into a local at click time, so the check and the call see
                // the same reference. If no activity is set, the click does nothing.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.aldavik.derivative.ui.query.risk.RiskActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.toScreen();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.aldavik.derivative.ui.query.risk.RiskActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.toCustomer();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 2 (0x4L): activity
        flag 3 (0x8L): keyWord
        flag 4 (0x10L): all (invalidateAll)
    flag mapping end*/
}
