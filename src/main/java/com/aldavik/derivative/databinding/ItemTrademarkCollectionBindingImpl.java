/*
 * Concrete binding that fills a collected-trademark row from a TrademarkCollectionInfo. The
 * picture URL goes to a rounded image view through loadBingUrl, with an error drawable. The name,
 * class name and a labelled registration text go to three text views. setInfo sets dirty bit 0x1
 * and invalidateAll sets 0x2. executeBindings snapshots and clears the bits under the lock, and
 * when either is set it reads all four getters and writes all four views.
 */
package com.aldavik.derivative.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavik.derivative.R;

public class ItemTrademarkCollectionBindingImpl extends ItemTrademarkCollectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has an id; all five are found by their layout tags at indices 0 to 4.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The image view from the makeramen library, which receives the picture URL through
     * loadBingUrl.
     */
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemTrademarkCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 5: the root LinearLayout, the image and three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTrademarkCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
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
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full rebind and is assigned outright. The 0x3 mask in
                // executeBindings treats it like an info change.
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
        // Accepts only variable id 10, the one setInfo notifies with. Other ids return false, and
        // a value of the wrong type throws ClassCastException at the cast.
        if (10 == variableId) {
            setInfo((com.aldavik.derivative.bean.TrademarkCollectionInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.aldavik.derivative.bean.TrademarkCollectionInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // OR keeps a pending 0x2. A fresh binding goes from 0x2 to 0x3, and one
            // executeBindings pass clears both.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding that info changed, then schedules a single
        // rebind for any number of calls before it runs.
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
            // The flags are reset inside the lock, so a setInfo that arrives after this snapshot
            // marks the word again and triggers another pass.
            mDirtyFlags = 0;
        }
        com.aldavik.derivative.bean.TrademarkCollectionInfo info = mInfo;
        // All four values start null, so a null info clears every view instead of leaving the
        // previous row's data.
        java.lang.String infoSbPic = null;
        java.lang.String infoSbName = null;
        java.lang.String infoSbBigClassName = null;
        java.lang.String javaLangStringInfoSbID = null;

        // For example, a snapshot of 0x3 (or just 0x1 after a later setInfo) passes the mask, so
        // the image is reloaded and all texts are set. The image is loaded with
        // R.drawable.icon_error_image as its error drawable and false as the last argument.
        if ((dirtyFlags & 0x3L) != 0) {



                // The registration text is a fixed label joined to sbID by string concatenation.
                // When info is null that view gets null, so the label is not shown on its own.
                if (info != null) {
                    // read info.sbPic
                    infoSbPic = info.getSbPic();
                    // read info.sbName
                    infoSbName = info.getSbName();
                    // read info.sbBigClassName
                    infoSbBigClassName = info.getSbBigClassName();
                    // read ("注册号：") + (info.sbID)
                    javaLangStringInfoSbID = ("注册号：") + (info.getSbID());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.aldavik.derivative.common.utils.DataBindingUtilKt.loadBingUrl(this.mboundView1, infoSbPic, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.icon_error_image), false);
            // Each text view receives its value as read; a null getter result leaves that view
            // empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoSbName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, infoSbBigClassName);
            // This view gets the already joined label and sbID, not the raw sbID.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringInfoSbID);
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
