/*
 * Binds the activity_query_reecommend layout, whose FrameLayout root is slot 0, to an AIQueryInfo
 * and a RecommendActivity, with no included layouts. The constructor resolves twelve slots, and
 * invalidateAll then sets the initial bit 0x4, so the first executeBindings wires three click
 * listeners and shows the info's content. Later setInfo calls set bit 0x1 and refresh only that
 * text. The 0x2 bit from setActivity drives no view, because the click handlers read mActivity
 * when a click arrives. Nothing is observed, so onFieldChange never marks anything dirty.
 */
package com.aldavik.derivative.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavik.derivative.R;
import com.aldavik.derivative.generated.callback.OnClickListener;

public class ActivityQueryReecommendBindingImpl extends ActivityQueryReecommendBinding implements OnClickListener.Listener{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null here.
        sIncludes = null;
        // Views referenced only by id take slots 5 to 11, and slots 0 to 4 are the views touched
        // by bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llContext, 5);
        sViewsWithIds.put(R.id.status_bar_occupy, 6);
        sViewsWithIds.put(R.id.lltitle, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.ivRobot, 9);
        sViewsWithIds.put(R.id.llAIContent, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback139;
    private final android.view.View.OnClickListener mCallback140;
    private final android.view.View.OnClickListener mCallback141;

    public ActivityQueryReecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are twelve slots in all: 0 to 4 are bound views and 5 to 11 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityQueryReecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, and the slots are cast in the parent constructor's exact
        // parameter order, for example btnSub from slot 4 and page from slot 0.
        super(bindingComponent, root, 0
            , (com.flyco.roundview.RoundTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.aldavik.derivative.common.widget.PlaceholderView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Only the views in slots 0 to 4, which carry binding markers, have their tags cleared.
        this.btnSub.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.page.setTag(null);
        setRootTag(root);
        // listeners
        mCallback139 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 1);
        mCallback140 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 2);
        // Source ids 1, 2 and 3 go to ivBack, mboundView2 and btnSub in executeBindings.
        mCallback141 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 3);
        // This replaces the all-ones initializer with 0x4 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The info and activity bits stay clear, yet 0x4 alone still reaches the text
                // block, because that block's mask 0x5 includes it.
                mDirtyFlags = 0x4L;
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
        // With no included bindings, only this binding's own flags count.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 10 and 2 match what setInfo and setActivity report, and any other id returns false.
        if (10 == variableId) {
            setInfo((com.aldavik.derivative.bean.AIQueryInfo) variable);
        }
        else if (2 == variableId) {
            setActivity((com.aldavik.derivative.ui.query.recommend.RecommendActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.aldavik.derivative.bean.AIQueryInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x1 makes the next pass rewrite mboundView3's text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.aldavik.derivative.ui.query.recommend.RecommendActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 is set, but executeBindings never tests it, because the click handlers read
            // the activity directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so concurrent setter calls set
            // fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldavik.derivative.bean.AIQueryInfo info = mInfo;
        com.aldavik.derivative.ui.query.recommend.RecommendActivity activity = mActivity;
        java.lang.String infoContentLlJavaLangStringLlNull = null;

        // Listeners are attached only on the initial bind and stay in place across later passes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnSub.setOnClickListener(mCallback141);
            this.ivBack.setOnClickListener(mCallback139);
            this.mboundView2.setOnClickListener(mCallback140);
        }
        // 0x5 is info (0x1) or the initial bit (0x4). For example, setInfo after the first pass
        // leaves the flags at 0x1, so only this block runs.
        if ((dirtyFlags & 0x5L) != 0) {

            // With null info the text stays null, so the TextView is cleared rather than keeping
            // its old content.
            if (info != null) {
                // read info.content
                infoContentLlJavaLangStringLlNull = info.getContent();
            }


            // The adapter skips setText when the new text equals the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, infoContentLlJavaLangStringLlNull);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mActivity when the click happens and ignores the click while it is null.
        switch(sourceId) {
            // Source 1 (ivBack) and source 2 (mboundView2) both finish the activity.
            case 1: {
                // activity
                com.aldavik.derivative.ui.query.recommend.RecommendActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.finish();
                }
                break;
            }
            case 2: {
                // activity
                com.aldavik.derivative.ui.query.recommend.RecommendActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.finish();
                }
                break;
            }
            // Source 3 (btnSub) calls toSearch.
            case 3: {
                // activity
                com.aldavik.derivative.ui.query.recommend.RecommendActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.toSearch();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
