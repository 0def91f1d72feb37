/*
 * Keeps the activity_query_tm screen in step with its variables through a bitmask of dirty flags.
 * Setters and LiveData callbacks set bits and request a rebind. executeBindings then takes and
 * clears the bits and updates only the views whose masks match. Three things are pushed into
 * views: the class text (tmCls), the visibility of viewShadow (driven by the view model's
 * openScreen LiveData), and, on a full rebind only, the click listeners and the placeholder image.
 * Each click listener carries a source id. _internalCallbackOnClick turns that id into a call on
 * the QueryResultsActivity stored at the moment of the click.
 */
package com.aldavik.derivative.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldavik.derivative.R;

public class ActivityQueryTmBindingImpl extends ActivityQueryTmBinding implements com.aldavik.derivative.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 12 to 33 of the array built by mapBindings. Slots 0 to 11 belong to
     * views the layout binds expressions or listeners to, and those are found through their
     * binding tags rather than by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llSearchContent, 12);
        sViewsWithIds.put(R.id.tvSearch, 13);
        sViewsWithIds.put(R.id.clsRecycler, 14);
        sViewsWithIds.put(R.id.refreshLayout, 15);
        sViewsWithIds.put(R.id.recyclerView, 16);
        sViewsWithIds.put(R.id.noDataView, 17);
        sViewsWithIds.put(R.id.flPic, 18);
        sViewsWithIds.put(R.id.tvName, 19);
        sViewsWithIds.put(R.id.process_status, 20);
        sViewsWithIds.put(R.id.tvNoSim, 21);
        sViewsWithIds.put(R.id.llSim, 22);
        sViewsWithIds.put(R.id.tvSimTotal, 23);
        sViewsWithIds.put(R.id.tvSbBetween, 24);
        sViewsWithIds.put(R.id.gradientView, 25);
        sViewsWithIds.put(R.id.moreBetween, 26);
        sViewsWithIds.put(R.id.tvRegHint, 27);
        sViewsWithIds.put(R.id.flAIAnalysis, 28);
        sViewsWithIds.put(R.id.AIAnalysis, 29);
        sViewsWithIds.put(R.id.shadowHeight, 30);
        sViewsWithIds.put(R.id.llAnalysis, 31);
        sViewsWithIds.put(R.id.shadowAnalysis, 32);
        sViewsWithIds.put(R.id.expandAll, 33);
    }
    // views
    @Nullable
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    /**
     * These bound views, together with mboundView1, have no public field. mboundView1 to
     * mboundView5 only get click listeners, and mboundView7 only gets the tmCls text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.flyco.roundview.RoundTextView mboundView3;
    @NonNull
    private final com.flyco.roundview.RoundLinearLayout mboundView4;
    @NonNull
    private final com.flyco.roundview.RoundTextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback148;
    /**
     * Each callback holds a source id from 1 to 8 that _internalCallbackOnClick switches on. The
     * number in the field name is not that id; for example, mCallback142 has id 1 and mCallback149
     * has id 8.
     */
    private final android.view.View.OnClickListener mCallback144;
    private final android.view.View.OnClickListener mCallback149;
    private final android.view.View.OnClickListener mCallback145;
    private final android.view.View.OnClickListener mCallback146;
    private final android.view.View.OnClickListener mCallback142;
    private final android.view.View.OnClickListener mCallback147;
    private final android.view.View.OnClickListener mCallback143;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * A slot count of 34 covers indices 0 to 33, the highest being expandAll at 33 in
     * sViewsWithIds.
     */
    public ActivityQueryTmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityQueryTmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves a single observer slot, index 0, which holds the
        // openScreen LiveData. Each public view is cast from its slot; for example, AIAnalysis
        // comes from slot 29 and page, the root, from slot 0.
        super(bindingComponent, root, 1
            , (com.flyco.roundview.RoundTextView) bindings[29]
            , (com.flyco.roundview.RoundTextView) bindings[9]
            , (com.flyco.roundview.RoundTextView) bindings[10]
            , (com.flyco.roundview.RoundTextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[33]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[18]
            , (android.view.View) bindings[25]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[12]
            , (com.flyco.roundview.RoundLinearLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (android.widget.LinearLayout) bindings[0]
            , (com.flyco.roundview.RoundTextView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[15]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[30]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (com.flyco.roundview.RoundTextView) bindings[21]
            , (com.flyco.roundview.RoundTextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (com.flyco.roundview.RoundTextView) bindings[23]
            , (android.view.View) bindings[11]
            );
        // Clears the binding tags on tagged views once they have been found. setRootTag then links
        // the root view back to this binding.
        this.applyCus.setTag(null);
        this.applyReg.setTag(null);
        this.canBuy.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.flyco.roundview.RoundTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.flyco.roundview.RoundLinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.flyco.roundview.RoundTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.page.setTag(null);
        this.tmPic.setTag(null);
        this.viewShadow.setTag(null);
        setRootTag(root);
        // listeners
        mCallback148 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 7);
        mCallback144 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 3);
        mCallback149 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 8);
        mCallback145 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 4);
        mCallback146 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 5);
        mCallback142 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 1);
        mCallback147 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 6);
        mCallback143 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass with the full-rebind bit set. That pass is what attaches every
        // click listener and loads the placeholder image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR. Bit 0x40 is part of every mask tested in
            // executeBindings (0x40, 0x42 and 0x61), so it alone makes each block run.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including a variable change whose pass has not
            // yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id to the matching setter. An unknown id returns false and
        // changes nothing, while a value of the wrong type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (18 == variableId) {
            setTmCls((String) variable);
        }
        else if (2 == variableId) {
            setActivity((com.aldavik.derivative.ui.query.QueryResultsActivity) variable);
        }
        else if (9 == variableId) {
            setImgUrl((String) variable);
        }
        else if (20 == variableId) {
            setTmName((String) variable);
        }
        else if (22 == variableId) {
            setViewModel((com.aldavik.derivative.ui.query.QueryResultsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTmCls(@Nullable String TmCls) {
        // Bit 0x2 matches only the 0x42 mask, so just the mboundView7 text is refreshed.
        this.mTmCls = TmCls;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.aldavik.derivative.ui.query.QueryResultsActivity Activity) {
        // Bit 0x4 is in no mask that executeBindings tests. Click callbacks read mActivity when
        // the click happens, so a new activity is used from the next click on without any view
        // update.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setImgUrl(@Nullable String ImgUrl) {
        this.mImgUrl = ImgUrl;
    }
    @Override
    public void setTmName(@Nullable String TmName) {
        this.mTmName = TmName;
    }
    @Override
    public void setViewModel(@Nullable com.aldavik.derivative.ui.query.QueryResultsViewModel ViewModel) {
        // Bit 0x20 reruns the 0x61 block. That block reads openScreen from the new view model and
        // moves the observer in slot 0 to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the openScreen LiveData registered in executeBindings. Any other id
        // returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOpenScreen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOpenScreen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOpenScreen, int fieldId) {
        // Only field id 0 marks bit 0x1. Returning true lets ViewDataBinding schedule a rebind,
        // and false leaves the views as they are.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives while views are being
        // updated then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tmCls = mTmCls;
        int viewModelOpenScreenViewVISIBLEViewGONE = 0;
        com.aldavik.derivative.ui.query.QueryResultsActivity activity = mActivity;
        com.aldavik.derivative.ui.query.QueryResultsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOpenScreen = null;
        java.lang.Boolean viewModelOpenScreenGetValue = null;
        boolean viewModelOpenScreenGetValueViewVISIBLEViewGONE = false;

        if ((dirtyFlags & 0x61L) != 0) {



                // With a null view model the LiveData stays null, and registering null in slot 0
                // drops any earlier observer.
                if (viewModel != null) {
                    // read viewModel.openScreen
                    viewModelOpenScreen = viewModel.getOpenScreen();
                }
                updateLiveDataRegistration(0, viewModelOpenScreen);


                // A null LiveData or a null value unboxes to false, which hides viewShadow with
                // GONE. Only a stored true makes it VISIBLE.
                if (viewModelOpenScreen != null) {
                    // read viewModel.openScreen.getValue()
                    viewModelOpenScreenGetValue = viewModelOpenScreen.getValue();
                }


                // unbox viewModel.openScreen.getValue(), null counts as false
                viewModelOpenScreenGetValueViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOpenScreenGetValue);
            // Bits 0x100 and 0x80 record which branch of the boolean was taken. They are set only
            // in the local copy and never reach mDirtyFlags.
            if((dirtyFlags & 0x61L) != 0) {
                if(viewModelOpenScreenGetValueViewVISIBLEViewGONE) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read ViewModel.openScreen.getValue().booleanValue() ? View.VISIBLE : View.GONE
                viewModelOpenScreenViewVISIBLEViewGONE = ((viewModelOpenScreenGetValueViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x40L) != 0) {

            this.applyCus.setOnClickListener(mCallback148);
            this.applyReg.setOnClickListener(mCallback149);
            this.canBuy.setOnClickListener(mCallback147);
            this.mboundView1.setOnClickListener(mCallback142);
            this.mboundView2.setOnClickListener(mCallback143);
            this.mboundView3.setOnClickListener(mCallback144);
            this.mboundView4.setOnClickListener(mCallback145);
            this.mboundView5.setOnClickListener(mCallback146);
            // Runs only on a full rebind, passing a null url and the error drawable loaded from
            // the image's own context.
            com.aldavik.derivative.common.utils.DataBindingUtilKt.loadBingUrl(this.tmPic, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(tmPic.getContext(), R.drawable.icon_error_image), false);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // Runs when tmCls changed (0x2) or on a full rebind (0x40). The value is passed
            // through as stored, null included.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, tmCls);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Example: setting openScreen to true queues bit 0x1, the 0x61 test passes, and
            // viewShadow becomes VISIBLE. Setting it to false or null in the same way makes it
            // GONE.
            this.viewShadow.setVisibility(viewModelOpenScreenViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids follow the wiring in executeBindings. 1 (mboundView1) finishes the activity
        // and 2 (mboundView2) starts a search. 3 to 5 (mboundView3 to mboundView5) all call
        // toRisk. 6 (canBuy) calls toCanBuy, 7 (applyCus) calls toCustomer and 8 (applyReg) calls
        // toAIReg. Every case does nothing when no activity is set, and an unknown id falls
        // through silently.
        switch(sourceId) {
            case 7: {
                com.aldavik.derivative.ui.query.QueryResultsActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.toCustomer();
                }
                break;
            }
            case 3: {
                com.aldavik.derivative.ui.query.QueryResultsActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.toRisk();
                }
                break;
            }
            case 8: {
                com.aldavik.derivative.ui.query.QueryResultsActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.toAIReg();
                }
                break;
            }
            case 4: {
                com.aldavik.derivative.ui.query.QueryResultsActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.toRisk();
                }
                break;
            }
            case 5: {
                com.aldavik.derivative.ui.query.QueryResultsActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.toRisk();
                }
                break;
            }
            case 1: {
                com.aldavik.derivative.ui.query.QueryResultsActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // Unlike the other cases, this one closes the screen instead of opening
                    // another action.
                    activity.finish();
                }
                break;
            }
            case 6: {
                com.aldavik.derivative.ui.query.QueryResultsActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.toCanBuy();
                }
                break;
            }
            case 2: {
                com.aldavik.derivative.ui.query.QueryResultsActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // Reads mActivity afresh for each click, so the activity stored most recently
                    // is the one that runs the search.
                    activity.startSearch();
                }
                break;
            }
        }
    }
}
