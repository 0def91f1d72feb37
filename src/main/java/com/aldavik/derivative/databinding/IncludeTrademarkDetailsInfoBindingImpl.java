/*
 * Shows the fields of one SaleTrademarkInfo in a fixed set of views and wires the copy listener to
 * one of them. setCopy and setInfo store their value, set bit 0x1 or 0x2 in mDirtyFlags and
 * request a rebind. executeBindings then clears the bits under the lock, calls the info getters
 * only when info or a full refresh is pending, and writes the logo and four texts. Bit 0x4, set by
 * invalidateAll from the constructor, forces a full first pass.
 */
package com.aldavik.derivative.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldavik.derivative.R;

/**
 * Binds the basic info of a trademark on sale: logo, name, class, registration number and term,
 * and hands the copy listener to the copy button.
 */
public class IncludeTrademarkDetailsInfoBindingImpl extends IncludeTrademarkDetailsInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tvPrice has no binding expression, so it is matched by id into slot 7; the other seven
        // views come from the layout's binding tags.
        sViewsWithIds.put(R.id.tvPrice, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public IncludeTrademarkDetailsInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots: 0 is the root LinearLayout, 1 the RoundedImageView, 2 to 6 the
        // text views, and 7 tvPrice.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IncludeTrademarkDetailsInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The ids 6 and 10 must match what setCopy and setInfo pass to notifyPropertyChanged; any
        // other id returns false and changes nothing.
        if (6 == variableId) {
            setCopy((android.view.View.OnClickListener) variable);
        }
        else if (10 == variableId) {
            setInfo((com.aldavik.derivative.bean.SaleTrademarkInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCopy(@Nullable android.view.View.OnClickListener Copy) {
        this.mCopy = Copy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setInfo(@Nullable com.aldavik.derivative.bean.SaleTrademarkInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener copy = mCopy;
        com.aldavik.derivative.bean.SaleTrademarkInfo info = mInfo;
        // These stay null when info is null, so the pass below clears the four texts and gives the
        // image loader a null logo value.
        java.lang.String infoSbName = null;
        java.lang.String infoClassName = null;
        java.lang.String infoSbItem = null;
        java.lang.String infoUserDate = null;
        java.lang.String infoVi_logo = null;

        // Example: setCopy alone leaves dirtyFlags at 0x1. 0x1 & 0x6 is 0, so no getter is called
        // and none of the info views change.
        if ((dirtyFlags & 0x6L) != 0) {
                if (info != null) {
                    // read info.sbName
                    infoSbName = info.getSbName();
                    // read info.className
                    infoClassName = info.getClassName();
                    // read info.sbItem
                    infoSbItem = info.getSbItem();
                    // read info.userDate
                    infoUserDate = info.getUserDate();
                    // read info.vi_logo
                    infoVi_logo = info.getVi_logo();
                }
        }
        // 0x5 covers the copy bit and the full-refresh bit, so a change of info alone leaves the
        // listener on mboundView5 as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView5.setOnClickListener(copy);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The logo goes through loadBingUrl, with the icon_error_image drawable and false as
            // its extra arguments; the drawable is looked up again on every pass that reaches
            // here.
            com.aldavik.derivative.common.utils.DataBindingUtilKt.loadBingUrl(this.mboundView1, infoVi_logo, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.icon_error_image), false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoSbName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, infoClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, infoSbItem);
            // mboundView6 gets userDate; tvPrice in slot 7 is not written by this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, infoUserDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): copy
        flag 1 (0x2L): info
        flag 2 (0x4L): null
    flag mapping end*/
}
