/*
 * Shows one of two containers according to isGrid. setIsGrid, or setVariable with id 11, stores
 * the value, sets dirty bit 0x1 and requests a rebind; executeBindings later takes and clears the
 * bits under the lock, unboxes isGrid once and sets the two containers' visibility from it. The
 * constructor fills five slots: the root llCustomer, the two private containers, and two image
 * views found by id. Then invalidateAll queues the first pass.
 */
package com.aldavik.derivative.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavik.derivative.R;

public class ItemSaleCusBindingImpl extends ItemSaleCusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two image views are located by id, in slots 3 and 4; slots 0 to 2 are the root
        // and the two containers, resolved from their tags.
        sViewsWithIds.put(R.id.tvConsultation, 3);
        sViewsWithIds.put(R.id.tvGridConsultation, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ItemSaleCusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is one more than the highest slot index, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSaleCusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        // Clears the slot tags that mapBindings used, once the views are held in fields.
        this.llCustomer.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The first pass runs with isGrid still null, which counts as false: mboundView1 visible
        // and mboundView2 gone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 on its own is enough to make executeBindings set both visibilities.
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
        // 11 is the variable id of "isGrid"
        if (11 == variableId) {
            // Any Boolean, null included, is accepted; a value of another type throws
            // ClassCastException from the cast.
            setIsGrid((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsGrid(@Nullable java.lang.Boolean isGrid) {
        this.mIsGrid = isGrid;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 11 before the rebind is requested.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked block means a setIsGrid during the pass leaves its
        // own bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxIsGrid = false;
        java.lang.Boolean isGrid1 = mIsGrid;
        int mboundView1AndroidViewViewGONEMboundView2AndroidViewViewVISIBLEIsGrid = 0;
        int mboundView1AndroidViewViewVISIBLEMboundView2AndroidViewViewGONEIsGrid = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // read safeUnbox(isGrid1)
            androidxDatabindingViewDataBindingSafeUnboxIsGrid = androidx.databinding.ViewDataBinding.safeUnbox(isGrid1);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsGrid) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read (isGrid) ? (View.GONE) : (View.VISIBLE)
                mboundView1AndroidViewViewVISIBLEMboundView2AndroidViewViewGONEIsGrid = ((androidxDatabindingViewDataBindingSafeUnboxIsGrid) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (isGrid) ? (View.VISIBLE) : (View.GONE)
                mboundView1AndroidViewViewGONEMboundView2AndroidViewViewVISIBLEIsGrid = ((androidxDatabindingViewDataBindingSafeUnboxIsGrid) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Worked case: isGrid true sets mboundView1 to GONE and mboundView2 to VISIBLE; false or
        // null gives VISIBLE and GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            // Both values come from the same boolean in opposite branches, so exactly one of the
            // two containers is visible after each pass.
            this.mboundView1.setVisibility(mboundView1AndroidViewViewVISIBLEMboundView2AndroidViewViewGONEIsGrid);
            this.mboundView2.setVisibility(mboundView1AndroidViewViewGONEMboundView2AndroidViewViewVISIBLEIsGrid);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
