/*
 * The constructor maps eight slots, registers the included title bar and creates six click
 * listeners with source ids 1 to 6. Three dirty bits decide the work in executeBindings. A full
 * invalidation (0x4) attaches the listeners and the title. A full invalidation or a new activity
 * (0x4 or 0x2) refreshes the version text. Each click goes through _internalCallbackOnClick, which
 * reads mActivity at click time and does nothing while it is null.
 */
package com.aldavik.derivative.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldavik.derivative.R;

/**
 * Binds the settings page: each row calls a public method of SettingActivity, and the last row shows
 * its versionName.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding implements com.aldavik.derivative.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all: slot 0 is the root, slots 1 to 6 are tagged views, and slot 7 holds
        // the include_title_black binding inside the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_black"},
            new int[] {7},
            new int[] {R.layout.include_title_black});
        // There is no id table, so every view is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback211;
    private final android.view.View.OnClickListener mCallback212;
    private final android.view.View.OnClickListener mCallback213;
    private final android.view.View.OnClickListener mCallback214;
    private final android.view.View.OnClickListener mCallback215;
    private final android.view.View.OnClickListener mCallback216;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the include. ivRecommend comes from slot 2, between the
        // rows held in slots 1 and 3.
        super(bindingComponent, root, 1
            , (com.aldavik.derivative.databinding.IncludeTitleBlackBinding) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.ivRecommend.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setContainedBinding(this.includeTitle);
        setRootTag(root);
        // listeners
        mCallback211 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 1);
        mCallback212 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 2);
        mCallback213 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 3);
        mCallback214 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 4);
        mCallback215 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 5);
        mCallback216 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 6);
        // Sets flag 0x4, so the first pass attaches every listener and the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, so earlier bits are dropped; 0x4 alone satisfies both
                // masks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the include counts here, because this binding runs it through
        // executeBindingsOn.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2, the activity variable, is accepted; any other id changes nothing and returns
        // false.
        if (2 == variableId) {
            setActivity((com.aldavik.derivative.ui.mine.setting.SettingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x2 is included in the 0x6 mask but not in 0x4, so a new activity refreshes only the
     * version text, while clicks use the new activity because they read mActivity.
     */
    public void setActivity(@Nullable com.aldavik.derivative.ui.mine.setting.SettingActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The include shares this binding's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.aldavik.derivative.databinding.IncludeTitleBlackBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the include object itself changed. The method marks 0x1 and returns true so
     * that a rebind is requested.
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

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing under the lock lets a setter called during this pass leave its
        // bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldavik.derivative.ui.mine.setting.SettingActivity activity = mActivity;
        java.lang.String activityVersionName = null;

        // The mask 0x6 combines the activity bit and the full-invalidation bit. After setActivity
        // alone the flags are 0x2, and 0x2 & 0x6 = 2, so versionName is read; 0x2 & 0x4 = 0, so
        // the listener block is skipped. A null activity leaves the text null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (activity != null) {
                    // read activity.versionName
                    activityVersionName = activity.getVersionName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.includeTitle.setFinish(mCallback211);
            // The title is a fixed string set on the include and applied when executeBindingsOn
            // runs it below.
            this.includeTitle.setTitle("设置");
            this.ivRecommend.setOnClickListener(mCallback213);
            this.mboundView1.setOnClickListener(mCallback212);
            this.mboundView3.setOnClickListener(mCallback214);
            this.mboundView4.setOnClickListener(mCallback215);
            this.mboundView5.setOnClickListener(mCallback216);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null versionName, as when no activity is set, is passed as null text to
            // mboundView6.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, activityVersionName);
        }
        executeBindingsOn(includeTitle);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.aldavik.derivative.ui.mine.setting.SettingActivity activity = mActivity;
                if ((activity) != (null)) {
                    activity.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.aldavik.derivative.ui.mine.setting.SettingActivity activity = mActivity;
                if ((activity) != (null)) {
                    activity.toFeedback();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.aldavik.derivative.ui.mine.setting.SettingActivity activity = mActivity;
                if ((activity) != (null)) {
                    activity.showRecommendTipsDialog();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.aldavik.derivative.ui.mine.setting.SettingActivity activity = mActivity;
                if ((activity) != (null)) {
                    // Sources 4 and 5 call the same method, with the arguments 2 and 3.
                    activity.startHtml(2);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.aldavik.derivative.ui.mine.setting.SettingActivity activity = mActivity;
                if ((activity) != (null)) {
                    activity.startHtml(3);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.aldavik.derivative.ui.mine.setting.SettingActivity activity = mActivity;
                if ((activity) != (null)) {
                    activity.unregister();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
