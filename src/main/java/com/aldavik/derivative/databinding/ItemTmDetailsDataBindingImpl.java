/*
 * Binds the Boolean showPersonal to two tab labels and a materials TextView inside a
 * RelativeLayout root. When showPersonal is true, the first label gets colorPrimary, the second
 * gets colorBlack and the personal materials text is shown; false or null reverses the colours and
 * shows the enterprise text. setShowPersonal and invalidateAll set bits in mDirtyFlags under this
 * object's lock. executeBindings takes and clears those bits, then derives and applies the two
 * colours and the text in one pass. The two LinearLayouts are only captured for callers and are
 * not bound.
 */
package com.aldavik.derivative.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavik.derivative.R;

public class ItemTmDetailsDataBindingImpl extends ItemTmDetailsDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // llPersonal and llEnterprise carry no binding tags, so this map tells mapBindings to find
        // them by id and store them at indices 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llPersonal, 4);
        sViewsWithIds.put(R.id.llEnterprise, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemTmDetailsDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are needed: the four tagged views at indices 0 to 3 and the two id-mapped
        // layouts at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTmDetailsDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 5 goes first because the base constructor takes llEnterprise before llPersonal;
        // swapping these would hand each field the other layout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the tagged views have their tags cleared; the id-mapped layouts keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards a pending showPersonal bit, but 0x2 alone still passes
                // the 0x3 mask, so mShowPersonal is reread.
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
        // Only id 16 is routed to setShowPersonal, matching the id it reports through
        // notifyPropertyChanged. A non-Boolean value throws ClassCastException, and any other id
        // returns false.
        if (16 == variableId) {
            setShowPersonal((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowPersonal(@Nullable java.lang.Boolean ShowPersonal) {
        this.mShowPersonal = ShowPersonal;
        synchronized(this) {
            // The OR keeps a pending invalidateAll bit; for example, 0x2 | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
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
            // The snapshot and clear are taken under the lock, so a setShowPersonal that lands
            // mid-pass sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showPersonal = mShowPersonal;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowPersonal = false;
        int mboundView1ShowPersonalColorPrimaryColorBlack = 0;
        int mboundView2ShowPersonalColorBlackColorPrimary = 0;
        java.lang.String showPersonalMaterials = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(showPersonal)
                androidxDatabindingViewDataBindingSafeUnboxShowPersonal = androidx.databinding.ViewDataBinding.safeUnbox(showPersonal);
                // safeUnbox turns null into false. For example, setShowPersonal(null) leads to the
                // else branch: mboundView1 gets colorBlack, mboundView2 gets colorPrimary, and the
                // enterprise literal is bound.
                if (androidxDatabindingViewDataBindingSafeUnboxShowPersonal) {
                    // The two labels always take opposite colours, so exactly one of them shows
                    // colorPrimary.
                    mboundView1ShowPersonalColorPrimaryColorBlack = getColorFromResource(mboundView1, R.color.colorPrimary);
                    mboundView2ShowPersonalColorBlackColorPrimary = getColorFromResource(mboundView2, R.color.colorBlack);
                    // This literal is bound only when showPersonal unboxes to true; the else
                    // branch binds the other literal.
                    showPersonalMaterials = "个人受让：身份证复印件、个体工商户营业执照复印件";
                }
                else {
                    mboundView1ShowPersonalColorPrimaryColorBlack = getColorFromResource(mboundView1, R.color.colorBlack);
                    mboundView2ShowPersonalColorBlackColorPrimary = getColorFromResource(mboundView2, R.color.colorPrimary);
                    showPersonalMaterials = "企业受让：营业执照复印件（加盖公章）";
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setTextColor(mboundView1ShowPersonalColorPrimaryColorBlack);
            // All three updates run in the same pass as the flag read, so the label colours and
            // the materials text always reflect the same showPersonal value.
            this.mboundView2.setTextColor(mboundView2ShowPersonalColorBlackColorPrimary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, showPersonalMaterials);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showPersonal
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
