/*
 * Connects the cancel-account verification screen to its activity and view model. The constructor
 * fills the view fields from the inflated layout, including a nested title binding, and creates
 * four click callbacks that forward to activity methods. It also keeps the send-code label's text,
 * color and clickability in step with two LiveData fields of the view model. Setters and LiveData
 * changes (through onFieldChange) set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits and updates only the views whose bits are set. Click callbacks
 * read mActivity when the click happens, so they do nothing while it is null.
 */
package com.aldavik.derivative.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCancelAccountVerificationBindingImpl extends ActivityCancelAccountVerificationBinding implements com.aldavik.derivative.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 10 binding slots; slot 0, the root, holds the include_title_black layout,
        // whose binding goes into slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_black"},
            new int[] {4},
            new int[] {com.aldavik.derivative.R.layout.include_title_black});
        // These views have no binding expressions, so they are found by id and put in fixed slots
        // 5 to 9 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.aldavik.derivative.R.id.tvPhone, 5);
        sViewsWithIds.put(com.aldavik.derivative.R.id.etPicCode, 6);
        sViewsWithIds.put(com.aldavik.derivative.R.id.imgPicVC, 7);
        sViewsWithIds.put(com.aldavik.derivative.R.id.picLoading, 8);
        sViewsWithIds.put(com.aldavik.derivative.R.id.etVCode, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final android.widget.TextView tvVerifyCode;
    @NonNull
    private final android.widget.TextView tvSendVCode;
    // include
    @Nullable
    private final com.aldavik.derivative.databinding.IncludeTitleBlackBinding mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;

    public ActivityCancelAccountVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns a 10-element array indexed by the slots
        // above; the private constructor casts each entry by its fixed index, so the indices must
        // match the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCancelAccountVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: slot 0 for sendVCEnabled and slot 1 for countDown,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (com.flyco.roundview.RoundTextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Registering the title binding as contained ties its rebinding to this binding.
        this.mboundView0 = (com.aldavik.derivative.databinding.IncludeTitleBlackBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags that mapBindings used to find these views leaves them free for other
        // uses.
        this.contentLayout.setTag(null);
        this.tvVerifyCode = (android.widget.TextView) bindings[1];
        this.tvVerifyCode.setTag(null);
        this.tvSendVCode = (android.widget.TextView) bindings[2];
        this.tvSendVCode.setTag(null);
        this.tvOk.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings sets listeners, title, text and
        // color.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the all flag and falls inside every mask executeBindings tests (0x33,
                // 0x31, 0x32 and 0x20), so every block runs on the next pass.
                mDirtyFlags = 0x20L;
        }
        // The title binding keeps its own dirty flags, so it must be invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are still pending if the nested title binding has unapplied changes, even when
        // this binding's own flags are clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 1, 2 and 22 select account, activity and viewModel; any other id returns
        // false, so the caller knows the variable does not belong to this layout.
        if (1 == variableId) {
            setAccount((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setActivity((com.aldavik.derivative.ui.login.unregister.CancelAccountVerificationActivity) variable);
        }
        else if (22 == variableId) {
            setViewModel((com.aldavik.derivative.ui.login.unregister.CancelAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccount(@Nullable java.lang.String Account) {
        this.mAccount = Account;
    }
    @Override
    public void setActivity(@Nullable com.aldavik.derivative.ui.login.unregister.CancelAccountVerificationActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x8 lies in none of executeBindings' masks, so a new activity updates no view;
            // the click callbacks pick it up by reading mActivity at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.aldavik.derivative.ui.login.unregister.CancelAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is inside both 0x31 and 0x32, so a new view model makes the next pass
            // re-read and re-observe both sendVCEnabled and countDown.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the title binding so its LiveData observation follows the same
        // lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for sendVCEnabled, 1
        // for countDown; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSendVCEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCountDown((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSendVCEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSendVCEnabled, int fieldId) {
        switch (fieldId) {
            // LiveData changes arrive with field id 0, which marks bit 0x1 and so reruns the 0x31
            // branch on the next pass.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCountDown(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountDown, int fieldId) {
        switch (fieldId) {
            // Marks bit 0x2, which reruns only the countDown text branch (mask 0x32).
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being updated sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCountDownGetValue = null;
        int tvSendVCodeAndroidColorColorPrimaryTvSendVCodeAndroidColorColorDarkGrey = 0;
        java.lang.Boolean viewModelSendVCEnabledGetValue = null;
        com.aldavik.derivative.ui.login.unregister.CancelAccountVerificationActivity activity = mActivity;
        boolean viewModelSendVCEnabledGetValueBoxingGetValue = false;
        com.aldavik.derivative.ui.login.unregister.CancelAccountViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSendVCEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountDown = null;

        // 0x33 combines sendVCEnabled, countDown, viewModel and all; view-model reads happen only
        // when one of these is set.
        if ((dirtyFlags & 0x33L) != 0) {

            // 0x31 is sendVCEnabled, viewModel or all: the bits that affect the send-code color
            // and clickability.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sendVCEnabled
                    viewModelSendVCEnabled = viewModel.getSendVCEnabled();
                }
                // Observes the current sendVCEnabled LiveData in slot 0, or nothing when the view
                // model is null, so later changes come in through onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelSendVCEnabled);

                if (viewModelSendVCEnabled != null) {
                    // read viewModel.sendVCEnabled.getValue()
                    viewModelSendVCEnabledGetValue = viewModelSendVCEnabled.getValue();
                }

                // read safeUnbox(viewModel.sendVCEnabled.getValue())
                viewModelSendVCEnabledGetValueBoxingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSendVCEnabledGetValue);
                // Bits 0x40 and 0x80 are set only in the local copy and are not read again later
                // in this method.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModelSendVCEnabledGetValueBoxingGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read safeUnbox(viewModel.sendVCEnabled.getValue()) ? colorPrimary : colorDarkGrey
                tvSendVCodeAndroidColorColorPrimaryTvSendVCodeAndroidColorColorDarkGrey = getColorFromResource(tvSendVCode, ((viewModelSendVCEnabledGetValueBoxingGetValue) ? com.aldavik.derivative.R.color.colorPrimary : com.aldavik.derivative.R.color.colorDarkGrey));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.countDown
                    viewModelCountDown = viewModel.getCountDown();
                }
                // Observes countDown in slot 1, so each new countdown string reruns the 0x32
                // branch.
                updateLiveDataRegistration(1, viewModelCountDown);

                if (viewModelCountDown != null) {
                    // read viewModel.countDown.getValue()
                    viewModelCountDownGetValue = viewModelCountDown.getValue();
                }
            }
        }

        // Only invalidateAll sets 0x20, so the finish and click listeners and the title are
        // applied once, not on every data change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setFinish(mCallback4);
            // The title comes from the cancel_account string resource and is passed to the nested
            // binding.
            this.mboundView0.setTitle(getRoot().getResources().getString(com.aldavik.derivative.R.string.cancel_account));
            this.tvVerifyCode.setOnClickListener(mCallback5);
            this.tvOk.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Shows the current countdown string on the send-code label; it stays null when there
            // is no view model or no value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendVCode, viewModelCountDownGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.tvSendVCode.setTextColor(tvSendVCodeAndroidColorColorPrimaryTvSendVCodeAndroidColorColorDarkGrey);
            // The adapter sets mCallback6 and the clickable flag together, so clicks reach
            // sendVCode only while sendVCEnabled is true.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvSendVCode, mCallback6, viewModelSendVCEnabledGetValueBoxingGetValue);
        }
        // Runs the nested title binding's pending updates after its finish listener and title have
        // been set above.
        executeBindingsOn(mboundView0);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.aldavik.derivative.ui.login.unregister.CancelAccountVerificationActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // Reading mActivity into a local first means a setActivity call between the null
                // check and the method call cannot cause a null dereference.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.aldavik.derivative.ui.login.unregister.CancelAccountVerificationActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // Same null check as case 1, but the click goes to getVerifyCode.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.getVerifyCode();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.aldavik.derivative.ui.login.unregister.CancelAccountVerificationActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // Reached only while the send-code label is clickable, which executeBindings ties
                // to sendVCEnabled.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.sendVCode();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.aldavik.derivative.ui.login.unregister.CancelAccountVerificationActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // The confirm label forwards to verifyAccount when an activity is set.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.verifyAccount();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sendVCEnabled
        flag 1 (0x2L): viewModel.countDown
        flag 3 (0x8L): activity
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): all (set by invalidateAll)
        flag 6 (0x40L): viewModel.sendVCEnabled is false
        flag 7 (0x80L): viewModel.sendVCEnabled is true
    flag mapping end*/
}
