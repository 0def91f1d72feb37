/*
 * Concrete binding for the collection screen. Its static tables tell mapBindings where the title
 * include and the two id'd views sit in a four-slot array, and the constructor passes those slots
 * to the base class. A long of dirty bits records what changed: setActivity and invalidateAll set
 * bits and request a rebind. executeBindings later clears the bits and pushes values into the
 * included title binding. Clicks on the title's close control come back through one callback
 * object, which finishes the stored activity when one is set.
 */
package com.aldavik.derivative.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldavik.derivative.R;
import com.aldavik.derivative.generated.callback.OnClickListener;

public class ActivityTrademarkCollectionBindingImpl extends ActivityTrademarkCollectionBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 is the root LinearLayout, 1 the included title binding, 2 the
        // refresh layout and 3 the recycler view. The include entry says slot 1 is inflated inside
        // slot 0.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_black"},
            new int[] {1},
            new int[] {R.layout.include_title_black});
        // Maps resource ids to slot numbers, so mapBindings can place the views it finds by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mFinishCallback;

    public ActivityTrademarkCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array indexed by the slot numbers
        // from the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTrademarkCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means includeTitle is the single observed field, seen as local
        // field id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.aldavik.derivative.databinding.IncludeTitleBlackBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        // Links the child binding to this one, so rebind requests from the child go through this
        // parent.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mFinishCallback = new OnClickListener(this, 1);
        // Makes sure the first executeBindings applies the title text and the close callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the invalidate-all
                // bit, which executeBindings treats as covering everything.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated as well; otherwise its own flags would stay clear and it would
        // skip its views.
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
        // Any id other than 21 or 2 returns false, telling the caller this layout has no such
        // variable.
        if (21 == variableId) {
            setType((java.lang.Integer) variable);
        }
        else if (2 == variableId) {
            setActivity((com.aldavik.derivative.ui.mine.collection.CollectionActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(@Nullable java.lang.Integer Type) {
        // Stores the value and nothing more; no view set in executeBindings depends on it.
        this.mType = Type;
    }

    @Override
    public void setActivity(@Nullable com.aldavik.derivative.ui.mine.collection.CollectionActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x4 records the activity. executeBindings never tests it, because the click
            // callback reads mActivity at click time.
            mDirtyFlags |= 0x4L;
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
    /**
     * Only fieldId 0 sets bit 0x1 and returns true. Any other id reported by the child is ignored.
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

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter running meanwhile leaves its
        // bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.aldavik.derivative.ui.mine.collection.CollectionActivity activity = mActivity;
        // This runs only after invalidateAll. The callback object and the resource string do not
        // change, so later passes skip them.
        if ((dirtyFlags & 0x8L) != 0) {
            this.includeTitle.setFinish(mFinishCallback);
            this.includeTitle.setTitle(getRoot().getResources().getString(R.string.mine_collection));
        }
        // Runs any pending bindings of the included title after this layout's own.
        executeBindingsOn(includeTitle);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.aldavik.derivative.ui.mine.collection.CollectionActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        // mActivity was read into a local first, so a setActivity(null) between the check and the
        // call cannot null it. With no activity set, the click does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.finish();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): type
        flag 2 (0x4L): activity
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
