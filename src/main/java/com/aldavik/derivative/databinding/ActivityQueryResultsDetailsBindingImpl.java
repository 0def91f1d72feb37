/*
 * Binds the query-results details screen and keeps its three included layouts in step with it:
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on
 * includeTitle, includeDetails and includeBottomToolbar. Setting info marks a dirty bit, and the
 * next pass forwards info to the details and bottom-toolbar includes and shows its agency_name in
 * mboundView5. The title text and two click handlers depend on no variable and are set only on a
 * full refresh. Clicks go through _internalCallbackOnClick by source id to finish or showStatus on
 * the activity.
 */
package com.aldavik.derivative.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldavik.derivative.R;

public class ActivityQueryResultsDetailsBindingImpl extends ActivityQueryResultsDetailsBinding implements com.aldavik.derivative.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 11 matches the size of the bindings array; each setIncludes names a parent slot (1,
        // 2 or 3) and the slot (8, 6 or 7) that receives the included binding of that layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"include_reg_tm_details_bottom_toolbar"},
            new int[] {8},
            new int[] { R.layout.include_reg_tm_details_bottom_toolbar});
        sIncludes.setIncludes(2, 
            new String[] {"include_title_black"},
            new int[] {6},
            new int[] { R.layout.include_title_black});
        sIncludes.setIncludes(3, 
            new String[] {"include_qr_details_basic_info"},
            new int[] {7},
            new int[] { R.layout.include_qr_details_basic_info});
        // Only status_bar_occupy and scContext are found by id, in slots 9 and 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_occupy, 9);
        sViewsWithIds.put(R.id.scContext, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView4 gets the showStatus click handler, and mboundView5 gets the agency name text.
     */
    @NonNull
    private final com.flyco.roundview.RoundLinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * mCallback75 carries source id 2, and mCallback74 carries id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    @Nullable
    private final android.view.View.OnClickListener mCallback74;

    /* dirty flags
        0x1L: includeTitle
        0x2L: includeBottomToolbar
        0x4L: includeDetails
        0x8L: info
        0x10L: activity
        0x20L: all (invalidateAll)
    */
    private long mDirtyFlags = -1L;

    public ActivityQueryResultsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityQueryResultsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observable slots match the three localFieldId cases in onFieldChange, one for each
        // included binding.
        super(bindingComponent, root, 3
            , (com.aldavik.derivative.databinding.IncludeRegTmDetailsBottomToolbarBinding) bindings[8]
            , (com.aldavik.derivative.databinding.IncludeQrDetailsBasicInfoBinding) bindings[7]
            , (com.aldavik.derivative.databinding.IncludeTitleBlackBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.aldavik.derivative.common.widget.PlaceholderView) bindings[9]
            );
        // Links each child to this binding so that the child's rebind is driven from this parent's
        // pass.
        setContainedBinding(this.includeBottomToolbar);
        setContainedBinding(this.includeDetails);
        setContainedBinding(this.includeTitle);
        this.llContext.setTag(null);
        this.llToolbar.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.flyco.roundview.RoundLinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.page.setTag(null);
        setRootTag(root);
        // listeners
        mCallback75 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 2);
        mCallback74 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * 0x20 lies within both 0x28 and the 0x20 test, so every branch runs; the children are
     * invalidated too, so one pass refreshes every included layout.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        includeTitle.invalidateAll();
        includeDetails.invalidateAll();
        includeBottomToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work in any child counts as pending here, because the children are executed from
     * this binding's executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (includeDetails.hasPendingBindings()) {
            return true;
        }
        if (includeBottomToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 10 maps to info and 2 to activity; any other id returns false, and a wrong value type
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setInfo((com.aldavik.derivative.bean.QueryResultsTrademarksInfo) variable);
        }
        else if (2 == variableId) {
            setActivity((com.aldavik.derivative.ui.query.details.QueryResultsDetailsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x8 lies within 0x28, so the next pass re-reads agency_name and hands the new info to both
     * children.
     */
    public void setInfo(@Nullable com.aldavik.derivative.bean.QueryResultsTrademarksInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Sets 0x10, which no test in executeBindings includes; clicks read mActivity when they
     * happen.
     */
    public void setActivity(@Nullable com.aldavik.derivative.ui.query.details.QueryResultsDetailsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Forwarded so that every included binding uses the same lifecycle owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
        includeDetails.setLifecycleOwner(lifecycleOwner);
        includeBottomToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is includeTitle, 1 is includeBottomToolbar and 2 is includeDetails, an order unlike
     * the constructor's parameter order.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.aldavik.derivative.databinding.IncludeTitleBlackBinding) object, fieldId);
            case 1 :
                return onChangeIncludeBottomToolbar((com.aldavik.derivative.databinding.IncludeRegTmDetailsBottomToolbarBinding) object, fieldId);
            case 2 :
                return onChangeIncludeDetails((com.aldavik.derivative.databinding.IncludeQrDetailsBasicInfoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks a change, setting bit 0x1.
     */
    private boolean onChangeIncludeTitle(com.aldavik.derivative.databinding.IncludeTitleBlackBinding IncludeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeBottomToolbar(com.aldavik.derivative.databinding.IncludeRegTmDetailsBottomToolbarBinding IncludeBottomToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeDetails(com.aldavik.derivative.databinding.IncludeQrDetailsBasicInfoBinding IncludeDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and cleared under the lock, so bits set during the pass survive for the
     * next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldavik.derivative.bean.QueryResultsTrademarksInfo info = mInfo;
        com.aldavik.derivative.ui.query.details.QueryResultsDetailsActivity activity = mActivity;
        java.lang.String infoAgencyName = null;

        // 0x28 = 0x8 info + 0x20 full refresh. With info null, infoAgencyName stays null and both
        // children receive null.
        if ((dirtyFlags & 0x28L) != 0) {



                if (info != null) {
                    // read info.agency_name
                    infoAgencyName = info.getAgency_name();
                }
        }
        // The children get the new info before their executeBindingsOn calls below, so they can
        // show it in this same pass.
        if ((dirtyFlags & 0x28L) != 0) {

            this.includeBottomToolbar.setInfo(info);
            this.includeDetails.setInfo(info);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, infoAgencyName);
        }
        // The title text, finish callback and status click handler use no variable, so they are
        // set only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {

            this.includeTitle.setFinish(mCallback74);
            this.includeTitle.setTitle(getRoot().getResources().getString(R.string.tm_details));
            this.mboundView4.setOnClickListener(mCallback75);
        }
        // Runs on every pass, even when no parent bit was set, so a change in a child alone still
        // gets bound.
        executeBindingsOn(includeTitle);
        executeBindingsOn(includeDetails);
        executeBindingsOn(includeBottomToolbar);
    }
    /**
     * Id 1 is includeTitle's finish callback and id 2 is mboundView4. The activity is read once
     * into a local, and while it is null a click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // activity
                com.aldavik.derivative.ui.query.details.QueryResultsDetailsActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.showStatus();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.aldavik.derivative.ui.query.details.QueryResultsDetailsActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.finish();
                }
                break;
            }
        }
    }
}
