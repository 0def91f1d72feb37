/*
 * Shows the first product image of an OrderListInfo in a list row. setInfo records the item,
 * raises the info dirty bit and asks for a rebind. executeBindings then loads product_img[0] into
 * the RoundedImageView through loadBingUrl, with an error drawable. mapBindings splits the layout
 * into a seven-slot array: slot 1 is the image, the only expression-bound view, and slots 2 to 6
 * go to the parent. The shared mDirtyFlags word, guarded by synchronized(this), decides whether a
 * pass touches the image.
 */
package com.aldavik.derivative.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldavik.derivative.R;

public class ItemOrderListBindingImpl extends ItemOrderListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 are the root and the image, so the listed ids start at 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTips, 2);
        sViewsWithIds.put(R.id.orderTitle, 3);
        sViewsWithIds.put(R.id.tvCls, 4);
        sViewsWithIds.put(R.id.tvGroup, 5);
        sViewsWithIds.put(R.id.tvPrice, 6);
    }
    // views
    @NonNull
    private final com.flyco.roundview.RoundRelativeLayout mboundView0;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView1;

    public ItemOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order orderTitle, tvCls, tvGroup, tvPrice, tvTips, so
        // tvTips from slot 2 is passed last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.flyco.roundview.RoundTextView) bindings[2]
            );
        this.mboundView0 = (com.flyco.roundview.RoundRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The image has no id, so this private field is its only handle for executeBindings.
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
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
        if (10 == variableId) {
            setInfo((com.aldavik.derivative.bean.OrderListInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.aldavik.derivative.bean.OrderListInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // OR keeps any pending refresh bit 0x2 and adds 0x1 for the new info.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        // Schedules executeBindings rather than running it now.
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
        // Taken once after the flags, so the pass works on one object even if setInfo runs
        // concurrently.
        com.aldavik.derivative.bean.OrderListInfo info = mInfo;
        java.lang.String jProductImgI = null;
        java.util.List<java.lang.String> infoProductImg = null;

        // Either the info bit or the refresh bit reloads the image. After construction the flags
        // are 0x2, and 0x2 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null info, or a null product_img list, leaves jProductImgI null, so
                // loadBingUrl receives a null url.
                if (info != null) {
                    // read info.product_img
                    infoProductImg = info.getProduct_img();
                }


                if (infoProductImg != null) {
                    // read info.product_img[0]
                    jProductImgI = getFromList(infoProductImg, 0);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the first url is shown; a list of three urls displays the one at index 0. The
            // error drawable is looked up from the image's own context on each pass.
            com.aldavik.derivative.common.utils.DataBindingUtilKt.loadBingUrl(this.mboundView1, jProductImgI, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.icon_error_image), false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
