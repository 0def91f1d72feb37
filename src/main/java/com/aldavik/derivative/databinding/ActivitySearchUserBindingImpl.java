/*
 * Binds the search page to a SearchActivity and a SearchViewModel. The constructor maps 18 binding
 * slots into typed views and creates eight click listeners, each carrying a source id. It then
 * invalidates, so the first executeBindings attaches those listeners and sets the included title
 * bar's title and finish handler. Clicks return through _internalCallbackOnClick, which switches
 * on the source id and calls a method of whichever activity or view model is set at click time.
 * The included title binding follows this one for invalidation, pending checks, lifecycle owner
 * and execution.
 */
package com.aldavik.derivative.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySearchUserBindingImpl extends ActivitySearchUserBinding implements com.aldavik.derivative.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 binding slots: 0 to 7 are views set from the layout (the include takes slot 8), 9 to
        // 17 are views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_black"},
            new int[] {8},
            new int[] {com.aldavik.derivative.R.layout.include_title_black});
        // Views with ids but no expressions are looked up by id, and each id's value is its slot.
        // For example, etSearch lands in slot 10 and reaches the superclass constructor as its
        // first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.aldavik.derivative.R.id.llSearchContent, 9);
        sViewsWithIds.put(com.aldavik.derivative.R.id.etSearch, 10);
        sViewsWithIds.put(com.aldavik.derivative.R.id.llSearchGroup, 11);
        sViewsWithIds.put(com.aldavik.derivative.R.id.etSearchGroup, 12);
        sViewsWithIds.put(com.aldavik.derivative.R.id.groupHint, 13);
        sViewsWithIds.put(com.aldavik.derivative.R.id.groupListView, 14);
        sViewsWithIds.put(com.aldavik.derivative.R.id.recyclerCls, 15);
        sViewsWithIds.put(com.aldavik.derivative.R.id.tagFlowLayout, 16);
        sViewsWithIds.put(com.aldavik.derivative.R.id.groupFlowLayout, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views have no ids but receive click listeners, so they are held only here.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView7;
    // listeners
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback15;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback11;

    // Dirty flags
    private long mDirtyFlags = -1;
    public ActivitySearchUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivitySearchUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the included title binding, so changes to it reach
        // onFieldChange as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (com.aldavik.derivative.databinding.IncludeTitleBlackBinding) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.flyco.roundview.RoundLinearLayout) bindings[9]
            , (com.flyco.roundview.RoundLinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (com.flyco.roundview.RoundTextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.ivClear.setTag(null);
        this.ivProductClear.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        // Registers the include as observed field 0 and ties its lifecycle and rebinds to this
        // binding.
        setContainedBinding(this.includeTitle);
        this.tvRecommend.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 5);
        mCallback12 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 4);
        mCallback10 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 2);
        mCallback16 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 8);
        mCallback15 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 7);
        mCallback14 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 6);
        mCallback11 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 3);
        // Schedules the first pass, which attaches all listeners, because the constructor sets
        // none directly.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending 0x1, 0x2 or 0x4 bits are
                // dropped; 0x8 alone already triggers every view update.
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated too, so its own views rebind with the new title and finish
        // handler.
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
        // A pending pass in the include counts as pending here, because this binding runs it
        // through executeBindingsOn.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 22 name the activity and viewModel variables. Any other id changes nothing and
        // returns false, so callers can tell the variable is not declared here.
        if (2 == variableId) {
            setActivity((com.aldavik.derivative.ui.search.SearchActivity) variable);
        }
        else if (22 == variableId) {
            setViewModel((com.aldavik.derivative.ui.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x2, but executeBindings tests only 0x8, so a new activity changes no views.
     * Clicks pick it up because the callback reads mActivity at click time.
     */
    public void setActivity(@Nullable com.aldavik.derivative.ui.search.SearchActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Flag 0x4 likewise drives no view update; the view model matters only when a click handler
     * reads mViewModel.
     */
    public void setViewModel(@Nullable com.aldavik.derivative.ui.search.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * The include gets the same lifecycle owner so that it observes data in step with this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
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
     * the base class requests a rebind; other field ids are ignored.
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
        // The flags are snapshotted and cleared under the lock, so a setter called during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldavik.derivative.ui.search.SearchActivity activity = mActivity;
        com.aldavik.derivative.ui.search.SearchViewModel viewModel = mViewModel;
        java.lang.String includeTitleTitle = null;

        // The title is computed only on a full invalidation; otherwise it stays null and is never
        // applied.
        if ((dirtyFlags & 0x8L) != 0) {
                // read "商标查询"
                includeTitleTitle = "商标查询";
        }
        // Listeners and the title are applied only when 0x8 is set. A pass triggered only by
        // setActivity (0x2) or an include change (0x1) skips this block and leaves the earlier
        // listeners in place.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivClear.setOnClickListener(mCallback10);
            this.ivProductClear.setOnClickListener(mCallback12);
            this.mboundView4.setOnClickListener(mCallback13);
            this.mboundView6.setOnClickListener(mCallback15);
            this.mboundView7.setOnClickListener(mCallback16);
            this.tvRecommend.setOnClickListener(mCallback14);
            this.tvSearch.setOnClickListener(mCallback11);
            this.includeTitle.setFinish(mCallback9);
            this.includeTitle.setTitle(includeTitleTitle);
        }
        // Runs the include's own pending bindings in the same pass, after its title and finish
        // handler have been set.
        executeBindingsOn(includeTitle);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both variables are read once per click, so the whole switch sees one consistent pair.
        // Each case does nothing when the variable it needs is still null. For example, tapping
        // ivClear fires mCallback10, which reaches source 2 and calls activity.clear().
        com.aldavik.derivative.ui.search.SearchViewModel viewModel = mViewModel;
        // localize variables for thread safety
        com.aldavik.derivative.ui.search.SearchActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            // Source 1 comes from the included title bar's finish handler.
            case 1: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.finish();
                }
                break;
            }
            case 2: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.clear();
                }
                break;
            }
            case 3: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onSearch();
                }
                break;
            }
            case 4: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.clearProduct();
                }
                break;
            }
            // Source 5 comes from mboundView4 and source 6 from tvRecommend, and both call
            // toRecommend.
            case 5: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.toRecommend();
                }
                break;
            }
            case 6: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.toRecommend();
                }
                break;
            }
            // Sources 7 and 8 come from mboundView6 and mboundView7 and act on the view model, not
            // the activity.
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.deleteAll();
                }
                break;
            }
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.deleteGroupAll();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
