/*
 * Concrete binding for the type design screen. Static tables tell mapBindings how to fill a
 * fourteen-slot array: a title include nested in the toolbar layout, nine views found by id, and
 * two round text views without id fields in slots 1 and 2. Three click callbacks share one
 * listener interface and are told apart by source id; each one calls the stored activity only when
 * it is set. Setters and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings clears the bits, attaches listeners on a full pass, and re-applies the title
 * whenever the title changed or everything was invalidated.
 */
package com.aldavik.derivative.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldavik.derivative.R;
import com.aldavik.derivative.generated.callback.OnClickListener;

public class ActivityTypeDesignBindingImpl extends ActivityTypeDesignBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root FrameLayout and slots 1 and 2 are the round text views. Slot 3 is the
        // toolbar that holds the include in slot 4, and slots 5 through 13 are the views listed by
        // id below.
        sIncludes = new IncludedLayouts(14);
        sIncludes.setIncludes(3, 
            new String[] {"include_title_black"},
            new int[] {4},
            new int[] {R.layout.include_title_black});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scContext, 5);
        sViewsWithIds.put(R.id.topLayout, 6);
        sViewsWithIds.put(R.id.tvHint, 7);
        sViewsWithIds.put(R.id.tvTotalPrice, 8);
        sViewsWithIds.put(R.id.context, 9);
        sViewsWithIds.put(R.id.bxLayout, 10);
        sViewsWithIds.put(R.id.ivBx02, 11);
        sViewsWithIds.put(R.id.tvPrice, 12);
        sViewsWithIds.put(R.id.status_bar_occupy, 13);
    }
    // views
    @NonNull
    private final com.flyco.roundview.RoundTextView mboundView1;
    @NonNull
    private final com.flyco.roundview.RoundTextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mSubmitPhoneCallback;
    @Nullable
    private final android.view.View.OnClickListener mFinishCallback;
    @Nullable
    private final android.view.View.OnClickListener mSubmitCallback;

    public ActivityTypeDesignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityTypeDesignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered here to fit the base constructor's alphabetical parameters; for
        // example, bxLayout comes from slot 10 and page, the root, from slot 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (com.aldavik.derivative.databinding.IncludeTitleBlackBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.aldavik.derivative.common.widget.PlaceholderView) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            );
        setContainedBinding(this.includeTitle);
        // Clears the tags that mapBindings used to find these views, once they are held in fields.
        this.llToolbar.setTag(null);
        // The two round text views have no field in the base class, so they are kept here only to
        // wire their click listeners.
        this.mboundView1 = (com.flyco.roundview.RoundTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.flyco.roundview.RoundTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.page.setTag(null);
        setRootTag(root);
        // listeners
        mSubmitPhoneCallback = new OnClickListener(this, 2);
        mFinishCallback = new OnClickListener(this, 3);
        mSubmitCallback = new OnClickListener(this, 1);
        // Sets the invalidate-all bit, so the first pass attaches all listeners and pushes the
        // title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x8 is enough, because 0x8 passes both tests in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so its own pass re-applies the title and the
        // close callback.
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
        // Variable id 17 is the title and 2 is the activity; any other id returns false.
        if (17 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setActivity((com.aldavik.derivative.ui.design.TypeDesignActivity) variable);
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
            // Bit 0x2 is one of the two bits tested by the 0xa mask in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property observers using the same id that setVariable maps to the title.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable com.aldavik.derivative.ui.design.TypeDesignActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x4 is outside the 0xa mask, so setting only the activity re-applies no view.
            // The clicks read mActivity when they happen.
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
    private boolean onChangeIncludeTitle(com.aldavik.derivative.databinding.IncludeTitleBlackBinding IncludeTitle, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other id reported by the child returns false.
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
        // Copies and clears the flags under the lock, so bits set by a concurrent setter carry
        // over to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String title = mTitle;
        com.aldavik.derivative.ui.design.TypeDesignActivity activity = mActivity;
        // Listeners are attached only on a full pass, because the callback fields are final and
        // never replaced.
        if ((dirtyFlags & 0x8L) != 0) {
            this.includeTitle.setFinish(mFinishCallback);
            this.mboundView1.setOnClickListener(mSubmitCallback);
            this.mboundView2.setOnClickListener(mSubmitPhoneCallback);
        }
        // 0xa is 0x8 | 0x2. After setTitle alone the flags are 0x2, and 0x2 & 0xa = 0x2, so the
        // title is pushed. After setActivity alone they are 0x4, and 0x4 & 0xa = 0, so this step
        // is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            this.includeTitle.setTitle(title);
        }
        // Runs the child's pending bindings after the title has been handed to it.
        executeBindingsOn(includeTitle);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch reads mActivity into its own local, so a concurrent setActivity(null) cannot
        // null it between the check and the call. A missing activity makes the click do nothing.
        if (sourceId == 1) {
            // localize variables for thread safety
            com.aldavik.derivative.ui.design.TypeDesignActivity activity = mActivity;
            // activity != null
            boolean activityJavaLangObjectNull = false;

            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {
                activity.showSubmitDialog();
            }
        }
        else if (sourceId == 2) {
            // localize variables for thread safety
            com.aldavik.derivative.ui.design.TypeDesignActivity activity = mActivity;
            // activity != null
            boolean activityJavaLangObjectNull = false;

            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {
                activity.submitPhoneDialog();
            }
        }
        else if (sourceId == 3) {
            // localize variables for thread safety
            com.aldavik.derivative.ui.design.TypeDesignActivity activity = mActivity;
            // activity != null
            boolean activityJavaLangObjectNull = false;

            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {
                activity.finish();
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): title
        flag 2 (0x4L): activity
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
