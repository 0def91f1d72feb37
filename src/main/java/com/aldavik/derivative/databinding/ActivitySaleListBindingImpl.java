/*
 * Binds the sale list screen to a SaleListActivity and a SaleListViewModel. The constructor pulls
 * 26 view slots out of the inflated root, keeps the unnamed views, builds nine click listeners
 * that each carry a source id, and calls invalidateAll so the first binding pass wires everything
 * up. Setters and LiveData changes set bits in mDirtyFlags and ask for a rebind. executeBindings
 * reads and clears those bits under the object lock, then pushes the view model's
 * linearLayoutManager value into an image. Only on a full invalidation does it also attach the
 * listeners and the title. Clicks come back through _internalCallbackOnClick, which dispatches on
 * source id to activity methods and does nothing while no activity is set.
 */
package com.aldavik.derivative.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldavik.derivative.R;

public class ActivitySaleListBindingImpl extends ActivitySaleListBinding implements com.aldavik.derivative.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 26 slots cover every view the layout tracks, from index 0 for the root up to 25.
        // Slot 1 holds the include_title_black layout, whose binding ends up at index 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, 
            new String[] {"include_title_black"},
            new int[] {10},
            new int[] {R.layout.include_title_black});
        // These views have ids but no bound expressions. Each number is the view's index in the
        // bindings array the constructor receives, so recyclerView arrives at bindings[25] and
        // becomes a field of the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llPage, 11);
        sViewsWithIds.put(R.id.status_bar_occupy, 12);
        sViewsWithIds.put(R.id.llCls, 13);
        sViewsWithIds.put(R.id.ivClsArrow, 14);
        sViewsWithIds.put(R.id.llScreen, 15);
        sViewsWithIds.put(R.id.tvTmprice, 16);
        sViewsWithIds.put(R.id.ivTmprice, 17);
        sViewsWithIds.put(R.id.tvTmType, 18);
        sViewsWithIds.put(R.id.ivTmType, 19);
        sViewsWithIds.put(R.id.tvTmWord, 20);
        sViewsWithIds.put(R.id.ivTmWord, 21);
        sViewsWithIds.put(R.id.tvTmYear, 22);
        sViewsWithIds.put(R.id.ivTmYear, 23);
        sViewsWithIds.put(R.id.refreshLayout, 24);
        sViewsWithIds.put(R.id.recyclerView, 25);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Each listener forwards to _internalCallbackOnClick with the source id given at construction.
     * The field-name suffix is not that id; for example mCallback11 uses id 6.
     */
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Bit mask of pending work: 0x1 for the linearLayoutManager LiveData value, 0x2 for the
     * included title, 0x4 for the activity, 0x8 for the view model, 0x10 for a full invalidation.
     * Starting at -1 marks every bit dirty until invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public ActivitySaleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 26-entry array using the include table and
        // the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivitySaleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields. Slot 0 tracks the view model's
        // linearLayoutManager LiveData and slot 1 tracks the included title binding, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.aldavik.derivative.databinding.IncludeTitleBlackBinding) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[24]
            , (com.aldavik.derivative.common.widget.PlaceholderView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (com.flyco.roundview.RoundTextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            );
        // Links the included title binding to this one as its containing binding.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Views found through layout tags have their tags cleared once they are stored in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvClassify.setTag(null);
        this.tvSearch.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that view can
        // find it.
        setRootTag(root);
        // listeners
        mCallback13 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 8);
        mCallback11 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 6);
        mCallback8 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 9);
        mCallback12 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 7);
        mCallback10 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 5);
        mCallback9 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 2);
        // Must come after the listeners are created, because the first executeBindings attaches
        // them under the 0x10 flag that this call sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns the flags instead of ORing them in. The value 0x10 lies inside both masks
        // that executeBindings tests (0x19 and 0x10), so this single bit makes every block there
        // run.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The include is invalidated as well so its own title and finish bindings are redone on
        // the next pass.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means work is pending here; otherwise the answer depends on the
            // include.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 and 22 are the binding resource ids for activity and viewModel. Any other id returns
        // false, so a caller can tell the variable does not belong to this layout.
        if (2 == variableId) {
            setActivity((com.aldavik.derivative.ui.sale.list.SaleListActivity) variable);
        }
        else if (22 == variableId) {
            setViewModel((com.aldavik.derivative.ui.sale.list.SaleListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.aldavik.derivative.ui.sale.list.SaleListActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x4 falls outside both executeBindings masks (0x4 & 0x19 = 0 and 0x4 & 0x10 =
            // 0), so swapping the activity redraws nothing. The click handlers read mActivity at
            // click time instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.aldavik.derivative.ui.sale.list.SaleListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x8 & 0x19 is nonzero, so a new view model makes executeBindings re-read its
            // linearLayoutManager and move the LiveData observer onto it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so its LiveData observers follow the same lifecycle as
        // this binding's.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number: 0 was registered through updateLiveDataRegistration(0,
        // ...) and 1 belongs to the include. Returning true tells the base class that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLinearLayoutManager((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeIncludeTitle((com.aldavik.derivative.databinding.IncludeTitleBlackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLinearLayoutManager(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLinearLayoutManager, int fieldId) {
        // fieldId 0 is the data binding library's catch-all change id; any other property id is
        // ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.aldavik.derivative.databinding.IncludeTitleBlackBinding IncludeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No block in executeBindings tests 0x2. The include is refreshed anyway by
                    // executeBindingsOn at the end of every pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock keeps any flags set by another thread
            // during this pass for the next pass, rather than losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldavik.derivative.ui.sale.list.SaleListActivity activity = mActivity;
        com.aldavik.derivative.ui.sale.list.SaleListViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelLinearLayoutManagerGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLinearLayoutManager = null;

        // 0x19 is 0x1 | 0x8 | 0x10, meaning a LiveData value change, a new view model, or a full
        // invalidation. For example, setViewModel alone yields 0x8, and 0x8 & 0x19 = 0x8 enters
        // this block.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.linearLayoutManager
                    viewModelLinearLayoutManager = viewModel.getLinearLayoutManager();
                }
                // This runs even when the view model or its LiveData is null, so slot 0 drops any
                // earlier observer and tracks only the current object.
                updateLiveDataRegistration(0, viewModelLinearLayoutManager);


                if (viewModelLinearLayoutManager != null) {
                    // read viewModel.linearLayoutManager.getValue()
                    viewModelLinearLayoutManagerGetValue = viewModelLinearLayoutManager.getValue();
                }
        }
        // Listeners and the title string are attached only on a full invalidation, because the
        // listener fields are final and the title comes from a fixed string resource.
        if ((dirtyFlags & 0x10L) != 0) {

            // The title's finish action is mCallback6, source id 1, which closes the activity.
            this.includeTitle.setFinish(mCallback6);
            this.includeTitle.setTitle(getRoot().getResources().getString(R.string.sale_list));
            this.mboundView4.setOnClickListener(mCallback9);
            this.mboundView5.setOnClickListener(mCallback10);
            this.mboundView6.setOnClickListener(mCallback11);
            this.mboundView7.setOnClickListener(mCallback12);
            this.mboundView8.setOnClickListener(mCallback13);
            this.mboundView9.setOnClickListener(mCallback14);
            this.tvClassify.setOnClickListener(mCallback7);
            this.tvSearch.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // safeUnbox turns null into false, so a missing view model or an unset value leaves
            // mboundView8 unselected.
            com.aldavik.derivative.common.utils.DataBindingUtilKt.selected(this.mboundView8, androidx.databinding.ViewDataBinding.safeUnbox(viewModelLinearLayoutManagerGetValue));
        }
        // Runs the include's pending bindings after this binding's own, which applies the finish
        // listener and title set above.
        executeBindingsOn(includeTitle);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to actions as follows. Id 1 is finish from the title. Id 2 is
        // showClassify from tvClassify, and id 3 is startSearch from tvSearch. Ids 4, 5, 6 and 7
        // call showSaleScreen with 2, 3, 4 and 5 from mboundView4 through mboundView7. Id 8 is
        // changeLayoutManager from mboundView8, and id 9 is toCustomer from mboundView9.
        switch(sourceId) {
            case 8: {
                // localize variables for thread safety
                // activity
                com.aldavik.derivative.ui.sale.list.SaleListActivity activity = mActivity;
                // activity != null
                boolean activityNotNull = false;
                // activity != null
                activityNotNull = (activity) != (null);
                // Because mActivity is read once into a local, the null check and the call see the
                // same object even if setActivity runs on another thread.
                if (activityNotNull) {


                    // The image's selected state is set only from linearLayoutManager in
                    // executeBindings, not by this click.
                    activity.changeLayoutManager();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // activity
                com.aldavik.derivative.ui.sale.list.SaleListActivity activity = mActivity;
                // activity != null
                boolean activityNotNull = false;
                // activity != null
                activityNotNull = (activity) != (null);
                if (activityNotNull) {



                    // This handler belongs to mboundView6, so it passes 4; the four filter rows
                    // pass 2 through 5 in view order.
                    activity.showSaleScreen(4);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity
                com.aldavik.derivative.ui.sale.list.SaleListActivity activity = mActivity;
                // activity != null
                boolean activityNotNull = false;
                // activity != null
                activityNotNull = (activity) != (null);
                if (activityNotNull) {



                    activity.startSearch();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // activity
                com.aldavik.derivative.ui.sale.list.SaleListActivity activity = mActivity;
                // activity != null
                boolean activityNotNull = false;
                // activity != null
                activityNotNull = (activity) != (null);
                if (activityNotNull) {



                    // Activity.finish closes the sale list screen.
                    activity.finish();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // activity
                com.aldavik.derivative.ui.sale.list.SaleListActivity activity = mActivity;
                // activity != null
                boolean activityNotNull = false;
                // activity != null
                activityNotNull = (activity) != (null);
                if (activityNotNull) {



                    // Reached from the mboundView9 image, source id 9.
                    activity.toCustomer();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // activity
                com.aldavik.derivative.ui.sale.list.SaleListActivity activity = mActivity;
                // activity != null
                boolean activityNotNull = false;
                // 5
                int activityShowSaleScreen5 = 5;
                // activity != null
                activityNotNull = (activity) != (null);
                if (activityNotNull) {



                    // Reached from mboundView7, the last of the four filter rows.
                    activity.showSaleScreen(activityShowSaleScreen5);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // activity
                com.aldavik.derivative.ui.sale.list.SaleListActivity activity = mActivity;
                // activity != null
                boolean activityNotNull = false;
                // 3
                int activityShowSaleScreen3 = 3;
                // activity != null
                activityNotNull = (activity) != (null);
                if (activityNotNull) {



                    activity.showSaleScreen(activityShowSaleScreen3);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // 2
                int activityShowSaleScreen2 = 2;
                // activity
                com.aldavik.derivative.ui.sale.list.SaleListActivity activity = mActivity;
                // activity != null
                boolean activityNotNull = false;
                // activity != null
                activityNotNull = (activity) != (null);
                if (activityNotNull) {



                    activity.showSaleScreen(activityShowSaleScreen2);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                com.aldavik.derivative.ui.sale.list.SaleListActivity activity = mActivity;
                // activity != null
                boolean activityNotNull = false;
                // activity != null
                activityNotNull = (activity) != (null);
                if (activityNotNull) {



                    // Reached from the tvClassify text view, source id 2.
                    activity.showClassify();
                }
                break;
            }
        }
    }
}
