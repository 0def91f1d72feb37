/*
 * Binds a layout whose root LinearLayout holds two round text buttons, an included black title bar
 * and a recycler view, and routes every click to a ClsScreenActivity. Nearly all the work happens
 * once: invalidateAll sets the initial bit 0x4, and the first executeBindings installs three click
 * listeners and a title read from string resources, then runs the included binding. Clicks arrive
 * in _internalCallbackOnClick with the source id each listener was built with, and the activity is
 * looked up only then. Setting the activity marks bit 0x2, which changes no view.
 */
package com.aldavik.derivative.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavik.derivative.R;
import com.aldavik.derivative.generated.callback.OnClickListener;

public class ActivityQueryClsScreeenBindingImpl extends ActivityQueryClsScreeenBinding implements OnClickListener.Listener{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots: the include_title_black layout sits inside root slot 0 and is
        // bound into slot 3, and slots 1 and 2 are the two buttons.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_black"},
            new int[] {3},
            new int[] {R.layout.include_title_black});
        sViewsWithIds = new SparseIntArray();
        // recyclerView takes slot 4, which the constructor passes to the parent.
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.flyco.roundview.RoundTextView mboundView1;
    @NonNull
    private final com.flyco.roundview.RoundTextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback85;
    private final android.view.View.OnClickListener mCallback86;
    private final android.view.View.OnClickListener mCallback84;

    public ActivityQueryClsScreeenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityQueryClsScreeenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the included title, observed as field 0.
        super(bindingComponent, root, 1
            , (com.aldavik.derivative.databinding.IncludeTitleBlackBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags drops the markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.flyco.roundview.RoundTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.flyco.roundview.RoundTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback85 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 2);
        mCallback86 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 3);
        // Source ids are 1 for the title's finish action, 2 for mboundView1 and 3 for mboundView2,
        // and the switch in _internalCallbackOnClick depends on these numbers.
        mCallback84 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 1);
        // This overwrites the all-ones field initializer with the single initial bit before the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, and the activity bit 0x2 stays clear because no view depends on
                // the activity.
                mDirtyFlags = 0x4L;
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
        // Work is pending if either this binding or the included title has unapplied changes.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the one setActivity reports, and other ids return false.
        if (2 == variableId) {
            setActivity((com.aldavik.derivative.ui.query.screen.ClsScreenActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.aldavik.derivative.ui.query.screen.ClsScreenActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 is recorded, but executeBindings never tests it, so this rebind changes no
            // view.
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
        // Field id 0 from the included binding sets bit 0x1, and any other id is ignored and
        // returns false.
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
        // Copying and clearing under the lock means changes made during this pass set new bits for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldavik.derivative.ui.query.screen.ClsScreenActivity activity = mActivity;

        // This is true only after invalidateAll, including the constructor's first pass; later
        // passes caused by 0x1 or 0x2 skip it and only run the child.
        if ((dirtyFlags & 0x4L) != 0) {

            this.includeTitle.setFinish(mCallback84);
            // The title text is the cls_screen string, looked up through the root view's
            // resources.
            this.includeTitle.setTitle(getRoot().getResources().getString(R.string.cls_screen));
            this.mboundView1.setOnClickListener(mCallback85);
            this.mboundView2.setOnClickListener(mCallback86);
        }
        // The included title's pending bindings are applied in this same pass.
        executeBindingsOn(includeTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mActivity at click time and does nothing while it is null.
        switch(sourceId) {
            // Source 2 comes from mCallback85 on mboundView1.
            case 2: {
                // activity
                com.aldavik.derivative.ui.query.screen.ClsScreenActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.reset();
                }
                break;
            }
            // Source 3 comes from mCallback86 on mboundView2.
            case 3: {
                // activity
                com.aldavik.derivative.ui.query.screen.ClsScreenActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.confirm();
                }
                break;
            }
            // Source 1 comes from mCallback84, which the title received as its finish action.
            case 1: {
                // activity
                com.aldavik.derivative.ui.query.screen.ClsScreenActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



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
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
