/*
 * Wires the home layout's views to the fragment and two price strings. The constructor fills 19
 * view slots, keeps eleven of the slotted views as fields (nine with click listeners, two showing
 * text), builds nine click callbacks numbered 1 to 9, and calls invalidateAll. Shared state is the
 * long bitmask mDirtyFlags, guarded by synchronizing on this. Setters set a bit and request a
 * rebind, while executeBindings takes and clears the mask in one step and then applies only the
 * branches whose bits are set. Every click goes through _internalCallbackOnClick, which reads
 * mFragment at click time and calls the matching fragment method only when it is non-null.
 */
package com.aldavik.derivative.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldavik.derivative.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.aldavik.derivative.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, using slots 12 to 18. Slots 0 to 11
        // are filled by mapBindings from the binding tags of the views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bgBanner, 12);
        sViewsWithIds.put(R.id.topLayput, 13);
        sViewsWithIds.put(R.id.status_bar_occupy, 14);
        sViewsWithIds.put(R.id.slogan, 15);
        sViewsWithIds.put(R.id.tvDesignPrice, 16);
        sViewsWithIds.put(R.id.etNeed, 17);
        sViewsWithIds.put(R.id.etPhone, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The number in each mboundView name is that view's slot in the bindings array.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final com.flyco.roundview.RoundTextView mboundView10;
    @NonNull
    private final com.flyco.roundview.RoundTextView mboundView11;
    @NonNull
    private final com.flyco.roundview.RoundLinearLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.FrameLayout mboundView9;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    /**
     * Each callback field's number is its source id plus 64; for example, mCallback69 is built
     * with id 5 and mCallback72 with id 8.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count, covering indices 0 to 18, where the highest id-mapped slot is 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means no observable fields are tracked, which is consistent with
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (com.aldavik.derivative.common.widget.PlaceholderView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view, now that the reference
        // is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.flyco.roundview.RoundTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.flyco.roundview.RoundTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (com.flyco.roundview.RoundLinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Records this binding on the root view, so that a later bind on the same view can find
        // it.
        setRootTag(root);
        // listeners
        mCallback69 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 5);
        mCallback67 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 3);
        mCallback68 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 4);
        mCallback65 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 1);
        mCallback66 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 2);
        mCallback72 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 8);
        mCallback73 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 9);
        mCallback70 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 6);
        mCallback71 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 7);
        // This replaces the all-ones initial mask with 0x10 alone. Because both tested text masks,
        // 0x14 and 0x12, include 0x10, the first executeBindings attaches all listeners and also
        // sets both price texts, even if they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any earlier bits. Bit 0x10 by itself still
                // enters every branch of executeBindings.
                mDirtyFlags = 0x10L;
        }
        // Only schedules executeBindings; no view changes happen in this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1, which setFragment sets.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids checked here match the ones each setter passes to notifyPropertyChanged. An
        // unrecognised id returns false, so the caller can tell that the variable does not belong
        // to this layout.
        boolean variableSet = true;
        if (8 == variableId) {
            setFragment((com.aldavik.derivative.ui.home.HomeFragment) variable);
        }
        else if (4 == variableId) {
            setAiPrice((String) variable);
        }
        else if (3 == variableId) {
            setAiInsurePrice((String) variable);
        }
        else if (22 == variableId) {
            setViewModel((com.aldavik.derivative.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.aldavik.derivative.ui.home.HomeFragment Fragment) {
        // The value is stored before the bit is set, so a rebind that sees the bit also reads the
        // new value.
        this.mFragment = Fragment;
        synchronized(this) {
            // OR-ing keeps bits that other setters have set but that are not yet bound.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells registered observers that property 8 changed; requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setAiPrice(@Nullable String AiPrice) {
        // Bit 0x2 is tested by the 0x12 branch, which writes aiPrice into mboundView8.
        this.mAiPrice = AiPrice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setAiInsurePrice(@Nullable String AiInsurePrice) {
        // Bit 0x4 is tested by the 0x14 branch, which writes aiInsurePrice into mboundView5.
        this.mAiInsurePrice = AiInsurePrice;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.aldavik.derivative.ui.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observable fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setter running at the same time either
        // lands before the snapshot or sets a fresh bit for the next pass, so no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once after the snapshot, so each branch works from one consistent
        // set of values.
        com.aldavik.derivative.ui.home.HomeFragment fragment = mFragment;
        java.lang.String aiPrice = mAiPrice;
        java.lang.String aiInsurePrice = mAiInsurePrice;

        // Listeners are attached only on full invalidation. Because the callbacks are final and
        // look up mFragment when clicked, replacing the fragment needs no rebinding.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback65);
            this.mboundView10.setOnClickListener(mCallback72);
            this.mboundView11.setOnClickListener(mCallback73);
            this.mboundView2.setOnClickListener(mCallback66);
            this.mboundView3.setOnClickListener(mCallback67);
            this.mboundView4.setOnClickListener(mCallback68);
            this.mboundView6.setOnClickListener(mCallback69);
            this.mboundView7.setOnClickListener(mCallback70);
            this.mboundView9.setOnClickListener(mCallback71);
        }
        // The mask 0x14 is 0x10 | 0x4. After only setAiInsurePrice, the flags are 0x4: 0x4 & 0x14
        // is non-zero, so mboundView5 updates, while 0x4 & 0x12 is 0, so mboundView8 is left
        // alone.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, aiInsurePrice);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, aiPrice);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids route as follows: 1 calls toCustomer from mboundView1, 2 calls toSearch from
        // mboundView2, 3 and 4 call toReg(2) from mboundView3 and mboundView4, 5 and 6 call
        // toReg(1) from mboundView6 and mboundView7, 7 calls toDesign from mboundView9, 8 calls
        // toCompany from mboundView10, and 9 calls submit from mboundView11. An id outside 1 to 9
        // does nothing.
        switch(sourceId) {
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.aldavik.derivative.ui.home.HomeFragment fragment = mFragment;



                // A null fragment at click time means the click is silently ignored.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.toCustomer();
                }
                break;
            }
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.aldavik.derivative.ui.home.HomeFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.toSearch();
                }
                break;
            }
            case 3: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.aldavik.derivative.ui.home.HomeFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Cases 3 and 4 both pass 2, so two different views lead to the same call.
                    fragment.toReg(2);
                }
                break;
            }
            case 4: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.aldavik.derivative.ui.home.HomeFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.toReg(2);
                }
                break;
            }
            case 5: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.aldavik.derivative.ui.home.HomeFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Cases 5 and 6 both pass 1.
                    fragment.toReg(1);
                }
                break;
            }
            case 6: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.aldavik.derivative.ui.home.HomeFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.toReg(1);
                }
                break;
            }
            case 7: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.aldavik.derivative.ui.home.HomeFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.toDesign();
                }
                break;
            }
            case 8: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.aldavik.derivative.ui.home.HomeFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.toCompany();
                }
                break;
            }
            case 9: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.aldavik.derivative.ui.home.HomeFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.submit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): aiPrice
        flag 2 (0x4L): aiInsurePrice
        flag 4 (0x10L): initial binding of the click listeners
    flag mapping end*/
}
