/*
 * Binds a layout whose root LinearLayout holds an included black title bar, a refresh layout and a
 * recycler view. A title string and an activity reach it through setters, which set bits in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits, pushes the
 * title and a back-click listener into the included title binding, and then runs that child's
 * bindings in the same pass. Clicks come back through _internalCallbackOnClick, which reads the
 * activity only when a click arrives. The included title is observed as local field 0, so its own
 * changes also mark this binding dirty.
 */
package com.aldavik.derivative.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavik.derivative.R;
import com.aldavik.derivative.generated.callback.OnClickListener;

public class ActivityQueryCanbuyBindingImpl extends ActivityQueryCanbuyBinding implements OnClickListener.Listener{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots: root slot 0 hosts the include_title_black layout, which is
        // bound into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_black"},
            new int[] {1},
            new int[] {R.layout.include_title_black});
        // Views that carry an id but no expression still get slots, refreshLayout at 2 and
        // recyclerView at 3, so they can be handed to the parent constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback104;

    public ActivityQueryCanbuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a four-element array by slot index, and the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityQueryCanbuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, because the included title binding is observed as field
        // 0, which onFieldChange relies on.
        super(bindingComponent, root, 1
            , (com.aldavik.derivative.databinding.IncludeTitleBlackBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback104 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 1);
        // Field initializers have already set mDirtyFlags to all ones, and this call replaces that
        // with the single initial-bind bit before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, yet both blocks in executeBindings run, because the title
                // check's mask 0x12 also includes this bit.
                mDirtyFlags = 0x10L;
        }
        // The child keeps its own dirty flags, so it must be invalidated separately.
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
        // Ids 17 and 2 match the ids that setTitle and setActivity report through
        // notifyPropertyChanged, and any unlisted id returns false so the caller knows nothing was
        // set.
        if (17 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setActivity((com.aldavik.derivative.ui.query.buy.CanBuyActivity) variable);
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
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings push the title into the included layout.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.aldavik.derivative.ui.query.buy.CanBuyActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x4 is recorded, but executeBindings never tests it, because the activity is
            // used only when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.aldavik.derivative.ui.query.QueryResultsViewModel ViewModel) {
        // This stores the view model only, with no dirty bit, notification or rebind, and
        // executeBindings does not read it.
        this.mViewModel = ViewModel;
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
        // A change reported with field id 0 sets bit 0x1 and returns true so a rebind is
        // requested, and any other field id is ignored.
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
        // Flags are copied and cleared under the lock, so a setter running during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        com.aldavik.derivative.ui.query.buy.CanBuyActivity activity = mActivity;

        // After invalidateAll the flags are 0x10, so the finish listener is installed once; a
        // later setTitle alone gives 0x2 and skips this block.
        if ((dirtyFlags & 0x10L) != 0) {

            this.includeTitle.setFinish(mCallback104);
        }
        // 0x12 is title (0x2) or the initial bit (0x10), so the title is pushed on the first pass
        // and on every title change, null included.
        if (((dirtyFlags & 0x12L) != 0)) {

            includeTitle.setTitle(title);
        }
        // The child's pending bindings run now, so its new title and listener apply in this same
        // pass.
        executeBindingsOn(includeTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // activity
        com.aldavik.derivative.ui.query.buy.CanBuyActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // mActivity is read at click time, so a click before setActivity, or after it is set to
        // null, does nothing.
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
        flag 4 (0x10L): null
    flag mapping end*/
}
