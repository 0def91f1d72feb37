/*
 * Connects the activity_main views to a MainActivity. Four container views forward taps to
 * setSelect with indexes 0 to 3, and on a full refresh selected() receives true for the home icon
 * and false for the sale and service icons. Nothing is observed, so invalidateAll is the only path
 * that redoes view work, through bit 0x2. setActivity marks bit 0x1, which executeBindings does
 * not test, and the click handler reads mActivity when each tap arrives.
 */
package com.aldavik.derivative.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldavik.derivative.R;

/**
 * Serves as the Listener for each of its four OnClickListener instances, so every tab tap lands in
 * _internalCallbackOnClick.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding implements com.aldavik.derivative.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 to 16 hold id-only views. Together with the tagged views in slots 0 to 7, they
        // fill the 17 slots requested in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.bottomNavigationView, 9);
        sViewsWithIds.put(R.id.tvHome, 10);
        sViewsWithIds.put(R.id.tvSale, 11);
        sViewsWithIds.put(R.id.tvService, 12);
        sViewsWithIds.put(R.id.llMine, 13);
        sViewsWithIds.put(R.id.arvMine, 14);
        sViewsWithIds.put(R.id.tvMine, 15);
        sViewsWithIds.put(R.id.clsNum, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback124;
    /**
     * mCallback121 to mCallback124 carry source ids 1 to 4, which the click handler maps to
     * setSelect indexes 0 to 3.
     */
    private final android.view.View.OnClickListener mCallback122;
    private final android.view.View.OnClickListener mCallback123;
    private final android.view.View.OnClickListener mCallback121;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, matching onFieldChange, which returns false. arvHome, arvSale
        // and arvService come from tagged slots 2, 4 and 6; the remaining view fields come from id
        // slots.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (com.flyco.roundview.RoundTextView) bindings[16]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Views located by binding tag have that tag cleared once stored.
        this.arvHome.setTag(null);
        this.arvSale.setTag(null);
        this.arvService.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback124 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 4);
        mCallback122 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 2);
        mCallback123 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 3);
        mCallback121 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 1);
        // Scheduled only after every view and listener field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with 0x2, the only bit executeBindings
                // tests.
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

    /**
     * Only variable id 2 is accepted, routed to setActivity; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setActivity((com.aldavik.derivative.ui.main.MainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which executeBindings never tests, so no view changes. Later taps still use
     * the new activity because the handler reads mActivity each time.
     */
    @Override
    public void setActivity(@Nullable com.aldavik.derivative.ui.main.MainActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * No LiveData or observable fields are registered, so there is nothing to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags under the lock, then does all its work only when bit 0x2 is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldavik.derivative.ui.main.MainActivity activity = mActivity;

        // Runs once per invalidateAll. mboundView1, 3, 5 and 7 receive the listeners with ids 1 to
        // 4, in that order. arvMine is not passed to selected(), and taps do not repeat these
        // selected() calls.
        if ((dirtyFlags & 0x2L) != 0) {
                com.aldavik.derivative.common.utils.DataBindingUtilKt.selected(this.arvHome, true);
                com.aldavik.derivative.common.utils.DataBindingUtilKt.selected(this.arvSale, false);
                com.aldavik.derivative.common.utils.DataBindingUtilKt.selected(this.arvService, false);
            // batch finished
            this.mboundView1.setOnClickListener(mCallback121);
            this.mboundView3.setOnClickListener(mCallback122);
            this.mboundView5.setOnClickListener(mCallback123);
            this.mboundView7.setOnClickListener(mCallback124);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id n calls setSelect(n - 1); e.g. a tap on mboundView7 (id 4) calls setSelect(3).
        // With no activity set, the tap is ignored.
        switch(sourceId) {
            case 1: {
                com.aldavik.derivative.ui.main.MainActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.setSelect(0);
                }
                break;
            }
            case 2: {
                com.aldavik.derivative.ui.main.MainActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.setSelect(1);
                }
                break;
            }
            case 3: {
                com.aldavik.derivative.ui.main.MainActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.setSelect(2);
                }
                break;
            }
            case 4: {
                com.aldavik.derivative.ui.main.MainActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.setSelect(3);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
