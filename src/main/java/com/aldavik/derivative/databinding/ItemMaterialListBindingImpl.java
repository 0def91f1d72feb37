/*
 * Concrete binding for item_material_list, which shows a MaterialInfo's file type name in a
 * TextView inside a RoundLinearLayout root. setInfo stores the value, sets dirty bit 0x1, notifies
 * listeners of property 10 and requests a rebind. executeBindings then takes the flags and clears
 * them under a lock. If bit 0x1 or 0x2 is set, it reads getFile_type_name from the current info
 * and writes it to the text view. invalidateAll sets 0x2 to force the same update.
 */
package com.aldavik.derivative.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMaterialListBindingImpl extends ItemMaterialListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.flyco.roundview.RoundLinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    // 0x1: info changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public ItemMaterialListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root in slot 0 and the text view in slot 1, with no id map needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMaterialListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes no views, so both views are kept in this class's private fields.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.flyco.roundview.RoundLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the text view's tag, just as the root's tag was cleared above.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last; the 0x2 bit it sets makes the first pass write the text even if info is never
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 10 is routed to setInfo; any other id returns false and is ignored.
        if (10 == variableId) {
            setInfo((com.aldavik.derivative.bean.MaterialInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.aldavik.derivative.bean.MaterialInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Adds to any bits already set, so a pending 0x2 from invalidateAll survives, for
            // example 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 10 that setVariable accepts, so listeners observing that property hear
        // about the change.
        notifyPropertyChanged(10);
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
            // Takes a copy and clears the field in one locked step, so flags set during the pass
            // count toward the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads info after releasing the lock, so the pass uses whatever value is stored at that
        // moment.
        com.aldavik.derivative.bean.MaterialInfo info = mInfo;
        java.lang.String infoFileTypeName = null;

        // For example, a fresh binding that gets setInfo before its first pass has flags 0x3,
        // which is non-zero, so the name is read. With null info the name stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (info != null) {
                    infoFileTypeName = info.getFile_type_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs whenever either bit was set, even if info was null, so a null info sets the
            // text to null and does not leave the old name in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, infoFileTypeName);
        }
    }
}
