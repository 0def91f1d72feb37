/*
 * Connects the third AI-registration screen's layout to an AIStepThreeActivity, a
 * QueryResultsScreenInfo and a type string. Each setter stores its value, sets a dirty bit and
 * asks for a rebind. executeBindings later reads and clears those bits under the lock, writes only
 * the views whose bits are set, and then runs the embedded title bar's own bindings. All seven
 * click listeners funnel into _internalCallbackOnClick, which picks an activity method by source
 * id and does nothing while no activity is set.
 */
package com.aldavik.derivative.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldavik.derivative.R;

public class ActivityAiStepThreeBindingImpl extends ActivityAiStepThreeBinding implements com.aldavik.derivative.generated.callback.OnClickListener.Listener {

    /**
     * The root (slot 0) includes include_title_black, whose binding lands at index 10 of the
     * 20-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 20 must equal the count passed to mapBindings in the public constructor,
        // covering indices 0 to 19.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_black"},
            new int[] {10},
            new int[] {com.aldavik.derivative.R.layout.include_title_black});
        // These ids belong to views with no binding expression; each gets a fixed index from 11 to
        // 19 so the private constructor can cast it by position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.aldavik.derivative.R.id.tmPic, 11);
        sViewsWithIds.put(com.aldavik.derivative.R.id.tmName, 12);
        sViewsWithIds.put(com.aldavik.derivative.R.id.recyclerCls, 13);
        sViewsWithIds.put(com.aldavik.derivative.R.id.tvHint, 14);
        sViewsWithIds.put(com.aldavik.derivative.R.id.tvPrice, 15);
        sViewsWithIds.put(com.aldavik.derivative.R.id.clsNum, 16);
        sViewsWithIds.put(com.aldavik.derivative.R.id.clsHint, 17);
        sViewsWithIds.put(com.aldavik.derivative.R.id.insureHint, 18);
        sViewsWithIds.put(com.aldavik.derivative.R.id.tvTotalPrice, 19);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Receives info's tmDescribe as text whenever bit 0x2 or the full-refresh bit is set.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Its click carries source id 2, which finishes the activity just as the title's back action
     * does.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Its click carries source id 3, which calls toCheckInsure(1); isInsure (id 4) triggers the
     * same call.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    /**
     * Its click carries source id 5, which calls toHtml.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Its click carries source id 6, which calls toUrlRegister.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Its click carries source id 7, which calls placeOrder.
     */
    @NonNull
    private final com.flyco.roundview.RoundTextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback79;
    /**
     * The number in a field's name does not match its source id; the id given in the constructor
     * alone decides the branch taken in _internalCallbackOnClick. For example, mCallback77 carries
     * id 1.
     */
    private final android.view.View.OnClickListener mCallback77;
    private final android.view.View.OnClickListener mCallback82;
    private final android.view.View.OnClickListener mCallback80;
    private final android.view.View.OnClickListener mCallback78;
    private final android.view.View.OnClickListener mCallback83;
    private final android.view.View.OnClickListener mCallback81;

    /**
     * mapBindings walks the root view and fills a 20-slot array using sIncludes and sViewsWithIds;
     * the private constructor then takes views out of it by index.
     */
    public ActivityAiStepThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityAiStepThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only includeTitle is observed, as local field 0 in
        // onFieldChange. Index 0 is the root llScreen, and indices 5 and 6 are isInsure and
        // ivClause.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[17]
            , (com.flyco.roundview.RoundTextView) bindings[16]
            , (com.aldavik.derivative.databinding.IncludeTitleBlackBinding) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            );
        // Registers includeTitle as a child binding of this one before any views are bound.
        setContainedBinding(this.includeTitle);
        // Clearing the tags removes the markers mapBindings used to find these views, so the views
        // can hold ordinary tags afterwards.
        this.isInsure.setTag(null);
        this.ivClause.setTag(null);
        this.llScreen.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.flyco.roundview.RoundTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Ties this binding to the root view, so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback79 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 3);
        mCallback77 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 1);
        mCallback82 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 6);
        mCallback80 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 4);
        mCallback78 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 2);
        mCallback83 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 7);
        mCallback81 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 5);
        // Schedules the first full pass, which attaches listeners and sets the title and texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 rather than OR-ing it in is enough, because 0x10 is inside every
                // mask that executeBindings tests. For example, 0x10 & 0x12 = 0x10 and 0x10 & 0x14
                // = 0x10, so both texts are rewritten as well.
                mDirtyFlags = 0x10L;
        }
        // The included title is invalidated too, so its own views refresh on the next pass.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if any of this binding's bits are set or if the child still has
            // work queued.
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
        // The accepted ids match those the setters pass to notifyPropertyChanged: 10 for info, 19
        // for tmType and 2 for activity. Any other id returns false, leaving the variable unset.
        if (10 == variableId) {
            setInfo((com.aldavik.derivative.bean.QueryResultsScreenInfo) variable);
        }
        else if (19 == variableId) {
            setTmType((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setActivity((com.aldavik.derivative.ui.tmregister.ai.AIStepThreeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.aldavik.derivative.bean.QueryResultsScreenInfo Info) {
        // Bit 0x2 is picked up by the 0x12 mask, so a new info only rewrites mboundView2's text.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setTmType(@Nullable java.lang.String TmType) {
        // Bit 0x4 is picked up by the 0x14 mask, so a new tmType only rewrites mboundView1's text.
        this.mTmType = TmType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.aldavik.derivative.ui.tmregister.ai.AIStepThreeActivity Activity) {
        // No mask in executeBindings includes bit 0x8, so setting the activity schedules a pass
        // that writes no views. Click handlers read mActivity when the click happens, so they
        // reach the new activity anyway.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed to the included title so its observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, includeTitle, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.aldavik.derivative.databinding.IncludeTitleBlackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.aldavik.derivative.databinding.IncludeTitleBlackBinding IncludeTitle, int fieldId) {
        // fieldId 0 signals a change in the child as a whole. The 0x1 bit it sets matches no mask,
        // so the only work it causes is executeBindingsOn(includeTitle).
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
        // The bits are copied and cleared in one locked step, so a setter running during the pass
        // sets bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so one pass works with a consistent set of values.
        com.aldavik.derivative.bean.QueryResultsScreenInfo info = mInfo;
        java.lang.String tmType = mTmType;
        com.aldavik.derivative.ui.tmregister.ai.AIStepThreeActivity activity = mActivity;
        java.lang.String infoTmDescribe = null;

        // When info is null, infoTmDescribe stays null and that null is what the text adapter
        // receives.
        if ((dirtyFlags & 0x12L) != 0) {
                if (info != null) {
                    // read info.tmDescribe
                    infoTmDescribe = info.getTmDescribe();
                }
        }
        // This block runs only on a full refresh. It attaches every listener and sets the title
        // from R.string.ai_register. It also calls selected(false) on ivClause, while the insure
        // listener goes on isInsure.
        if ((dirtyFlags & 0x10L) != 0) {
            this.includeTitle.setFinish(mCallback77);
            this.includeTitle.setTitle(getRoot().getResources().getString(R.string.ai_register));
            this.isInsure.setOnClickListener(mCallback80);
            com.aldavik.derivative.common.utils.DataBindingUtilKt.selected(this.ivClause, false);
            this.mboundView3.setOnClickListener(mCallback78);
            this.mboundView4.setOnClickListener(mCallback79);
            this.mboundView7.setOnClickListener(mCallback81);
            this.mboundView8.setOnClickListener(mCallback82);
            this.mboundView9.setOnClickListener(mCallback83);
        }
        // 0x14 covers a tmType change (0x4) or a full refresh (0x10).
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, tmType);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoTmDescribe);
        }
        // The child's pending bindings run after this binding's own writes.
        executeBindingsOn(includeTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 1 to 7 come from the constructor. Ids 1 and 2 both finish the activity, and
        // ids 3 and 4 both call toCheckInsure(1).
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.aldavik.derivative.ui.tmregister.ai.AIStepThreeActivity activity = mActivity;
                // Copying mActivity to a local keeps a concurrent setActivity(null) from clearing
                // it between the null check and the call.
                if (activity != null) {
                    activity.finish();
                }
                break;
            }
            case 2: {
                com.aldavik.derivative.ui.tmregister.ai.AIStepThreeActivity activity = mActivity;
                if (activity != null) {
                    activity.finish();
                }
                break;
            }
            case 3: {
                com.aldavik.derivative.ui.tmregister.ai.AIStepThreeActivity activity = mActivity;
                if (activity != null) {
                    activity.toCheckInsure(1);
                }
                break;
            }
            case 4: {
                com.aldavik.derivative.ui.tmregister.ai.AIStepThreeActivity activity = mActivity;
                if (activity != null) {
                    activity.toCheckInsure(1);
                }
                break;
            }
            case 5: {
                com.aldavik.derivative.ui.tmregister.ai.AIStepThreeActivity activity = mActivity;
                if (activity != null) {
                    activity.toHtml();
                }
                break;
            }
            case 6: {
                com.aldavik.derivative.ui.tmregister.ai.AIStepThreeActivity activity = mActivity;
                if (activity != null) {
                    activity.toUrlRegister();
                }
                break;
            }
            case 7: {
                com.aldavik.derivative.ui.tmregister.ai.AIStepThreeActivity activity = mActivity;
                if (activity != null) {
                    activity.placeOrder();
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
        flag 1 (0x2L): info
        flag 2 (0x4L): tmType
        flag 3 (0x8L): activity
        flag 4 (0x10L): null
    flag mapping end*/
}
