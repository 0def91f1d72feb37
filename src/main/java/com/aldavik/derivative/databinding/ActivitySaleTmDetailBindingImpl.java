/*
 * Binds the trademark sale detail screen: it maps fourteen view slots, including three nested
 * layouts, passes the SaleTrademarkInfo into the basic-info include, and connects four click
 * listeners to a SaleTmDetailActivity. Setters store a variable, OR a bit into mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits under the lock, pushes info down
 * when its bit or the full-refresh bit is set, and wires the listeners only on a full refresh.
 * Each include is invalidated, checked for pending work, given the lifecycle owner and executed
 * along with this binding, so the whole screen rebinds as one.
 */
package com.aldavik.derivative.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldavik.derivative.R;

public class ActivitySaleTmDetailBindingImpl extends ActivitySaleTmDetailBinding implements com.aldavik.derivative.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots. The LinearLayout in slot 1 holds the title and bottom toolbar includes
        // in slots 5 and 7. Slot 2, the AppBarLayout, holds the basic-info include in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"include_title_black", "include_sale_details_bottom_toolbar"},
            new int[] {5, 7},
            new int[] {com.aldavik.derivative.R.layout.include_title_black, com.aldavik.derivative.R.layout.include_sale_details_bottom_toolbar});
        sIncludes.setIncludes(2, 
            new String[] {"include_trademark_details_info"},
            new int[] {6},
            new int[] {com.aldavik.derivative.R.layout.include_trademark_details_info});
        // The six views with plain ids fill slots 8 to 13. Slots 0 to 4 are found by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.aldavik.derivative.R.id.status_bar_occupy, 8);
        sViewsWithIds.put(com.aldavik.derivative.R.id.tabLayout, 9);
        sViewsWithIds.put(com.aldavik.derivative.R.id.llBelow, 10);
        sViewsWithIds.put(com.aldavik.derivative.R.id.recyclerView, 11);
        sViewsWithIds.put(com.aldavik.derivative.R.id.llProblem, 12);
        sViewsWithIds.put(com.aldavik.derivative.R.id.recyclerViewProblem, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivitySaleTmDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Local field count 3: includeTitle, includeBasicInfo and includeBottomToolbar are observed as
     * local fields 0, 1 and 2, which are the cases of onFieldChange.
     */
    private ActivitySaleTmDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.aldavik.derivative.databinding.IncludeTrademarkDetailsInfoBinding) bindings[6]
            , (com.aldavik.derivative.databinding.IncludeSaleDetailsBottomToolbarBinding) bindings[7]
            , (com.aldavik.derivative.databinding.IncludeTitleBlackBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.aldavik.derivative.common.widget.PlaceholderView) bindings[8]
            , (com.aldavik.derivative.widget.MTabLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        this.appBarLayout.setTag(null);
        // All three includes become child bindings, so they are bound within this binding's
        // passes.
        setContainedBinding(this.includeBasicInfo);
        setContainedBinding(this.includeBottomToolbar);
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvSeeAll.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 4);
        mCallback54 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 2);
        mCallback55 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 3);
        mCallback53 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 1);
        // Begins fully dirty so the first pass pushes info and attaches all listeners.
        invalidateAll();
    }

    /**
     * Replaces the flags with the full-refresh bit 0x20 and invalidates all three includes, so the
     * next pass rebinds this screen and each nested layout.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        includeTitle.invalidateAll();
        includeBasicInfo.invalidateAll();
        includeBottomToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding has any bit set or any of the three includes has pending work.
     * Checking stops at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (includeBasicInfo.hasPendingBindings()) {
            return true;
        }
        if (includeBottomToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only the info and activity ids; any other id returns false. A value of the wrong
     * type makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setInfo((com.aldavik.derivative.bean.SaleTrademarkInfo) variable);
        }
        else if (2 == variableId) {
            setActivity((com.aldavik.derivative.ui.sale.detail.SaleTmDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is tested by the 0x28 mask, so a new info value, including null, is forwarded to the
     * basic-info include on the next pass.
     */
    @Override
    public void setInfo(@Nullable com.aldavik.derivative.bean.SaleTrademarkInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Bit 0x10 triggers a rebind, but no section of executeBindings tests it. The click handler
     * reads mActivity when a click arrives.
     */
    @Override
    public void setActivity(@Nullable com.aldavik.derivative.ui.sale.detail.SaleTmDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * The same owner is passed to every include so they all observe one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
        includeBasicInfo.setLifecycleOwner(lifecycleOwner);
        includeBottomToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes each observed local field to its include's handler. An unknown id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.aldavik.derivative.databinding.IncludeTitleBlackBinding) object, fieldId);
            case 1 :
                return onChangeIncludeBasicInfo((com.aldavik.derivative.databinding.IncludeTrademarkDetailsInfoBinding) object, fieldId);
            case 2 :
                return onChangeIncludeBottomToolbar((com.aldavik.derivative.databinding.IncludeSaleDetailsBottomToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * This handler and the next two set their include's bit (0x1, 0x2, 0x4) and report the change
     * as handled only for fieldId 0.
     */
    private boolean onChangeIncludeTitle(com.aldavik.derivative.databinding.IncludeTitleBlackBinding IncludeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeBasicInfo(com.aldavik.derivative.databinding.IncludeTrademarkDetailsInfoBinding IncludeBasicInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeBottomToolbar(com.aldavik.derivative.databinding.IncludeSaleDetailsBottomToolbarBinding IncludeBottomToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flag map: 0x1 to 0x4 the three includes, 0x8 info, 0x10 activity, 0x20 full refresh. Copying
     * and zeroing the flags under the lock keeps any bit a setter sets during the pass for the
     * next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldavik.derivative.bean.SaleTrademarkInfo info = mInfo;
        com.aldavik.derivative.ui.sale.detail.SaleTmDetailActivity activity = mActivity;

        // Example: setInfo leaves 0x8, and 0x8 & 0x28 = 0x8, so the include gets the new info. A
        // full refresh of 0x20 also passes, so info reaches the include on the first pass even
        // while still null.
        if ((dirtyFlags & 0x28L) != 0) {
            this.includeBasicInfo.setInfo(info);
        }
        // The copy and close callbacks go to the includes, while the image in slot 4 and the
        // see-all text get their listeners directly. None of these depend on variables, so only a
        // full refresh sets them.
        if ((dirtyFlags & 0x20L) != 0) {
            this.includeBasicInfo.setCopy(mCallback54);
            this.includeTitle.setFinish(mCallback53);
            this.includeTitle.setTitle(getRoot().getResources().getString(R.string.tm_details));
            this.mboundView4.setOnClickListener(mCallback56);
            this.tvSeeAll.setOnClickListener(mCallback55);
        }
        // Includes run after receiving their values above, so the title, info and callbacks show
        // in this same pass. The bottom toolbar gets no values from here but still runs its own
        // pending bindings.
        executeBindingsOn(includeTitle);
        executeBindingsOn(includeBasicInfo);
        executeBindingsOn(includeBottomToolbar);
    }

    /**
     * Source ids: 1 finish from the title include, 2 copyTmNumber from the basic-info copy
     * callback, 3 toArticleMore from tvSeeAll, 4 toCustomer from the slot-4 image. The activity is
     * read once into a local; with none set, the click is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        com.aldavik.derivative.ui.sale.detail.SaleTmDetailActivity activity = mActivity;
        switch(sourceId) {
            case 2: {
                if ((activity != null)) {
                    activity.copyTmNumber();
                }
                break;
            }
            case 1: {
                if ((activity != null)) {
                    activity.finish();
                }
                break;
            }
            case 4: {
                if ((activity != null)) {
                    activity.toCustomer();
                }
                break;
            }
            case 3: {
                if ((activity != null)) {
                    activity.toArticleMore();
                }
                break;
            }
        }
    }
}
