/*
 * Binds the query-results screen: the constructor maps the view tree into fields, setters and
 * LiveData callbacks only record changes as bits in mDirtyFlags and request a rebind, and
 * executeBindings later applies just the affected updates. viewModel.openScreen controls
 * mboundView4's text colour and viewShadow's visibility, and viewModel.linearLayoutManager
 * controls mboundView5 through DataBindingUtilKt.selected. Three click wrappers route through
 * _internalCallbackOnClick by source id to finish, startSearch or changeLayoutManager on the
 * activity. Every write to mDirtyFlags happens under synchronized(this).
 */
package com.aldavik.derivative.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldavik.derivative.R;

/**
 * Implementing Listener lets each OnClickListener wrapper call back into _internalCallbackOnClick
 * with the id it was built with.
 */
public class ActivityQueryResultsBindingImpl extends ActivityQueryResultsBinding implements com.aldavik.derivative.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, with ids filling slots 7 to 13 and slots 0
        // to 6 found without an entry here; the 14 passed to mapBindings covers slots 0 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvSearch, 7);
        sViewsWithIds.put(R.id.tabRecyclerView, 8);
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.emptyView, 11);
        sViewsWithIds.put(R.id.refreshLayoutOther, 12);
        sViewsWithIds.put(R.id.recyclerViewOther, 13);
    }
    /**
     * These views are bound but not exposed on the public type: mboundView3 gets a fixed drawable,
     * mboundView4 a text colour, and mboundView1 and mboundView5 click handlers.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    /**
     * Wrapper-to-id pairing is mCallback156 to id 1, mCallback157 to id 2 and mCallback158 to id
     * 3, and _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback158;
    @Nullable
    private final android.view.View.OnClickListener mCallback156;
    @Nullable
    private final android.view.View.OnClickListener mCallback157;

    /* dirty flags
        0x1L: viewModel.openScreen
        0x2L: viewModel.linearLayoutManager
        0x4L: activity
        0x8L: viewModel
        0x10L: all (invalidateAll)
        0x20L, 0x80L: openScreen is false
        0x40L, 0x100L: openScreen is true
    */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root once and returns the 14-slot array that the private constructor
     * casts from.
     */
    public ActivityQueryResultsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super sizes the observable slots, matching localFieldId 0 (openScreen) and 1
     * (linearLayoutManager) in onFieldChange.
     */
    private ActivityQueryResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[6]
            );
        // These views were located by their tags, and the tags are reset to null once each view is
        // held in a field.
        this.llSearchContent.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.page.setTag(null);
        this.viewShadow.setTag(null);
        // Stores this binding on the root view, which is how DataBindingUtil.getBinding finds it
        // later for the same view.
        setRootTag(root);
        // listeners
        mCallback158 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 3);
        // The listeners must exist before invalidateAll so that the first executeBindings pass can
        // attach them.
        mCallback156 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 1);
        mCallback157 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x10, because that bit lies inside both masks 0x19 and 0x1a and the
     * 0x10 test; every branch therefore runs, and earlier pending bits add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Only this binding's own mask is checked, because it has no included child bindings.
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
     * Returns false for any id other than 2 or 22, and a value of the wrong type for either id
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setActivity((com.aldavik.derivative.ui.query.QueryResultsActivity) variable);
        }
        else if (22 == variableId) {
            setViewModel((com.aldavik.derivative.ui.query.QueryResultsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x4, which no test in executeBindings includes; the new activity takes effect when the
     * next click reads mActivity.
     */
    public void setActivity(@Nullable com.aldavik.derivative.ui.query.QueryResultsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * 0x8 lies inside both 0x19 and 0x1a, so a new view model makes the next pass re-read both
     * LiveData and move the observers to them.
     */
    public void setViewModel(@Nullable com.aldavik.derivative.ui.query.QueryResultsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration, and a true return tells the
     * base class that the change matters and a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOpenScreen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLinearLayoutManager((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change to the observed value; it sets bit 0x1, which only the
     * 0x19 branch tests.
     */
    private boolean onChangeViewModelOpenScreen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOpenScreen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, so only the 0x1a branch reruns and the views driven by openScreen are left as they
     * are.
     */
    private boolean onChangeViewModelLinearLayoutManager(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLinearLayoutManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and cleared under the lock, so bits set while this pass runs stay for the
     * next pass instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the fields once into locals keeps every branch of this pass on the same objects,
        // even if a setter runs meanwhile.
        com.aldavik.derivative.ui.query.QueryResultsActivity activity = mActivity;
        com.aldavik.derivative.ui.query.QueryResultsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOpenScreen = null;
        int colorPrimaryBooleanTrueColorDarkGreyBooleanFalse = 0;
        boolean viewModelOpenScreenBoolean = false;
        int viewModelOpenScreenBooleanViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLinearLayoutManager = null;
        boolean viewModelLinearLayoutManagerBooleanTrueBooleanFalse = false;
        java.lang.Boolean viewModelLinearLayoutManagerGetValue = null;

        // 0x19 = 0x1 openScreen + 0x8 viewModel + 0x10 full refresh. A null view model or a null
        // value unboxes to false, which gives colorDarkGrey text and a GONE shadow; true gives
        // colorPrimary and VISIBLE.
        if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.openScreen
                    viewModelOpenScreen = viewModel.getOpenScreen();
                }
                // Runs even when the LiveData is null, which drops the observer on any previous
                // one; a non-null LiveData is observed in slot 0 so its changes reach
                // onFieldChange.
                updateLiveDataRegistration(0, viewModelOpenScreen);


                // read viewModel.openScreen.getValue()
                viewModelOpenScreenBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOpenScreen != null ? viewModelOpenScreen.getValue() : null);
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelOpenScreenBoolean) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read viewModel.openScreen.getValue() ? @color/colorPrimary : @color/colorDarkGrey
                colorPrimaryBooleanTrueColorDarkGreyBooleanFalse = viewModelOpenScreenBoolean ? getColorFromResource(mboundView4, R.color.colorPrimary) : getColorFromResource(mboundView4, R.color.colorDarkGrey);
                // read viewModel.openScreen.getValue() ? View.VISIBLE : View.GONE
                viewModelOpenScreenBooleanViewVISIBLEViewGONE = viewModelOpenScreenBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0x1a = 0x2 linearLayoutManager + 0x8 viewModel + 0x10 full refresh.
        if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.linearLayoutManager
                    viewModelLinearLayoutManager = viewModel.getLinearLayoutManager();
                }
                updateLiveDataRegistration(1, viewModelLinearLayoutManager);


                // A null LiveData or a null value leaves the Boolean null, and safeUnbox turns it
                // into false.
                if (viewModelLinearLayoutManager != null) {
                    // read viewModel.linearLayoutManager.getValue()
                    viewModelLinearLayoutManagerGetValue = viewModelLinearLayoutManager.getValue();
                }


                // read viewModel.linearLayoutManager.getValue()
                viewModelLinearLayoutManagerBooleanTrueBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLinearLayoutManagerGetValue);
        }
        // The listeners and the icon_screen drawable use no variable, so they are applied only on
        // a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.llSearchContent.setOnClickListener(mCallback157);
            this.mboundView1.setOnClickListener(mCallback156);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.icon_screen));
            this.mboundView5.setOnClickListener(mCallback158);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView4.setTextColor(colorPrimaryBooleanTrueColorDarkGreyBooleanFalse);
            this.viewShadow.setVisibility(viewModelOpenScreenBooleanViewVISIBLEViewGONE);
        }
        // mboundView5 receives false whenever there is no view model or no value.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.aldavik.derivative.common.utils.DataBindingUtilKt.selected(this.mboundView5, viewModelLinearLayoutManagerBooleanTrueBooleanFalse);
        }
    }
    /**
     * The activity is read once into a local for each click, and a null activity makes the click a
     * no-op. Id 1 comes from mboundView1, id 2 from llSearchContent and id 3 from mboundView5.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                com.aldavik.derivative.ui.query.QueryResultsActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.aldavik.derivative.ui.query.QueryResultsActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.startSearch();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.aldavik.derivative.ui.query.QueryResultsActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // Any resulting change to viewModel.linearLayoutManager reaches mboundView5
                    // only through the slot 1 observer, not from this call.
                    activity.changeLayoutManager();
                }
                break;
            }
        }
    }
}
