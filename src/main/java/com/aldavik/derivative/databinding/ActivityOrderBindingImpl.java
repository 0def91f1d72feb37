/*
 * Binds the order screen: a root LinearLayout with an included black title bar, four clickable
 * filter rows, a search field, count badges, a refresh container and a list. The constructor maps
 * views into 21 slots, registers the include, creates five click listeners and marks everything
 * dirty. executeBindings then gives the include its title and back handler and attaches the four
 * filter listeners. Every click lands in _internalCallbackOnClick, which reads the activity at
 * click time and either finishes it or calls setType with a filter number from 1 to 4.
 */
package com.aldavik.derivative.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavik.derivative.R;
import com.aldavik.derivative.generated.callback.OnClickListener;

public class ActivityOrderBindingImpl extends ActivityOrderBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 21 slots: slot 0 is the root, slots 1 to 4 are the tagged filter rows, the
        // include sits in slot 5, and the ids below take slots 6 to 20.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_black"},
            new int[] {5},
            new int[] {R.layout.include_title_black});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etSearch, 6);
        sViewsWithIds.put(R.id.tvWait, 7);
        sViewsWithIds.put(R.id.waitIndex, 8);
        sViewsWithIds.put(R.id.waitNum, 9);
        sViewsWithIds.put(R.id.tvWaitImprove, 10);
        sViewsWithIds.put(R.id.waitImproveIndex, 11);
        sViewsWithIds.put(R.id.waitImproveNum, 12);
        sViewsWithIds.put(R.id.tvInProcess, 13);
        sViewsWithIds.put(R.id.inProcessIndex, 14);
        sViewsWithIds.put(R.id.inProcessNum, 15);
        sViewsWithIds.put(R.id.tvFinish, 16);
        sViewsWithIds.put(R.id.finishIndex, 17);
        sViewsWithIds.put(R.id.finishNum, 18);
        sViewsWithIds.put(R.id.refreshLayout, 19);
        sViewsWithIds.put(R.id.recyclerView, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout filterItem1;
    @NonNull
    private final android.widget.RelativeLayout filterItem2;
    @NonNull
    private final android.widget.RelativeLayout filterItem3;
    @NonNull
    private final android.widget.RelativeLayout filterItem4;
    // listeners
    private final android.view.View.OnClickListener mBackListener;
    private final android.view.View.OnClickListener mFilterListener3;
    private final android.view.View.OnClickListener mFilterListener4;
    private final android.view.View.OnClickListener mFilterListener1;
    private final android.view.View.OnClickListener mFilterListener2;

    public ActivityOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 21 must cover every slot index that the casts in the private
        // constructor read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed local field, the include, handled as local field 0 in
        // onFieldChange. The arguments follow the base constructor's order rather than slot order,
        // so each cast index must match the view it names.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[6]
            , (android.view.View) bindings[17]
            , (com.flyco.roundview.RoundTextView) bindings[18]
            , (android.view.View) bindings[14]
            , (com.flyco.roundview.RoundTextView) bindings[15]
            , (com.aldavik.derivative.databinding.IncludeTitleBlackBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            , (com.flyco.roundview.RoundTextView) bindings[12]
            , (android.view.View) bindings[8]
            , (com.flyco.roundview.RoundTextView) bindings[9]
            );
        // Registers the include with this binding, so the include's rebind requests go through
        // this binding's pass.
        setContainedBinding(this.includeTitle);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The filter rows have no public field. They are held here only so that executeBindings
        // can attach their listeners.
        this.filterItem1 = (android.widget.RelativeLayout) bindings[1];
        this.filterItem1.setTag(null);
        this.filterItem2 = (android.widget.RelativeLayout) bindings[2];
        this.filterItem2.setTag(null);
        this.filterItem3 = (android.widget.RelativeLayout) bindings[3];
        this.filterItem3.setTag(null);
        this.filterItem4 = (android.widget.RelativeLayout) bindings[4];
        this.filterItem4.setTag(null);
        setRootTag(root);
        // listeners
        mFilterListener4 = new OnClickListener(this, 5);
        mFilterListener2 = new OnClickListener(this, 3);
        mFilterListener3 = new OnClickListener(this, 4);
        mBackListener = new OnClickListener(this, 1);
        mFilterListener1 = new OnClickListener(this, 2);
        // This runs after the all-ones field initializer and replaces it with 0x4, so the first
        // pass applies the title and all five listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the include as well, so its values are reapplied through executeBindingsOn
        // in the same pass.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the include counts as pending here, because this binding's pass is what
        // runs it.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is handled, the id setActivity notifies; any other id returns false
        // and changes nothing.
        if (2 == variableId) {
            setActivity((com.aldavik.derivative.ui.order.OrderActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.aldavik.derivative.ui.order.OrderActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 schedules a pass, but none of this binding's views change on it. Click
            // handlers read mActivity when clicked, so a new activity takes effect without
            // reattaching listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.aldavik.derivative.databinding.IncludeTitleBlackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.aldavik.derivative.databinding.IncludeTitleBlackBinding IncludeTitle, int fieldId) {
        // Only field id 0 sets bit 0x1; any other field id is reported as no change.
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
        synchronized(this) {
            // Taking and clearing the mask under the lock keeps changes that arrive during this
            // pass for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldavik.derivative.ui.order.OrderActivity activity = mActivity;
        java.lang.String activityGetStringTmDetails = null;

        if ((dirtyFlags & 0x4L) != 0) {
            // The title string is loaded only on a full refresh; passes started by bits 0x1 or 0x2
            // leave the include's title unchanged.
            activityGetStringTmDetails = this.getRoot().getResources().getString(R.string.tm_details);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The back handler goes to the include, which applies it to its own view; clicks
            // arrive here as source id 1.
            this.includeTitle.setFinish(mBackListener);
            this.includeTitle.setTitle(activityGetStringTmDetails);
            // Row n gets the listener with source id n+1. Traced through the switch, row 1 calls
            // setType(1), row 2 calls setType(2), row 3 calls setType(3) and row 4 calls
            // setType(4).
            this.filterItem1.setOnClickListener(mFilterListener1);
            this.filterItem2.setOnClickListener(mFilterListener2);
            this.filterItem3.setOnClickListener(mFilterListener3);
            this.filterItem4.setOnClickListener(mFilterListener4);
        }
        // Runs after the setters above, so the new title and handler reach the include's views in
        // this same pass.
        executeBindingsOn(includeTitle);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Cases are keyed by source id and are not listed in numeric order; an id with no case
        // does nothing.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                // Activity
                com.aldavik.derivative.ui.order.OrderActivity activity = mActivity;
                // Activity != null
                boolean activityNotNull = false;


                // With no activity set, or after it is set to null, the click is ignored; every
                // case below makes the same check.
                activityNotNull = (activity) != (null);
                if (activityNotNull) {


                    // Source id 5 comes from filterItem4 through mFilterListener4, so the fourth
                    // row selects type 4.
                    activity.setType(4);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity != null
                boolean activityNotNull = false;
                // activity
                com.aldavik.derivative.ui.order.OrderActivity activity = mActivity;


                activityNotNull = (activity) != (null);
                if (activityNotNull) {


                    // Source id 3 comes from filterItem2, so the second row selects type 2.
                    activity.setType(2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // activity != null
                boolean activityNotNull = false;
                // activity
                com.aldavik.derivative.ui.order.OrderActivity activity = mActivity;


                activityNotNull = (activity) != (null);
                if (activityNotNull) {


                    // Source id 4 comes from filterItem3, so the third row selects type 3.
                    activity.setType(3);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // activity != null
                boolean activityNotNull = false;
                // activity
                com.aldavik.derivative.ui.order.OrderActivity activity = mActivity;


                activityNotNull = (activity) != (null);
                if (activityNotNull) {


                    // Source id 1 is the title bar's back handler, so this path closes the screen.
                    activity.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity != null
                boolean activityNotNull = false;
                // activity
                com.aldavik.derivative.ui.order.OrderActivity activity = mActivity;


                activityNotNull = (activity) != (null);
                if (activityNotNull) {


                    // Source id 2 comes from filterItem1, so the first row selects type 1.
                    activity.setType(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
