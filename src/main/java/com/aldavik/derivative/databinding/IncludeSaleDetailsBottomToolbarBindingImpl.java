/*
 * Maps the sale toolbar's views into the parent's fields and binds no data. The constructor fills
 * a 7-slot array, in which every named view is located by id and the root sits in slot 0, then
 * calls invalidateAll. executeBindings only clears the single dirty bit, which is what lets
 * hasPendingBindings report false after the first pass.
 */
package com.aldavik.derivative.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldavik.derivative.R;

public class IncludeSaleDetailsBottomToolbarBindingImpl extends IncludeSaleDetailsBottomToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llHome, 1);
        sViewsWithIds.put(R.id.llCollection, 2);
        sViewsWithIds.put(R.id.ivCollection, 3);
        sViewsWithIds.put(R.id.tvCollection, 4);
        sViewsWithIds.put(R.id.tvBlue, 5);
        // Each of the six named views has an id entry, at slots 1 to 6, so mapBindings needs no
        // other lookup for them.
        sViewsWithIds.put(R.id.tvRed, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public IncludeSaleDetailsBottomToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IncludeSaleDetailsBottomToolbarBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The casts follow the id table: for example ivCollection is slot 3 while llHome is slot
        // 1, so editing the table means editing these indices too.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so setting it marks the single pending pass.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view is written here; clearing the flag under the lock is the whole pass, after which
     * hasPendingBindings returns false until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
