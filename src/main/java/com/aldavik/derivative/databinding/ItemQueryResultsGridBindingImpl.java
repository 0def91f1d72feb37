/*
 * Fills one grid cell from a SearchTrademarkInfo: the logo from its image URL, plus the name,
 * class, process status and collection flag. Dirty bit 0x1 marks a new bean from setInfo, and bit
 * 0x2 marks a full invalidate. executeBindings takes and clears both bits under the lock, reads
 * the bean once and writes five views. llMore is the only view found by id, and it receives no
 * data.
 */
package com.aldavik.derivative.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.aldavik.derivative.R;

public class ItemQueryResultsGridBindingImpl extends ItemQueryResultsGridBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // llMore takes slot 6 and slots 0 to 5 come from tagged views, so mapBindings fills 7
        // slots.
        sViewsWithIds.put(R.id.llMore, 6);
    }
    @NonNull
    private final com.flyco.roundview.RoundLinearLayout mboundView0;

    public ItemQueryResultsGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemQueryResultsGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes ivCollection and slot 1 becomes ivTmLogo, the reverse of their slot
        // order. The casts must follow the parent's parameter list, not the slot numbers.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.flyco.roundview.RoundTextView) bindings[5]
            , (com.flyco.roundview.RoundTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared on the six views located by tag. llMore was found by id and is left as
        // it is.
        this.ivCollection.setTag(null);
        this.ivTmLogo.setTag(null);
        this.mboundView0 = (com.flyco.roundview.RoundLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.processStatus.setTag(null);
        this.tvClassify.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // The first pass runs even without a bean, clearing the texts and unselecting the
        // collection icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit. It also replaces the all-ones starting value,
                // leaving at most bits 0x1 and 0x2 in use.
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
        // 10 is the id that setInfo reports to notifyPropertyChanged. Other ids return false and
        // store nothing.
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
        // A scheduled pass means several quick setInfo calls produce one bind that uses the last
        // bean.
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
            // Copying and clearing in one locked step keeps any bit set by a concurrent setInfo
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoImgUrl = null;
        com.aldavik.derivative.bean.SearchTrademarkInfo info = mInfo;
        java.lang.String infoTmName = null;
        java.lang.String infoTmCls = null;
        java.lang.String infoProcessStatus = null;
        boolean infoIsCollection = false;

        // The 0x3 mask matches either bit. For example, flags 0x2 after invalidateAll give 0x2 &
        // 0x3, which is nonzero, so the bean is read even though it was never replaced. A null
        // bean leaves the defaults.
        if ((dirtyFlags & 0x3L) != 0) {



                if (info != null) {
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
        if ((dirtyFlags & 0x3L) != 0) {

            com.aldavik.derivative.common.utils.DataBindingUtilKt.selected(this.ivCollection, infoIsCollection);
            // The logo goes to ivTmLogo, with an error drawable taken from that view's context and
            // passed to loadBingUrl along with false.
            com.aldavik.derivative.common.utils.DataBindingUtilKt.loadBingUrl(this.ivTmLogo, infoImgUrl, AppCompatResources.getDrawable(ivTmLogo.getContext(), R.drawable.icon_error_image), false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.processStatus, infoProcessStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassify, infoTmCls);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, infoTmName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
