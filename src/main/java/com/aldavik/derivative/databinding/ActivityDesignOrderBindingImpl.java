/*
 * Wires the design order layout to DesignOrderActivity. A title string and the activity are set as
 * variables, and each setter marks a dirty bit and asks for a rebind. executeBindings later pushes
 * only the changed parts to the views. Four click listeners are created once, each with its own
 * id, and all route back through _internalCallbackOnClick, which reads the current activity at
 * click time. The included title bar is a nested binding whose invalidation, lifecycle owner,
 * pending state and execution follow this one.
 */
package com.aldavik.derivative.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldavik.derivative.R;

/**
 * Binds the font design order page: the banner opens the design cases, the protocol text opens the
 * agreement and the button places the order.
 */
public class ActivityDesignOrderBindingImpl extends ActivityDesignOrderBinding implements com.aldavik.derivative.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root at index 0 includes one title layout, which lands in entry 4 of the 10-entry
        // binding array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_black"},
            new int[] {4},
            new int[] {R.layout.include_title_black});
        // Views found by id get fixed entries 5 to 9; entries 0 to 3 are the root and the views
        // this binding sets listeners on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etName, 5);
        sViewsWithIds.put(R.id.etContext, 6);
        sViewsWithIds.put(R.id.ivClause, 7);
        sViewsWithIds.put(R.id.tvPrice, 8);
        sViewsWithIds.put(R.id.clsNum, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.flyco.roundview.RoundTextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback221;
    private final android.view.View.OnClickListener mCallback222;
    private final android.view.View.OnClickListener mCallback223;
    private final android.view.View.OnClickListener mCallback224;

    public ActivityDesignOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array; the private constructor then
        // takes each view from it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDesignOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, here only the included title binding, which
        // is local field 0.
        super(bindingComponent, root, 1
            , (com.flyco.roundview.RoundTextView) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (com.aldavik.derivative.databinding.IncludeTitleBlackBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivCar.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.flyco.roundview.RoundTextView) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.includeTitle);
        setRootTag(root);
        // listeners
        mCallback221 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 1);
        mCallback222 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 2);
        mCallback223 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 3);
        mCallback224 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone drives both steps of executeBindings, since the title mask 0xa
                // contains it as well.
                mDirtyFlags = 0x8L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if this binding has dirty bits or the included title binding has
        // its own.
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
        // 17 and 2 are the variable ids the two setters also pass to notifyPropertyChanged; any
        // other id returns false, telling the caller the variable does not belong here.
        if (17 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setActivity((com.aldavik.derivative.ui.design.order.DesignOrderActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // The field is written before the bit is set, so the rebind that follows reads the new
            // value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setActivity(@Nullable com.aldavik.derivative.ui.design.order.DesignOrderActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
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
        // Flags are read and cleared under the lock, so a setter running during the rebind sets
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        com.aldavik.derivative.ui.design.order.DesignOrderActivity activity = mActivity;
        // Mask 0xa is title (0x2) or full invalidation (0x8). Example: after setTitle alone the
        // flags are 0x2, so the title updates and the listeners are not set again.
        if ((dirtyFlags & 0xaL) != 0) {
            this.includeTitle.setTitle(title);
        }
        // The listeners never change after construction, so they are attached only on full
        // invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.includeTitle.setFinish(mCallback221);
            this.ivCar.setOnClickListener(mCallback222);
            this.mboundView2.setOnClickListener(mCallback223);
            this.mboundView3.setOnClickListener(mCallback224);
        }
        // The included binding's pending updates run in the same pass.
        executeBindingsOn(includeTitle);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The activity is read at click time, so a click before setActivity, or after it is set to
        // null, does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.aldavik.derivative.ui.design.order.DesignOrderActivity activity = mActivity;
                if ((activity) != (null)) {
                    activity.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.aldavik.derivative.ui.design.order.DesignOrderActivity activity = mActivity;
                if ((activity) != (null)) {
                    activity.toUrlDesign();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.aldavik.derivative.ui.design.order.DesignOrderActivity activity = mActivity;
                if ((activity) != (null)) {
                    activity.toHtml();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.aldavik.derivative.ui.design.order.DesignOrderActivity activity = mActivity;
                if ((activity) != (null)) {
                    activity.placeOrder();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): title
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
    flag mapping end*/
}
