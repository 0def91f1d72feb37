/*
 * Wires the feedback screen's views once and routes its two clicks to whatever activity is
 * current. The constructor maps the layout into an array of slots, passes the id-bearing ones up,
 * registers the included title binding so its changes reach onFieldChange, and calls
 * invalidateAll. The first executeBindings gives the title binding its close callback and title
 * text and sets the submit listener. Both callbacks come back through _internalCallbackOnClick
 * with a source id. mDirtyFlags, guarded by synchronized(this), records what needs work between a
 * change and the next executeBindings.
 */
package com.aldavik.derivative.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldavik.derivative.R;

/**
 * Binds the feedback page: the title bar closes it and the submit button calls FeedbackActivity.submit.
 */
public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding implements com.aldavik.derivative.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains one include that is placed in slot 2 and inflated from
        // include_title_black.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_black"},
            new int[] {2},
            new int[] {R.layout.include_title_black});
        // Views with an id but no expression get fixed slots 3 and 4, which the private
        // constructor casts back.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ratingbar, 3);
        sViewsWithIds.put(R.id.etFeedback, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.flyco.roundview.RoundTextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback201;
    private final android.view.View.OnClickListener mCallback202;

    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, the round text view, the included title, the rating bar and the edit
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the title binding, registered below as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (com.aldavik.derivative.databinding.IncludeTitleBlackBinding) bindings[2]
            , (android.widget.RatingBar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.flyco.roundview.RoundTextView) bindings[1];
        this.mboundView1.setTag(null);
        // The title binding becomes local field 0, so its change events arrive in onFieldChange
        // with localFieldId 0.
        setContainedBinding(this.includeTitle);
        setRootTag(root);
        // listeners
        mCallback201 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 1);
        mCallback202 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, replacing the all-ones initial value. 0x4 alone makes
                // executeBindings do its full setup. The title binding is invalidated too, so it
                // rebinds with its own values.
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
        // Pending work in the title binding counts as well, because executeBindings runs it
        // through executeBindingsOn.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id notifyPropertyChanged uses for activity. Any other id returns false, so the
        // caller knows the variable was not set here.
        if (2 == variableId) {
            setActivity((com.aldavik.derivative.ui.mine.feedback.FeedbackActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.aldavik.derivative.ui.mine.feedback.FeedbackActivity Activity) {
        // The click handlers read mActivity each time, so a new activity takes effect on the next
        // click without any view being rebound.
        this.mActivity = Activity;
        synchronized(this) {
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
        // Only field id 0, which data binding uses for a change of all properties, marks the title
        // dirty. Other ids return false.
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
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh flags for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldavik.derivative.ui.mine.feedback.FeedbackActivity activity = mActivity;
        // Only the invalidateAll flag installs listeners and title. For example, dirtyFlags 0x2
        // from setActivity skips this block and only runs the title binding.
        if ((dirtyFlags & 0x4L) != 0) {
            this.includeTitle.setFinish(mCallback201);
            this.includeTitle.setTitle("意见反馈");
            this.mboundView1.setOnClickListener(mCallback202);
        }
        // Runs the title binding's pending work after its variables are set above.
        executeBindingsOn(includeTitle);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.aldavik.derivative.ui.mine.feedback.FeedbackActivity activity = mActivity;
                if ((activity) != (null)) {
                    activity.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.aldavik.derivative.ui.mine.feedback.FeedbackActivity activity = mActivity;
                if ((activity) != (null)) {
                    activity.submit();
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
