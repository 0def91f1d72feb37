/*
 * Binds the message screen: a root LinearLayout with back and menu icons, a title, a count badge,
 * a refresh container and a list. The constructor maps the views into seven slots, creates one
 * click listener per icon and marks the binding dirty. executeBindings attaches both listeners on
 * a full refresh. setActivity stores the activity and schedules a rebind, and the shared click
 * callback reads the activity at click time and finishes it when it is not null.
 */
package com.aldavik.derivative.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavik.derivative.R;
import com.aldavik.derivative.generated.callback.OnClickListener;

public class ActivityMsgBindingImpl extends ActivityMsgBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The back and menu icons take slots 1 and 2 through
        // binding tags, and the ids below fill slots 3 to 6.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.clsNum, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mBackClickListener;
    @Nullable
    private final android.view.View.OnClickListener mMenuClickListener;

    public ActivityMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has no cases and always returns
        // false.
        super(bindingComponent, root, 0
            , (com.flyco.roundview.RoundTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.ivBack.setTag(null);
        this.ivMenu.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mBackClickListener = new OnClickListener(this, 1);
        mMenuClickListener = new OnClickListener(this, 2);
        // Replaces the all-ones initial mask with the full-refresh bit 0x2, so the first pass sets
        // both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // In this binding 0x2 is the full-refresh bit; the 0x1 bit set by setActivity
                // alone causes no view change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is handled, the id setActivity notifies; any other id returns false.
        if (2 == variableId) {
            setActivity((com.aldavik.derivative.ui.mine.msg.MsgActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.aldavik.derivative.ui.mine.msg.MsgActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 starts a pass, but listeners are attached only on 0x2. They need no
            // resetting, because each one reads mActivity when it is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear the mask under the lock, so bits set during this pass are kept
            // for a later pass.
            mDirtyFlags = 0;
        }
        com.aldavik.derivative.ui.mine.msg.MsgActivity Activity = mActivity;
        if ((dirtyFlags & 0x2L) != 0) {

            // Listeners are attached on each full refresh and stay in place across later passes.
            this.ivBack.setOnClickListener(mBackClickListener);
            this.ivMenu.setOnClickListener(mMenuClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A source id with no case falls through and has no effect.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Activity
                com.aldavik.derivative.ui.mine.msg.MsgActivity activity = mActivity;
                // Activity != null
                boolean activityNotNull = false;


                // A click before setActivity, or after the activity is set to null, does nothing.
                activityNotNull = (activity) != (null);
                if (activityNotNull) {


                    activity.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Activity != null
                boolean activityNotNull = false;
                // Activity
                com.aldavik.derivative.ui.mine.msg.MsgActivity activity = mActivity;


                // The menu icon, source id 2, takes the same path as the back icon and finishes
                // the activity when one is set.
                activityNotNull = (activity) != (null);
                if (activityNotNull) {


                    activity.finish();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
