/*
 * Binds an AdvertInfo to the single AppCompatImageView that is the layout's root. setInfo and
 * invalidateAll each set a bit in mDirtyFlags under this object's lock and then request a rebind.
 * executeBindings later takes and clears those bits and, when either is set, loads the info's
 * adimage into the image view with an error drawable. mDirtyFlags is the only state the setters
 * and the binding pass share.
 */
package com.aldavik.derivative.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavik.derivative.R;

public class ItemBannerBindingImpl extends ItemBannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects exactly one view, the root at index 0, into the array that the
        // private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.AppCompatImageView) bindings[0];
        // mapBindings locates bound views by their tags; the tag is cleared once the view has been
        // captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending info bit is dropped. The 0x2 bit on
                // its own still passes the 0x3 mask, so the next pass reads the current mInfo
                // anyway.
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
        // Only id 10 is accepted, and it is the same id that setInfo reports through
        // notifyPropertyChanged. A value that is not an AdvertInfo throws ClassCastException at
        // the cast. Any other id returns false and changes nothing.
        if (10 == variableId) {
            setInfo((com.aldavik.derivative.bean.AdvertInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.aldavik.derivative.bean.AdvertInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // ORing keeps a bit that is already pending; for example, 0x2 | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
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
            // The flags are copied and zeroed inside the lock. A setInfo call that arrives while
            // the views are being updated then sets a fresh bit and schedules another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldavik.derivative.bean.AdvertInfo info = mInfo;
        java.lang.String infoAdimage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null info leaves infoAdimage null, and that null is what loadBingUrl receives.
                if (info != null) {
                    // read info.adimage
                    infoAdimage = info.getAdimage();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.aldavik.derivative.common.utils.DataBindingUtilKt.loadBingUrl(this.mboundView0, infoAdimage, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView0.getContext(), R.drawable.icon_error_image), false);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
