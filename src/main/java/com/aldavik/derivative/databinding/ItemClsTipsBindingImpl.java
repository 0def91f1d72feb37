/*
 * Concrete binding for item_cls_tips, where the root view itself is the tvChose TextView. The
 * constructor maps the layout into a one-slot array, stores slot 0 as tvChose, tags the root and
 * marks the binding dirty with invalidateAll. The info variable can be set by id through
 * setVariable or directly through setInfo. executeBindings writes nothing to any view and only
 * clears the dirty flags, so hasPendingBindings returns false after a pass.
 */
package com.aldavik.derivative.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemClsTipsBindingImpl extends ItemClsTipsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemClsTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 1 slot; with no includes and no id map, slot 0 is the root
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemClsTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Clears the root's tag before setRootTag links the root back to this binding.
        this.tvChose.setTag(null);
        setRootTag(root);
        // Runs last, once tvChose is stored, because it requests a rebind.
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
        // Only id 10 is accepted and passed to setInfo; any other id leaves the binding unchanged
        // and returns false.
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
        // Only stores the value: no dirty bit is set and no rebind is requested, so this call does
        // not change hasPendingBindings.
        this.mInfo = Info;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Uses the same lock as invalidateAll and hasPendingBindings, so a concurrent check
            // sees either the old flags or zero.
            mDirtyFlags = 0;
        }
    }
}
