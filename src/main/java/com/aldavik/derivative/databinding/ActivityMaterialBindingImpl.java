/*
 * Binds the material screen layout: a root LinearLayout holding an included black title bar, a tab
 * strip, a refresh container and a list. The constructor maps the inflated views into slots,
 * registers the included title binding, wires one click listener and marks everything dirty.
 * executeBindings then gives the include its title and finish handler and runs the include's own
 * bindings. The shared state is a dirty-bit mask guarded by synchronized(this). setActivity only
 * stores the activity, which the click callback reads at click time.
 */
package com.aldavik.derivative.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavik.derivative.R;
import com.aldavik.derivative.generated.callback.OnClickListener;

public class ActivityMaterialBindingImpl extends ActivityMaterialBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five view slots are used. Slot 0, the root, includes include_title_black into slot 1,
        // and the ids below take slots 2 to 4, matching the indexes cast in the private
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_black"},
            new int[] {1},
            new int[] {R.layout.include_title_black});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mFinishListener;

    public ActivityMaterialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMaterialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the included title binding, which
        // onFieldChange handles as local field 0.
        super(bindingComponent, root, 1
            , (com.aldavik.derivative.databinding.IncludeTitleBlackBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.aldavik.derivative.common.widget.MTabLayout) bindings[2]
            );
        // Registers the include with this binding, so the include's rebind requests go through
        // this binding's pass.
        setContainedBinding(this.includeTitle);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mFinishListener = new OnClickListener(this, 1);
        // This runs after the field initializer has set every dirty bit, and replaces them with
        // 0x4 so the first pass applies the title and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the include too, so its values are reapplied through executeBindingsOn in
        // the same pass.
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
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is handled, the same id setActivity passes to notifyPropertyChanged;
        // any other id returns false and changes nothing.
        if (2 == variableId) {
            setActivity((com.aldavik.derivative.ui.mine.material.MaterialActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.aldavik.derivative.ui.mine.material.MaterialActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 schedules a pass, but executeBindings sets views only on 0x4, so this
            // binding's views stay as they are. The click callback still picks up the new activity
            // because it reads mActivity when clicked.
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
        // Only field id 0 marks the include dirty (bit 0x1); any other field id is reported as no
        // change.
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
            // Reading and clearing the mask under the lock keeps bits set during this pass for a
            // later pass instead of wiping them here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldavik.derivative.ui.mine.material.MaterialActivity activity = mActivity;
        java.lang.String activityGetStringTitle = null;

        if ((dirtyFlags & 0x4L) != 0) {
            // The title string is loaded only on a full refresh; passes started by bits 0x1 or 0x2
            // leave the include's title unchanged.
            activityGetStringTitle = this.getRoot().getResources().getString(R.string.mine_contract);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.includeTitle.setFinish(mFinishListener);
            this.includeTitle.setTitle(activityGetStringTitle);
        }
        // Runs after the setters above, so the new title and handler reach the include's views in
        // this same pass.
        executeBindingsOn(includeTitle);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.aldavik.derivative.ui.mine.material.MaterialActivity activity = mActivity;
        // activity != null
        boolean activityNotNull = false;


        // With no activity set, or after it is set to null, a click does nothing.
        activityNotNull = (activity) != (null);
        if (activityNotNull) {


            activity.finish();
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
