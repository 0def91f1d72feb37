/*
 * Binds the second AI-registration screen's layout to an AIStepTwoActivity. The activity is the
 * only variable, and no view shows data from it. The first full pass attaches seven click
 * listeners and sets the title. After that, a pass only re-runs the included title's bindings.
 * Every click goes through _internalCallbackOnClick, which calls the matching activity method by
 * source id and does nothing while the activity is null.
 */
package com.aldavik.derivative.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldavik.derivative.R;

public class ActivityAiStepTwoBindingImpl extends ActivityAiStepTwoBinding implements com.aldavik.derivative.generated.callback.OnClickListener.Listener {

    /**
     * The FrameLayout at slot 1 includes include_title_black, whose binding is stored at index 8
     * of a 22-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 22 must equal the count passed to mapBindings, covering indices 0 to 21.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"include_title_black"},
            new int[] {8},
            new int[] {com.aldavik.derivative.R.layout.include_title_black});
        // These ids belong to views with no binding expression and get fixed indices 9 to 21,
        // which the private constructor reads by position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.aldavik.derivative.R.id.productKey, 9);
        sViewsWithIds.put(com.aldavik.derivative.R.id.tvCls, 10);
        sViewsWithIds.put(com.aldavik.derivative.R.id.noDataView, 11);
        sViewsWithIds.put(com.aldavik.derivative.R.id.llRecycler, 12);
        sViewsWithIds.put(com.aldavik.derivative.R.id.recyclerCls, 13);
        sViewsWithIds.put(com.aldavik.derivative.R.id.recyclerGroup, 14);
        sViewsWithIds.put(com.aldavik.derivative.R.id.bottomLayout, 15);
        sViewsWithIds.put(com.aldavik.derivative.R.id.tvHint, 16);
        sViewsWithIds.put(com.aldavik.derivative.R.id.tvInsurePrice, 17);
        sViewsWithIds.put(com.aldavik.derivative.R.id.clsNum, 18);
        sViewsWithIds.put(com.aldavik.derivative.R.id.clsHint, 19);
        sViewsWithIds.put(com.aldavik.derivative.R.id.insureHint, 20);
        sViewsWithIds.put(com.aldavik.derivative.R.id.tvTotalPrice, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This is the container at slot 1 that holds the included title bar.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Its click carries source id 2, which calls searchGoods.
     */
    @NonNull
    private final com.flyco.roundview.RoundTextView mboundView2;
    /**
     * Its click carries source id 3, which calls toCheckInsure; isInsure (id 4) triggers the same
     * call.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    /**
     * Its click carries source id 5, which calls showPopupWindow; mboundView6 (id 6) triggers the
     * same call.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    /**
     * Its click carries source id 6 and shares its action with mboundView5.
     */
    @NonNull
    private final com.flyco.roundview.RoundTextView mboundView6;
    /**
     * Its click carries source id 7, which calls nextStep.
     */
    @NonNull
    private final com.flyco.roundview.RoundTextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback89;
    /**
     * The number in a field's name does not match its source id; only the id passed in the
     * constructor selects the branch. For example, mCallback89 carries id 1.
     */
    private final android.view.View.OnClickListener mCallback94;
    private final android.view.View.OnClickListener mCallback92;
    private final android.view.View.OnClickListener mCallback90;
    private final android.view.View.OnClickListener mCallback95;
    private final android.view.View.OnClickListener mCallback93;
    private final android.view.View.OnClickListener mCallback91;

    public ActivityAiStepTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 22-slot array from the view tree using sIncludes and
        // sViewsWithIds, and the private constructor then reads it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityAiStepTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only includeTitle is observed. isInsure sits at index 4,
        // and the root at index 0 is kept in mboundView0 rather than passed up.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (com.flyco.roundview.RoundTextView) bindings[18]
            , (com.aldavik.derivative.databinding.IncludeTitleBlackBinding) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            );
        // Registers the included title as a child binding before any other setup.
        setContainedBinding(this.includeTitle);
        this.isInsure.setTag(null);
        // In this layout the root is a private field, so it is tagged and kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.flyco.roundview.RoundTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.flyco.roundview.RoundTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.flyco.roundview.RoundTextView) bindings[7];
        this.mboundView7.setTag(null);
        // Ties this binding to the root, so a later lookup of the binding from that view finds
        // this instance.
        setRootTag(root);
        // listeners
        mCallback89 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 1);
        mCallback94 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 6);
        mCallback92 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 4);
        mCallback90 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 2);
        mCallback95 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 7);
        mCallback93 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 5);
        mCallback91 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 3);
        // Schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and the only one executeBindings tests.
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
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2, the id setActivity notifies, is accepted; every other id returns false.
        if (2 == variableId) {
            setActivity((com.aldavik.derivative.ui.tmregister.ai.AIStepTwoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.aldavik.derivative.ui.tmregister.ai.AIStepTwoActivity Activity) {
        // Bit 0x2 matches no mask in executeBindings, so a new activity leads to a pass that
        // writes no views. Listeners read mActivity at click time, so they use the new value
        // anyway.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is forwarded to the included title as well.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, includeTitle, is observed; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.aldavik.derivative.databinding.IncludeTitleBlackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.aldavik.derivative.databinding.IncludeTitleBlackBinding IncludeTitle, int fieldId) {
        // The 0x1 bit set here matches no mask, so its only effect is that
        // executeBindingsOn(includeTitle) runs on the next pass.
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
        // The bits are read and cleared together under the lock, so bits set by a concurrent
        // setter carry over to the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldavik.derivative.ui.tmregister.ai.AIStepTwoActivity activity = mActivity;

        // This block runs only on a full refresh. It attaches every listener and sets the title
        // from R.string.ai_register. isInsure gets both a click listener and selected(false) here.
        if ((dirtyFlags & 0x4L) != 0) {
                this.includeTitle.setFinish(mCallback89);
                this.includeTitle.setTitle(getRoot().getResources().getString(R.string.ai_register));
                this.isInsure.setOnClickListener(mCallback92);
                com.aldavik.derivative.common.utils.DataBindingUtilKt.selected(this.isInsure, false);
                this.mboundView2.setOnClickListener(mCallback90);
                this.mboundView3.setOnClickListener(mCallback91);
                this.mboundView5.setOnClickListener(mCallback93);
                this.mboundView6.setOnClickListener(mCallback94);
                this.mboundView7.setOnClickListener(mCallback95);
        }
        // The child's bindings run after this binding's own writes.
        executeBindingsOn(includeTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 3 and 4 both call toCheckInsure, and ids 5 and 6 both call showPopupWindow.
        // Id 1 comes from the title's finish action.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.aldavik.derivative.ui.tmregister.ai.AIStepTwoActivity activity = mActivity;
                if (activity != null) {
                    activity.finish();
                }
                break;
            }
            case 2: {
                com.aldavik.derivative.ui.tmregister.ai.AIStepTwoActivity activity = mActivity;
                if (activity != null) {
                    activity.searchGoods();
                }
                break;
            }
            case 3: {
                com.aldavik.derivative.ui.tmregister.ai.AIStepTwoActivity activity = mActivity;
                if (activity != null) {
                    activity.toCheckInsure();
                }
                break;
            }
            case 4: {
                com.aldavik.derivative.ui.tmregister.ai.AIStepTwoActivity activity = mActivity;
                if (activity != null) {
                    activity.toCheckInsure();
                }
                break;
            }
            case 5: {
                com.aldavik.derivative.ui.tmregister.ai.AIStepTwoActivity activity = mActivity;
                if (activity != null) {
                    activity.showPopupWindow();
                }
                break;
            }
            case 6: {
                com.aldavik.derivative.ui.tmregister.ai.AIStepTwoActivity activity = mActivity;
                if (activity != null) {
                    activity.showPopupWindow();
                }
                break;
            }
            case 7: {
                com.aldavik.derivative.ui.tmregister.ai.AIStepTwoActivity activity = mActivity;
                if (activity != null) {
                    activity.nextStep();
                }
                break;
            }
            // An unknown source id is ignored.
            default:
                break;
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
