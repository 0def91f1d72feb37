/*
 * Maps the inflated activity_query_sim tree, sets the title bar's text from the title variable and
 * routes its finish click to SimActivity.finish. Setters set bits in mDirtyFlags under the object
 * lock and request a rebind. executeBindings takes and clears those bits and updates only what
 * they cover. The included title binding is driven alongside this one for invalidation, pending
 * checks, lifecycle owner and execution.
 */
package com.aldavik.derivative.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldavik.derivative.R;
import com.aldavik.derivative.ui.query.QueryResultsViewModel;
import com.aldavik.derivative.ui.query.sim.SimActivity;

public class ActivityQuerySimBindingImpl extends ActivityQuerySimBinding implements com.aldavik.derivative.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots. Slot 0 is the root LinearLayout, which hosts the included title
        // bar in slot 1. The refresh layout and the recycler view have ids but no expressions and
        // take slots 2 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_black"},
            new int[] {1},
            new int[] {R.layout.include_title_black});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @Nullable
    private final android.view.View.OnClickListener mCallback97;

    public ActivityQuerySimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 4-slot array once, and the private constructor casts each slot
        // into its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityQuerySimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.aldavik.derivative.databinding.IncludeTitleBlackBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        // Makes this binding the container of the title binding, so the child's rebind requests go
        // through this binding.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag, and setRootTag then links the root to this binding, so
        // bind() on that view returns this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback97 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with the full-rebind bit 0x10, which the execute pass treats
                // as covering every part.
                mDirtyFlags = 0x10L;
        }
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
        // The title bar's own pending work also counts, since it is flushed in the same pass.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 17 and 2 match the property ids that setTitle and setActivity notify. Any id not
        // listed here returns false.
        if (17 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setActivity((com.aldavik.derivative.ui.query.sim.SimActivity) variable);
        }
        else if (22 == variableId) {
            setViewModel((com.aldavik.derivative.ui.query.QueryResultsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 feeds the 0x12 test in executeBindings, so the next pass pushes the title
            // text again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable SimActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Clicks read mActivity when they fire, so a newly set activity takes effect even
            // before a pass runs.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable QueryResultsViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the title bar observes with the same lifecycle.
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
        // Field id 0 means some property of the title binding changed, and returning true asks for
        // a rebind of this binding.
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
        // Copying and clearing the flags under the lock means bits set by a concurrent setter are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        com.aldavik.derivative.ui.query.sim.SimActivity activity = mActivity;

        // The finish listener never changes, so it is set only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.includeTitle.setFinish(mCallback97);
        }
        // 0x12 is the title bit 0x2 or the full bit 0x10. After setTitle alone dirtyFlags is 0x2,
        // so the listener is skipped and the title is set. After invalidateAll it is 0x10, and
        // 0x10 & 0x12 is nonzero, so both are set.
        if ((dirtyFlags & 0x12L) != 0) {
            this.includeTitle.setTitle(title);
        }
        // Flushes the title bar's own bindings, so the values set above are applied in this pass.
        executeBindingsOn(includeTitle);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.aldavik.derivative.ui.query.sim.SimActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        // mActivity is read once into a local, so the null check and finish() use the same
        // reference. If no activity is set, the click is ignored.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): title
        flag 2 (0x4L): activity
        flag 4 (0x10L): all (invalidateAll)
    flag mapping end*/
}
