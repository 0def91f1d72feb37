/*
 * Concrete binding for item_confirm_group. A static map puts tvGroup in slot 1 and ivClose in slot
 * 2 of the array that mapBindings fills, with the root LinearLayout in slot 0. The constructor
 * passes the two views to the base class, keeps the root, tags it and requests a full rebind. The
 * info value is stored by setInfo or through setVariable with id 10, while executeBindings only
 * clears the dirty flags and writes to no view.
 */
package com.aldavik.derivative.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavik.derivative.R;

public class ItemConfirmGroupBindingImpl extends ItemConfirmGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvGroup, 1);
        // The slot numbers here decide the bindings indexes that the constructor reads.
        sViewsWithIds.put(R.id.ivClose, 2);
    }
    /**
     * The root LinearLayout from slot 0, kept here because the base class has no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ItemConfirmGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemConfirmGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order is ivClose then tvGroup, so slot 2 (ivClose) comes before slot 1 (tvGroup).
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag links the root back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, because it requests a rebind.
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
        // Only id 10 is routed to setInfo; any other id returns false.
        if (10 == variableId) {
            setInfo((com.aldavik.derivative.bean.CancelAccountItemInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.aldavik.derivative.bean.CancelAccountItemInfo Info) {
        // Stores the value only; it sets no dirty bit and requests no rebind.
        this.mInfo = Info;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only effect of a binding pass here.
            mDirtyFlags = 0;
        }
    }
}
