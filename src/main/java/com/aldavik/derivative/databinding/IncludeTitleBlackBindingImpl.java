/*
 * Keeps a click listener and a title string in step with the views of a title-bar layout. Each
 * setter stores its value, marks one bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes those bits, clears them under the object lock and rewrites only the views whose bits
 * were set. The constructor calls invalidateAll last, so the first pass writes both values even if
 * no setter is ever called.
 */
package com.aldavik.derivative.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldavik.derivative.R;

/**
 * Binds the title bar: the finish listener goes to the back button and the title to its text.
 */
public class IncludeTitleBlackBindingImpl extends IncludeTitleBlackBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivMenu, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public IncludeTitleBlackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the root: slot 0 is the RelativeLayout, 1
        // ivBack, 2 tvTitle and 3 ivMenu, which is found by the id listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeTitleBlackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivBack.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, yet loses nothing: bit 0x4 alone hits both masks
                // in executeBindings (0x4 & 0x5 and 0x4 & 0x6 are both 4), so every view is
                // rewritten.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id here is the same number that the matching setter passes to
        // notifyPropertyChanged. A value of the wrong type fails the cast with ClassCastException,
        // and any other id returns false.
        if (7 == variableId) {
            setFinish((android.view.View.OnClickListener) variable);
        }
        else if (17 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFinish(@Nullable android.view.View.OnClickListener Finish) {
        this.mFinish = Finish;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter that runs during
            // this pass sets its bit afresh and gets another pass, instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener finish = mFinish;
        java.lang.String title = mTitle;
        // Example: after only setTitle, dirtyFlags is 0x2. 0x2 & 0x5 is 0, so the listener is left
        // alone, while 0x2 & 0x6 is 2, so the text is set, null included.
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivBack.setOnClickListener(finish);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): finish
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
