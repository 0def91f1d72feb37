/*
 * Binds the cancel-account screen. On construction it maps the layout's views into a four-slot
 * array, registers the included black title bar as a child binding and creates one click callback.
 * mDirtyFlags records pending work: bit 0x1 when the activity changes and bit 0x2 for a full
 * invalidation. executeBindings runs after requestRebind and clears the flags. Only on a full
 * invalidation does it give the title bar its text and its finish callback. A click on that
 * callback reaches _internalCallbackOnClick, which finishes the current activity if one is set.
 */
package com.aldavik.derivative.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldavik.derivative.R;

public class ActivityCancelAccountBindingImpl extends ActivityCancelAccountBinding implements com.aldavik.derivative.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in the bindings array: 0 is the root LinearLayout, 1 the included title bar,
        // 2 tvPhone and 3 tvOk; the include is declared under slot 0 and lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_black"},
            new int[] {1},
            new int[] {R.layout.include_title_black});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvPhone, 2);
        sViewsWithIds.put(R.id.tvOk, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private final IncludeTitleBlackBinding mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback120;

    /**
     * mapBindings walks the root view and fills a four-element array, guided by sIncludes and
     * sViewsWithIds, then hands it to the private constructor.
     */
    public ActivityCancelAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCancelAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are passed, so onFieldChange has nothing to track.
        super(bindingComponent, root, 0
            , (com.flyco.roundview.RoundTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root LinearLayout once it has been mapped into slot 0.
        this.mboundView0.setTag(null);
        this.mboundView1 = (IncludeTitleBlackBinding) bindings[1];
        // Registering the included binding makes it part of this binding's lifecycle and rebind
        // passes.
        setContainedBinding(mboundView1);
        setRootTag(root);
        // listeners
        mCallback120 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidation flag, so the first executeBindings pass pushes the title and
        // the callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced with 0x2 rather than ORed into. A pending 0x1 can be
                // dropped because executeBindings tests only 0x2.
                mDirtyFlags = 0x2L;
        }
        // The title bar is invalidated too, so its own views refresh in the next pass.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings count as pending if this binding has dirty flags or if the included title
            // bar has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only id this binding accepts. Any other id returns false, which
        // tells the caller the variable belongs elsewhere.
        if (2 == variableId) {
            setActivity((com.aldavik.derivative.ui.login.unregister.CancelAccountActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.aldavik.derivative.ui.login.unregister.CancelAccountActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 marks the change, but executeBindings does not read it. The click handler
            // reads mActivity when a click arrives, so a new activity takes effect without
            // rebinding the title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock. A setter running meanwhile then sets a
        // fresh flag for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetCancelAccountTxtCancelAccountActivityAndroidStringCancelAccount = null;
        com.aldavik.derivative.ui.login.unregister.CancelAccountActivity activity = mActivity;

        // The string resource is looked up only on a full invalidation. After only setActivity the
        // flags are 0x1, and the title is left as it was.
        if ((dirtyFlags & 0x2L) != 0) {
            viewModelGetCancelAccountTxtCancelAccountActivityAndroidStringCancelAccount = getRoot().getResources().getString(R.string.cancel_account);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setFinish(mCallback120);
            this.mboundView1.setTitle(viewModelGetCancelAccountTxtCancelAccountActivityAndroidStringCancelAccount);
        }
        // Runs the title bar's pending bindings after its finish callback and title have been set
        // above.
        executeBindingsOn(mboundView1);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.aldavik.derivative.ui.login.unregister.CancelAccountActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // A null activity turns the click into a no-op instead of a NullPointerException.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
