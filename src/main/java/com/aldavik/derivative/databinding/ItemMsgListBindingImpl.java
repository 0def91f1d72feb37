/*
 * Shows a MsgInfo in a list row. setInfo stores it, raises the info dirty bit and requests a
 * rebind. executeBindings then copies title, create date and content into three TextViews.
 * mapBindings resolves the views once into a seven-slot array: slots 1 to 3 are the
 * expression-bound text views, and slots 4 to 6 are the id-only views passed to the parent.
 * mDirtyFlags, guarded by synchronized(this), links these steps: setters and invalidateAll raise
 * bits, hasPendingBindings reads them and executeBindings consumes them.
 */
package com.aldavik.derivative.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldavik.derivative.R;

public class ItemMsgListBindingImpl extends ItemMsgListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the id-only views are listed. Slots 0 to 3 come from the layout's bound views,
        // which is why seven slots are requested for three ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivPic, 4);
        sViewsWithIds.put(R.id.receiveStatus, 5);
        sViewsWithIds.put(R.id.ivShowMore, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemMsgListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMsgListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is ivPic, ivShowMore, receiveStatus, tvContent, so slot 6 comes before
        // slot 5.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.flyco.roundview.RoundLinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 1 and 2 have no id and are kept only in these private fields for executeBindings.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // tvContent is both a public field and a text target, so its tag is cleared like the
        // private ones.
        this.tvContent.setTag(null);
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
            setInfo((com.aldavik.derivative.bean.MsgInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.aldavik.derivative.bean.MsgInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // OR keeps a pending refresh bit and adds 0x1 to mark info changed.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 10 before the rebind is scheduled.
        notifyPropertyChanged(10);
        // Schedules executeBindings instead of running it inline.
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
        // Read once after the flags are taken, so the whole pass uses a single object even if
        // setInfo runs meanwhile.
        com.aldavik.derivative.bean.MsgInfo info = mInfo;
        java.lang.String infoTitle = null;
        java.lang.String infoCreateDate = null;
        java.lang.String infoContent = null;

        // Mask 0x3 covers the info bit and the refresh bit, so either reloads the strings. After
        // construction the flags are 0x2, and 0x2 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null info the three strings stay null, and the TextViews are given null
                // text.
                if (info != null) {
                    // read info.title
                    infoTitle = info.getTitle();
                    // read info.create_date
                    infoCreateDate = info.getCreate_date();
                    // read info.content
                    infoContent = info.getContent();
                }
        }
        // The same mask guards the writes, so the views are set only when their source may have
        // changed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, infoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoCreateDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, infoContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
