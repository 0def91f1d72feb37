/*
 * Connects the login screen's views to a LoginActivity and a LoginViewModel. Three LiveData values
 * from the view model drive mboundView3's text, colour and clickability and the value passed to
 * selected() for mboundView5. Seven click listeners forward taps to activity methods. Setters and
 * LiveData changes only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the object's lock and refreshes only the views whose inputs are
 * marked dirty, while click handling reads mActivity at the moment a tap arrives.
 */
package com.aldavik.derivative.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldavik.derivative.R;

/**
 * Also acts as the Listener behind every OnClickListener it creates, so all seven click paths end
 * in _internalCallbackOnClick.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.aldavik.derivative.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expressions go to slots 8 to 15. Slots 0 to 7 hold the
        // views found by their binding tags, so the two ranges fill the 16 slots asked for in the
        // public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llAccount, 8);
        sViewsWithIds.put(R.id.etLoginAccount, 9);
        sViewsWithIds.put(R.id.llPicCode, 10);
        sViewsWithIds.put(R.id.etLoginPicCode, 11);
        sViewsWithIds.put(R.id.imgPicVC, 12);
        sViewsWithIds.put(R.id.picLoading, 13);
        sViewsWithIds.put(R.id.llVc, 14);
        sViewsWithIds.put(R.id.etLoginVc, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback164;
    /**
     * mCallback159 through mCallback165 get source ids 1 through 7, in that order, in the
     * constructor; that id decides which activity method a tap reaches.
     */
    private final android.view.View.OnClickListener mCallback162;
    private final android.view.View.OnClickListener mCallback160;
    private final android.view.View.OnClickListener mCallback159;
    private final android.view.View.OnClickListener mCallback165;
    private final android.view.View.OnClickListener mCallback163;
    private final android.view.View.OnClickListener mCallback161;

    /**
     * Builds the 16-slot view array from the inflated root and hands it to the private
     * constructor, which takes each view out by slot.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one for each of sendVCEnabled, countDown
        // and checkAgreement, matching slots 0 to 2 in onFieldChange and
        // updateLiveDataRegistration. tvLogin comes from tagged slot 4.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (com.flyco.roundview.RoundLinearLayout) bindings[8]
            , (com.flyco.roundview.RoundLinearLayout) bindings[10]
            , (com.flyco.roundview.RoundLinearLayout) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (com.flyco.roundview.RoundTextView) bindings[4]
            );
        // Each view located by its binding tag has that tag cleared once it is stored in its
        // field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvLogin.setTag(null);
        // Stores this binding on the root view so later lookups from the root return this same
        // instance.
        setRootTag(root);
        // listeners
        mCallback164 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 6);
        mCallback162 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 4);
        mCallback160 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 2);
        mCallback159 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 1);
        mCallback165 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 7);
        mCallback163 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 5);
        mCallback161 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 3);
        // Runs last, so every view field and listener exists before the first binding pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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

    /**
     * Variable id 2 goes to setActivity and 22 to setViewModel. Any other id returns false so the
     * caller knows this layout has no such variable, and a value of the wrong type for a known id
     * fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setActivity((com.aldavik.derivative.ui.login.LoginActivity) variable);
        }
        else if (22 == variableId) {
            setViewModel((com.aldavik.derivative.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8, which none of the masks in executeBindings test, so a new activity changes no
     * view. Taps still reach it because the click handler reads mActivity each time.
     */
    @Override
    public void setActivity(@Nullable com.aldavik.derivative.ui.login.LoginActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Sets bit 0x10, which lies inside the 0x31, 0x32 and 0x34 masks, so the next pass fetches all
     * three LiveData objects from the new view model and moves the registrations onto them. With
     * null, the registrations are dropped and the bound values become null or false.
     */
    @Override
    public void setViewModel(@Nullable com.aldavik.derivative.ui.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 sendVCEnabled, 1 countDown,
     * 2 checkAgreement. Any other slot returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSendVCEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCountDown((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCheckAgreement((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSendVCEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSendVCEnabled, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks bit 0x1 and returns true so a rebind
        // is requested; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountDown(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountDown, int fieldId) {
        // Same rule with bit 0x2, which feeds the text of mboundView3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckAgreement(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCheckAgreement, int fieldId) {
        // Same rule with bit 0x4, which feeds the selected() call on mboundView5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads values for each dirty group and refreshes that group's
     * LiveData registration; then it writes to views using the same masks, so a view is touched
     * only when one of its inputs changed. Each mask is a group bit ORed with 0x10 (view model)
     * and 0x20 (full refresh), e.g. 0x31 for sendVCEnabled.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change arriving mid-pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String countDown0 = null;
        boolean sendVCEnabled = false;
        int colorDarkGreyColorPrimary0 = 0;
        com.aldavik.derivative.ui.login.LoginActivity activity = mActivity;
        boolean checkAgreement = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountDown = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSendVCEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCheckAgreement = null;
        java.lang.Boolean viewModelGetValueCheckAgreement0 = null;
        java.lang.String viewModelCountDownGetValue1 = null;
        com.aldavik.derivative.ui.login.LoginViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sendVCEnabled
                    viewModelSendVCEnabled = viewModel.getSendVCEnabled();
                }
                // Re-registering on each pass moves the observer to whatever LiveData the view
                // model now returns, or removes it when that is null, so later changes keep
                // reaching slot 0 of onFieldChange.
                updateLiveDataRegistration(0, viewModelSendVCEnabled);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sendVCEnabled.getValue())
                sendVCEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSendVCEnabled != null ? viewModelSendVCEnabled.getValue() : null);

                // A null view model or unset value unboxes to false, giving colorDarkGrey. The
                // 0x80 and 0x40 bits record which colour branch was taken, only in this local
                // copy.
                if(sendVCEnabled) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sendVCEnabled.getValue()) ? @color/colorPrimary : @color/colorDarkGrey
                colorDarkGreyColorPrimary0 = ((sendVCEnabled) ? (getColorFromResource(mboundView3, R.color.colorPrimary)) : (getColorFromResource(mboundView3, R.color.colorDarkGrey)));
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {


                if (viewModel != null) {
                    // read viewModel.countDown
                    viewModelCountDown = viewModel.getCountDown();
                }
                // Registered in slot 1; the string read below stays null when the view model, the
                // LiveData or its value is absent.
                updateLiveDataRegistration(1, viewModelCountDown);


                if (viewModelCountDown != null) {
                    // read viewModel.countDown.getValue()
                    viewModelCountDownGetValue1 = viewModelCountDown.getValue();
                }


                // read viewModel.countDown.getValue()
                countDown0 = viewModelCountDownGetValue1;
        }
        if ((dirtyFlags & 0x34L) != 0) {


                if (viewModel != null) {
                    // read viewModel.checkAgreement
                    viewModelCheckAgreement = viewModel.getCheckAgreement();
                }
                // Registered in slot 2; safeUnbox below turns a null Boolean into false.
                updateLiveDataRegistration(2, viewModelCheckAgreement);


                if (viewModelCheckAgreement != null) {
                    // read viewModel.checkAgreement.getValue()
                    viewModelGetValueCheckAgreement0 = viewModelCheckAgreement.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checkAgreement.getValue())
                checkAgreement = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetValueCheckAgreement0);
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners are attached only on a full refresh (bit 0x20) because they never change.
            // mboundView3 is not set here; its listener is bound together with a clickable flag in
            // the sendVCEnabled block.
            this.mboundView1.setOnClickListener(mCallback159);
            this.mboundView2.setOnClickListener(mCallback160);
            this.mboundView5.setOnClickListener(mCallback163);
            this.mboundView6.setOnClickListener(mCallback164);
            this.mboundView7.setOnClickListener(mCallback165);
            this.tvLogin.setOnClickListener(mCallback162);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Receives the countdown string as it was read, including null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, countDown0);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView3.setTextColor(colorDarkGreyColorPrimary0);
            // Binds mCallback161 with sendVCEnabled as the clickable flag, so the view ignores
            // taps while that value is false. For example, true gives colorPrimary text and a
            // tappable view that leads to sendVCode.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView3, mCallback161, sendVCEnabled);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Passes the unboxed agreement flag, false when unset, to the selected() helper for
            // mboundView5.
            com.aldavik.derivative.common.utils.DataBindingUtilKt.selected(this.mboundView5, checkAgreement);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 1 to 7 match the ids given to the listeners in the constructor. Each case
        // reads mActivity at tap time and does nothing if it is null, so taps made before
        // setActivity are dropped.
        switch(sourceId) {
            case 1: {
                com.aldavik.derivative.ui.login.LoginActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    // Reached from a tap on mboundView1.
                    activity.finish();
                }
                break;
            }
            case 2: {
                com.aldavik.derivative.ui.login.LoginActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    // Reached from a tap on mboundView2.
                    activity.getVerifyCode();
                }
                break;
            }
            case 3: {
                com.aldavik.derivative.ui.login.LoginActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    // Reached from mboundView3, which is only clickable while sendVCEnabled is
                    // true.
                    activity.sendVCode();
                }
                break;
            }
            case 4: {
                com.aldavik.derivative.ui.login.LoginActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    // Reached from a tap on tvLogin.
                    activity.login();
                }
                break;
            }
            case 5: {
                com.aldavik.derivative.ui.login.LoginActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    // Reached from a tap on mboundView5.
                    activity.checkAgreement();
                }
                break;
            }
            case 6: {
                com.aldavik.derivative.ui.login.LoginActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    // mboundView6 passes one fixed page address to toHtml.
                    activity.toHtml("https://files.example/agreement/service.html");
                }
                break;
            }
            case 7: {
                com.aldavik.derivative.ui.login.LoginActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    // mboundView7 passes a different fixed address to the same toHtml.
                    activity.toHtml("https://files.example/agreement/privacy.html");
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
        flag 2 (0x4L): viewModel.checkAgreement
        flag 3 (0x8L): activity
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.sendVCEnabled ? @color/colorPrimary : @color/colorDarkGrey
        flag 7 (0x80L): viewModel.sendVCEnabled ? @color/colorPrimary : @color/colorDarkGrey
    flag mapping end*/
}
