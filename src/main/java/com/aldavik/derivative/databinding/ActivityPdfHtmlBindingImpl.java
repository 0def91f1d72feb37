/*
 * Binds activity_pdf_html, whose title bar is a nested include_title_black binding, by pushing the
 * title and a close listener into that nested binding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all pass through to the nested binding, so the two stay in
 * step. Dirty bits are 0x1 for the title, 0x2 for the activity and 0x4 for full invalidation. The
 * single click listener finishes the current activity.
 */
package com.aldavik.derivative.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.aldavik.derivative.R;
import com.aldavik.derivative.generated.callback.OnClickListener;
import com.aldavik.derivative.ui.html.FileHtmlActivity;
import com.wdeo3601.pdfview.PDFView;

public class ActivityPdfHtmlBindingImpl extends ActivityPdfHtmlBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the include sits at slot 1 inside the root at slot 0, and it is inflated
        // from R.layout.include_title_black.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_black"},
            new int[] {1},
            new int[] {R.layout.include_title_black});
        sViewsWithIds = new SparseIntArray();
        // pdfView is found by id and takes slot 2.
        sViewsWithIds.put(R.id.pdfView, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Holds the nested title bar binding, not a view, so its values are set through its own
     * setters.
     */
    @NonNull
    private final IncludeTitleBlackBinding mboundView01;

    private long mDirtyFlags = -1L;
        private final View.OnClickListener mCallback96;

    public ActivityPdfHtmlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the root, the include and pdfView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPdfHtmlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (PDFView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (IncludeTitleBlackBinding) bindings[1];
        // Registers this binding as the nested binding's container, so the nested binding's rebind
        // requests go through this one.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        mCallback96 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated too, so both redo every binding on the next pass.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if the nested binding has any, even when this binding's own bits are 0.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 17 and 2 match the ids that setTitle and setActivity pass to notifyPropertyChanged,
        // and any other id returns false.
        if (17 == variableId) {
            setTitle((String) variable);
        }
        else if (2 == variableId) {
            setActivity((FileHtmlActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x1 makes the next pass push the title into the nested binding; requestRebind
            // schedules that pass instead of running it now.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable FileHtmlActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 is in neither mask executeBindings tests, because the close listener reads
            // mActivity only when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so it can observe lifecycle-aware data under it.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        FileHtmlActivity activity = mActivity;
        // 0x5 matches a title change (0x1) or full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
                mboundView01.setTitle(title);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // The close listener is set only on full invalidation, because it stays the same
                // object for the life of this binding.
                mboundView01.setFinish(mCallback96);
        }
        // Runs the nested binding's pending work after the title and listener are pushed, so it
        // shows the new values in this same pass.
        executeBindingsOn(mboundView01);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // sourceId is not checked because only one listener exists. A null activity makes the
        // click do nothing.
        FileHtmlActivity activity = mActivity;
        boolean activityJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.finish();
        }
    }
}
