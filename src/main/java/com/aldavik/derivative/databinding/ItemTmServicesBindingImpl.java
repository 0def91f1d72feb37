/*
 * Concrete binding that writes a TrademarksGroup's goods code and goods name into the two text
 * views of item_tm_services. setInfo stores the group, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings snapshots and clears the bits under the lock.
 * When either bit is set, it reads both getters and sets both texts. A null group writes null to
 * both views.
 */
package com.aldavik.derivative.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavik.derivative.R;

public class ItemTmServicesBindingImpl extends ItemTmServicesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has an id, so the three views are found only through their layout tags and
        // placed at indices 0 to 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemTmServicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 3: the root LinearLayout and the two TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTmServicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind. It is assigned rather than OR-ed, and the 0x3 mask
                // in executeBindings treats it the same as an info change.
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
        // 10 is the same variable id that setInfo passes to notifyPropertyChanged. Any other id is
        // refused with false, and a value of another type fails the cast with a
        // ClassCastException.
        if (10 == variableId) {
            setInfo((com.aldavik.derivative.bean.TrademarksGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.aldavik.derivative.bean.TrademarksGroup Info) {
        this.mInfo = Info;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll. On a fresh binding the word goes from 0x2
            // to 0x3 here, and one executeBindings clears both bits.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners registered on this binding that the info variable changed.
        notifyPropertyChanged(10);
        // Schedules executeBindings instead of running it now, so several setInfo calls before the
        // next pass cost one rebind.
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
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the lock, so a setInfo arriving after this point sets
            // its bit again and gets its own pass.
            mDirtyFlags = 0;
        }
        com.aldavik.derivative.bean.TrademarksGroup info = mInfo;
        java.lang.String infoGoodsCode = null;
        java.lang.String infoGoodsName = null;

        // For example, a fresh binding given an info holds 0x3, and 0x3 & 0x3 is non-zero, so both
        // views update. A snapshot of 0 skips all view writes.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null info both strings stay null, so the views are emptied instead of
                // keeping the previous group's text.
                if (info != null) {
                    // read info.goodsCode
                    infoGoodsCode = info.getGoodsCode();
                    // read info.goodsName
                    infoGoodsName = info.getGoodsName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, infoGoodsCode);
            // Both views are written in the same pass, so code and name always come from the same
            // snapshot of info.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoGoodsName);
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
