/*
 * Drives the toolbar's collection state from a QueryResultsTrademarksInfo. setInfo stores the info
 * and sets dirty bit 0x1, and invalidateAll sets 0x2; when either is set, executeBindings reads
 * isCollection, passes it to ivCollection and picks tvCollection's text from two string resources.
 * Only ivCollection and tvCollection are written; the other views are only kept in the parent's
 * fields. mDirtyFlags is shared by the setters and executeBindings, and each method touches it
 * inside synchronized(this).
 */
package com.aldavik.derivative.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldavik.derivative.R;

public class IncludeRegTmDetailsBottomToolbarBindingImpl extends IncludeRegTmDetailsBottomToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Four views are located by id at slots 3 to 6; mapBindings fills slots 0 to 2 (root,
        // ivCollection, tvCollection) from the layout's bound views.
        sViewsWithIds.put(R.id.llCollection, 3);
        sViewsWithIds.put(R.id.tvConsult, 4);
        sViewsWithIds.put(R.id.tvWant, 5);
        sViewsWithIds.put(R.id.toBuy, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public IncludeRegTmDetailsBottomToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 7 is the slot count, one more than the highest index (6) read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IncludeRegTmDetailsBottomToolbarBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Slot order differs from argument order, for example toBuy is slot 6 but the third view
        // argument, so the casts must match the id table above.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.flyco.roundview.RoundTextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.flyco.roundview.RoundTextView) bindings[4]
            , (com.flyco.roundview.RoundTextView) bindings[5]
            );
        this.ivCollection.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags are cleared on the root and on the two views that executeBindings writes;
        // setRootTag then associates the root with this binding.
        this.tvCollection.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing it, so a full pass replaces any pending 0x1; the
                // 0x3 mask in executeBindings accepts either.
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
        // Only variable id 10 is accepted, the same id setInfo reports through
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (10 == variableId) {
            setInfo((com.aldavik.derivative.bean.QueryResultsTrademarksInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The info is stored before bit 0x1 is set, so the requested rebind reads the new value; null
     * is allowed and shows the not-collected state.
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

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a setInfo arriving mid-pass schedules
        // another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean infoIsCollection = false;
        java.lang.String tvCollectionAndroidStringIsCollectionTvCollectionAndroidStringNoCollection = null;
        com.aldavik.derivative.bean.QueryResultsTrademarksInfo info = mInfo;

        // Example: info whose isCollection() is true yields R.string.isCollection; false or a null
        // info yields R.string.noCollection, both read through tvCollection's resources.
        if ((dirtyFlags & 0x3L) != 0) {



                if (info != null) {
                    // read info.isCollection()
                    infoIsCollection = info.isCollection();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(infoIsCollection) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read @string/isCollection : @string/noCollection
                tvCollectionAndroidStringIsCollectionTvCollectionAndroidStringNoCollection = infoIsCollection ? tvCollection.getResources().getString(R.string.isCollection) : tvCollection.getResources().getString(R.string.noCollection);
        }
        // Icon and label are written in the same pass from the same flag, so after a pass they
        // show the same state.
        if ((dirtyFlags & 0x3L) != 0) {

            com.aldavik.derivative.common.utils.DataBindingUtilKt.selected(this.ivCollection, infoIsCollection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollection, tvCollectionAndroidStringIsCollectionTvCollectionAndroidStringNoCollection);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
