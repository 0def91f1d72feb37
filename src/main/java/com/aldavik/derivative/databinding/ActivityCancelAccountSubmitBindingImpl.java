/*
 * Binds the cancel-account submit screen. It maps five layout slots, registers the included black
 * title bar as a child binding and creates two click callbacks: source 1 goes to the title bar's
 * back action and source 2 to tvOk. mDirtyFlags uses 0x1 for an activity change and 0x2 for full
 * invalidation. executeBindings clears the flags and, only on full invalidation, sets the title
 * text and both listeners. _internalCallbackOnClick sends a click on source 1 to finish and a
 * click on source 2 to unregister, but only when an activity is set.
 */
package com.aldavik.derivative.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldavik.derivative.R;

public class ActivityCancelAccountSubmitBindingImpl extends ActivityCancelAccountSubmitBinding implements com.aldavik.derivative.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root LinearLayout, 1 tvOk, 2 the included title bar, 3 recyclerView
        // and 4 etReason. tvOk reaches slot 1 through its layout tag, so it is not listed in
        // sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_black"},
            new int[] {2},
            new int[] {R.layout.include_title_black});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.etReason, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private final IncludeTitleBlackBinding mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback37;

    public ActivityCancelAccountSubmitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-element array from the root, guided by sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCancelAccountSubmitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor takes the views in the order etReason, recyclerView, tvOk, so it
        // picks slots 4, 3 and 1.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.flyco.roundview.RoundTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvOk carries a layout tag because it gets a bound click listener; the tag is cleared
        // once it has been mapped.
        this.tvOk.setTag(null);
        this.mboundView2 = (IncludeTitleBlackBinding) bindings[2];
        setContainedBinding(mboundView2);
        setRootTag(root);
        // listeners
        mCallback38 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 2);
        mCallback37 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced with 0x2 rather than ORed into; executeBindings tests
                // only 0x2, so a pending 0x1 needs no keeping.
                mDirtyFlags = 0x2L;
        }
        // The included title bar is invalidated as well, so its views refresh in the same pass.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included title bar also counts, even when this binding's own
        // flags are zero.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is handled; for any other id the method returns false without
        // touching state.
        if (2 == variableId) {
            setActivity((com.aldavik.derivative.ui.login.unregister.CancelAccountSubmitActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.aldavik.derivative.ui.login.unregister.CancelAccountSubmitActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 is recorded, but no binding reads it. Both click paths read mActivity when
            // the click happens, so a new activity needs no listener rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock keeps a flag set by a concurrent setter for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetCancelAccountTxtCancelAccountSubmitActivityAndroidStringCancelAccount = null;
        com.aldavik.derivative.ui.login.unregister.CancelAccountSubmitActivity activity = mActivity;

        // Only a full invalidation looks up the title string. When the flags are 0x1 after
        // setActivity, the title and listeners are left unchanged.
        if ((dirtyFlags & 0x2L) != 0) {
            viewModelGetCancelAccountTxtCancelAccountSubmitActivityAndroidStringCancelAccount = getRoot().getResources().getString(R.string.cancel_account);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView2.setFinish(mCallback37);
            this.mboundView2.setTitle(viewModelGetCancelAccountTxtCancelAccountSubmitActivityAndroidStringCancelAccount);
            // The listener is attached once per full invalidation. Because the listener object
            // stays the same, later activity changes need no reattach.
            this.tvOk.setOnClickListener(mCallback38);
        }
        // The title bar's bindings are executed after its callback and title are assigned.
        executeBindingsOn(mboundView2);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each listener in the constructor: 2 for tvOk and 1 for
        // the title bar.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.aldavik.derivative.ui.login.unregister.CancelAccountSubmitActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // Without an activity the confirm click does nothing.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.unregister();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.aldavik.derivative.ui.login.unregister.CancelAccountSubmitActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // Without an activity the back click does nothing.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.finish();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
