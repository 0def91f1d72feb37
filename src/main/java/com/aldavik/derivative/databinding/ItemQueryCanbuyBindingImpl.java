/*
 * Binds a SearchTrademarkInfo to one list row. setInfo stores the bean, sets dirty bit 0x1 and
 * asks for a rebind. executeBindings later copies the bean's image URL, name, class, process
 * status, sbBetween text and collection flag into six views. mDirtyFlags is the only state shared
 * between the setter and the rebind pass, and it is always read and written while holding this
 * object's lock. The views listed in sViewsWithIds are only handed to the parent fields and
 * receive no data here.
 */
package com.aldavik.derivative.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.aldavik.derivative.R;

public class ItemQueryCanbuyBindingImpl extends ItemQueryCanbuyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id take slots 7 to 12 of the bindings array. Slots 0 to 6 are found
        // through the views' layout tags, so mapBindings must fill 13 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flPic, 7);
        sViewsWithIds.put(R.id.gradientView, 8);
        sViewsWithIds.put(R.id.moreBetween, 9);
        sViewsWithIds.put(R.id.AIAnalysis, 10);
        sViewsWithIds.put(R.id.toBuy, 11);
        sViewsWithIds.put(R.id.goBuy, 12);
    }
    @NonNull
    private final com.flyco.roundview.RoundLinearLayout mboundView0;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemQueryCanbuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the highest slot used, 12, plus one. The private constructor below casts each slot
        // of the returned array to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemQueryCanbuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, and onFieldChange
        // returns false for every call.
        super(bindingComponent, root, 0
            , (com.flyco.roundview.RoundTextView) bindings[10]
            , (android.widget.FrameLayout) bindings[7]
            , (com.flyco.roundview.RoundTextView) bindings[12]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.flyco.roundview.RoundTextView) bindings[3]
            , (com.flyco.roundview.RoundTextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        // Each view located by tag has that tag cleared once mapBindings has found it.
        this.ivCollection.setTag(null);
        this.mboundView0 = (com.flyco.roundview.RoundLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.processStatus.setTag(null);
        this.tvSbBetween.setTag(null);
        // Stores this binding on the root view, so a later lookup starting from the view finds it.
        setRootTag(root);
        // Runs the first pass even if setInfo is never called. In that case info is null, every
        // text is set to null and the collection flag to false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. executeBindings tests flags against 0x3, so
                // either this bit or the info bit 0x1 rebinds every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value before the
            // constructor replaces it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the same id that setInfo reports through notifyPropertyChanged. Any other id
        // returns false and leaves the binding unchanged.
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
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        // The pass is scheduled rather than run here. Several setInfo calls made before it runs
        // are handled by one pass that uses the last bean.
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
            // Flags are taken and cleared in one locked step. A setInfo that arrives during the
            // pass sets a fresh bit and leads to another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoSbBetween = null;
        java.lang.String infoImgUrl = null;
        java.lang.String infoTmName = null;
        com.aldavik.derivative.bean.SearchTrademarkInfo info = mInfo;
        java.lang.String infoProcessStatus = null;
        java.lang.String infoTmCls = null;
        boolean infoIsCollection = false;

        // For example, after setInfo alone dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the
        // bean is read. If info is null, the locals keep their null and false defaults.
        if ((dirtyFlags & 0x3L) != 0) {



                if (info != null) {
                    // read info.sbBetween
                    infoSbBetween = info.getSbBetween();
                    // read info.img_url
                    infoImgUrl = info.getImg_url();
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
        // The same mask as the read step, so the views are written exactly when values were read.
        // The error drawable is looked up from the image view's own context on every pass.
        if ((dirtyFlags & 0x3L) != 0) {

            com.aldavik.derivative.common.utils.DataBindingUtilKt.selected(this.ivCollection, infoIsCollection);
            com.aldavik.derivative.common.utils.DataBindingUtilKt.loadBingUrl(this.mboundView1, infoImgUrl, AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.icon_error_image), false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoTmName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, infoTmCls);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.processStatus, infoProcessStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSbBetween, infoSbBetween);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
