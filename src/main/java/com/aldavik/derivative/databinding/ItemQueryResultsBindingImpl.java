/*
 * Fills one search-result row from a SearchTrademarkInfo. setInfo stores the bean and sets dirty
 * bit 0x1. requestRebind schedules a pass in which executeBindings copies the image URL, name,
 * serial number, class, apply date, process status and collection flag into seven views. Bit 0x2,
 * set by invalidateAll from the constructor, forces the first pass even without data. mDirtyFlags
 * is shared between the setter and the pass and is guarded by this object's lock.
 */
package com.aldavik.derivative.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.aldavik.derivative.R;

public class ItemQueryResultsBindingImpl extends ItemQueryResultsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // flPic, llCollection and tvCollection are found by id at slots 8 to 10 and receive no
        // data. Slots 0 to 7 come from tagged views, and every view written in executeBindings is
        // among them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flPic, 8);
        sViewsWithIds.put(R.id.llCollection, 9);
        sViewsWithIds.put(R.id.tvCollection, 10);
    }
    @NonNull
    private final com.flyco.roundview.RoundLinearLayout mboundView0;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemQueryResultsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemQueryResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order. Slot 3 becomes ivCollection and slot 7
        // becomes processStatus, the two parent views that receive data.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // Tags are cleared only on views located by tag. The three views found by id are left
        // alone.
        this.ivCollection.setTag(null);
        this.mboundView0 = (com.flyco.roundview.RoundLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.processStatus.setTag(null);
        setRootTag(root);
        // The first pass clears every view to null text and an unselected flag when no info has
        // been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones starting value, so from here only bits 0x1
                // and 0x2 can be set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 matches the id that setInfo passes to notifyPropertyChanged. Any other id returns
        // false and stores nothing.
        if (10 == variableId) {
            setInfo((com.aldavik.derivative.bean.SearchTrademarkInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.aldavik.derivative.bean.SearchTrademarkInfo Info) {
        // The bean is stored first and the bit set afterwards, so the scheduled pass reads this
        // value of mInfo.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        // The pass is scheduled, so several setInfo calls in a row lead to one bind that uses the
        // last bean.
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
            // Taking and clearing the flags in one locked step means a setInfo that arrives
            // mid-pass leaves a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoImgUrl = null;
        com.aldavik.derivative.bean.SearchTrademarkInfo info = mInfo;
        java.lang.String infoSerialNum = null;
        java.lang.String infoApplyDate = null;
        java.lang.String infoTmName = null;
        java.lang.String infoTmCls = null;
        java.lang.String infoProcessStatus = null;
        boolean infoIsCollection = false;

        // For example, after setInfo alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // bean is read. With a null info all seven values keep their null or false defaults.
        if ((dirtyFlags & 0x3L) != 0) {



                if (info != null) {
                    // read info.img_url
                    infoImgUrl = info.getImg_url();
                    // read info.serial_num
                    infoSerialNum = info.getSerial_num();
                    // read info.apply_date
                    infoApplyDate = info.getApply_date();
                    // read info.isCollection
                    infoIsCollection = info.isCollection();
                    // read info.process_status
                    infoProcessStatus = info.getProcess_status();
                    // read info.tmCls
                    infoTmCls = info.getTmCls();
                    // read info.tm_name
                    infoTmName = info.getTm_name();
                }
        }
        // The same mask as the read step, so the views are written exactly when their values were
        // read.
        if ((dirtyFlags & 0x3L) != 0) {

            com.aldavik.derivative.common.utils.DataBindingUtilKt.selected(this.ivCollection, infoIsCollection);
            // The error drawable is resolved from mboundView1's context on every pass and passed
            // to loadBingUrl along with false.
            com.aldavik.derivative.common.utils.DataBindingUtilKt.loadBingUrl(this.mboundView1, infoImgUrl, AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.icon_error_image), false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoTmName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, infoSerialNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, infoTmCls);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, infoApplyDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.processStatus, infoProcessStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
