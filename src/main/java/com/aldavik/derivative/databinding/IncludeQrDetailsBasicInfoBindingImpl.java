/*
 * Copies the fields of a QueryResultsTrademarksInfo into the views of the basic-info layout. The
 * constructor maps the layout into a 14-slot array, keeps the views it writes and calls
 * invalidateAll, so the first pass runs even before any info is set. setInfo stores the info, sets
 * a dirty bit and asks for a rebind; executeBindings later takes and clears the bits and writes
 * each field into its view, using null and false when info is null. mDirtyFlags is the state
 * shared by the setters and executeBindings, and each method reads or writes it inside
 * synchronized(this).
 */
package com.aldavik.derivative.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldavik.derivative.R;

public class IncludeQrDetailsBasicInfoBindingImpl extends IncludeQrDetailsBasicInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only recyclerView and tvShared are located by id, at slots 12 and 13; mapBindings fills
        // the remaining slots from the layout's other bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.tvShared, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView tmName;
    @NonNull
    private final android.widget.TextView applicantAddr;
    @NonNull
    private final android.widget.TextView exEndDate;
    @NonNull
    private final android.widget.TextView sbCategory;
    @NonNull
    private final android.widget.TextView processStatus;
    @NonNull
    private final android.widget.TextView applyDate;
    @NonNull
    private final android.widget.TextView applicantName;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView imageView;
    @NonNull
    private final android.widget.TextView annDate;
    @NonNull
    private final android.widget.TextView regAnnDate;

    /**
     * 14 is the slot count, one more than the highest index (13) read in the private constructor.
     */
    public IncludeQrDetailsBasicInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private IncludeQrDetailsBasicInfoBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Slots 7, 12 and 13 become the parent's public fields; the local field count is 0, so
        // there is nothing observable for onFieldChange to react to.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Each view's tag is cleared once it has been cast into its field; setRootTag then
        // associates the root view with this binding.
        this.ivCollection.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tmName = (android.widget.TextView) bindings[1];
        this.tmName.setTag(null);
        this.applicantAddr = (android.widget.TextView) bindings[10];
        this.applicantAddr.setTag(null);
        this.exEndDate = (android.widget.TextView) bindings[11];
        this.exEndDate.setTag(null);
        this.sbCategory = (android.widget.TextView) bindings[2];
        this.sbCategory.setTag(null);
        this.processStatus = (android.widget.TextView) bindings[3];
        this.processStatus.setTag(null);
        this.applyDate = (android.widget.TextView) bindings[4];
        this.applyDate.setTag(null);
        this.applicantName = (android.widget.TextView) bindings[5];
        this.applicantName.setTag(null);
        this.imageView = (com.makeramen.roundedimageview.RoundedImageView) bindings[6];
        this.imageView.setTag(null);
        this.annDate = (android.widget.TextView) bindings[8];
        this.annDate.setTag(null);
        this.regAnnDate = (android.widget.TextView) bindings[9];
        this.regAnnDate.setTag(null);
        setRootTag(root);
        // Sets the dirty bits to 0x2 so the first executeBindings writes every view even if
        // setInfo is never called.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: a pending 0x1 from setInfo is replaced by 0x2, which the 0x3 mask
     * in executeBindings still accepts, so the full pass covers it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the setters use; any nonzero bit means a pass is still
     * owed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 10 is accepted, the same id setInfo reports through notifyPropertyChanged;
     * any other id returns false and changes nothing. A null variable is passed on and clears the
     * info, while an object of another type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setInfo((com.aldavik.derivative.bean.QueryResultsTrademarksInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The info is stored before bit 0x1 is set, so the rebind requested below reads the new value;
     * null is allowed and later blanks every bound view.
     */
    public void setInfo(@Nullable com.aldavik.derivative.bean.QueryResultsTrademarksInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags in one locked step, so a setInfo arriving mid-pass sets a fresh
     * bit and schedules another pass rather than being lost. mInfo is read once into info so all
     * views come from the same object.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoEx_end_date = null;
        boolean infoIsCollection = false;
        java.lang.String infoAnn_date = null;
        java.lang.String infoTm_name = null;
        java.lang.String infoApplicant_addr = null;
        java.lang.String infoApplicant_name = null;
        java.lang.String infoReg_ann_date = null;
        java.lang.String infoApply_date = null;
        com.aldavik.derivative.bean.QueryResultsTrademarksInfo info = mInfo;
        java.lang.String infoImg_url = null;
        java.lang.String infoSbCategory = null;
        java.lang.String infoProcess_status = null;

        // Both bit 0x1 (info set) and bit 0x2 (invalidateAll) lead here; with flags 0x2 and info
        // null every string stays null and infoIsCollection stays false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (info != null) {
                    // read info.ex_end_date
                    infoEx_end_date = info.getEx_end_date();
                    // read info.isCollection()
                    infoIsCollection = info.isCollection();
                    // read info.ann_date
                    infoAnn_date = info.getAnn_date();
                    // read info.tm_name
                    infoTm_name = info.getTm_name();
                    // read info.applicant_addr
                    infoApplicant_addr = info.getApplicant_addr();
                    // read info.applicant_name
                    infoApplicant_name = info.getApplicant_name();
                    // read info.reg_ann_date
                    infoReg_ann_date = info.getReg_ann_date();
                    // read info.apply_date
                    infoApply_date = info.getApply_date();
                    // read info.img_url
                    infoImg_url = info.getImg_url();
                    // read info.sbCategory
                    infoSbCategory = info.getSbCategory();
                    // read info.process_status
                    infoProcess_status = info.getProcess_status();
                }
        }
        // Example: after setInfo on a new binding the flags are 0x2 | 0x1 = 0x3, so every TextView
        // gets its field, ivCollection gets the collection flag through selected, and imageView
        // gets img_url through loadBingUrl.
        if ((dirtyFlags & 0x3L) != 0) {

            com.aldavik.derivative.common.utils.DataBindingUtilKt.selected(this.ivCollection, infoIsCollection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tmName, infoTm_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.applicantAddr, infoApplicant_addr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exEndDate, infoEx_end_date);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sbCategory, infoSbCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.processStatus, infoProcess_status);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.applyDate, infoApply_date);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.applicantName, infoApplicant_name);
            // loadBingUrl is given the URL, the icon_error_image drawable resolved through
            // AppCompatResources, and false; the drawable is resolved again on every pass.
            com.aldavik.derivative.common.utils.DataBindingUtilKt.loadBingUrl(this.imageView, infoImg_url, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.icon_error_image), false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.annDate, infoAnn_date);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regAnnDate, infoReg_ann_date);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
