/*
 * Connects the activity_customer layout to a CustomerHtmlActivity. The constructor maps the views
 * into fixed slots and creates one click callback that calls the activity's toHtml. The layout
 * observes no data, so executeBindings only installs that listener when everything has been
 * invalidated. setActivity stores the activity, which the callback reads at click time.
 */
package com.aldavik.derivative.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCustomerBindingImpl extends ActivityCustomerBinding implements com.aldavik.derivative.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts; tvTitle, ivBack and webContainer have no binding
        // expressions and are placed in slots 2, 3 and 4.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.aldavik.derivative.R.id.tvTitle, 2);
        sViewsWithIds.put(com.aldavik.derivative.R.id.ivBack, 3);
        sViewsWithIds.put(com.aldavik.derivative.R.id.webContainer, 4);
    }
    // views
    @NonNull
    private final com.flyco.roundview.RoundTextView rtvToHtml;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ActivityCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 5 slots; slot 0 is the root webPage and slot 1 is rtvToHtml.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.rtvToHtml = (com.flyco.roundview.RoundTextView) bindings[1];
        // Clearing the tags that mapBindings used to find these views leaves them free for other
        // uses.
        this.rtvToHtml.setTag(null);
        this.webPage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all flag and is the only bit executeBindings tests.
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
        // Variable id 2 is the activity; any other id returns false.
        if (2 == variableId) {
            setActivity((com.aldavik.derivative.ui.html.CustomerHtmlActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.aldavik.derivative.ui.html.CustomerHtmlActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so a new activity changes no view; the
            // click callback picks it up by reading mActivity.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes made during this pass
            // cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldavik.derivative.ui.html.CustomerHtmlActivity activity = mActivity;

        // Runs only after invalidateAll, so the listener is set once and not on each setActivity
        // call.
        if ((dirtyFlags & 0x2L) != 0) {

            this.rtvToHtml.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.aldavik.derivative.ui.html.CustomerHtmlActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // Reading mActivity into a local first means a concurrent setActivity(null) cannot
                // cause a null dereference between the check and toHtml.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.toHtml();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): all (set by invalidateAll)
    flag mapping end*/
}
