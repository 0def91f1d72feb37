/*
 * Connects a MineFragment to a layout's views. It maps the inflated tree into a 27-slot array,
 * keeps twelve numbered views as private fields and sends fourteen clicks back into the fragment.
 * The constructor builds each OnClickListener with a source id and then calls invalidateAll, which
 * sets dirty bit 0x4 and requests a rebind. executeBindings attaches every listener when it sees
 * that bit. _internalCallbackOnClick reads mFragment at click time, so a later setFragment
 * redirects clicks without reattaching anything. The dirty flags are shared state, read and
 * written only while synchronized on this instance.
 */
package com.aldavik.derivative.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldavik.derivative.R;
import com.aldavik.derivative.generated.callback.OnClickListener;

public class FragmentMineBindingImpl extends FragmentMineBinding implements com.aldavik.derivative.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id, not by binding tag, each with a fixed slot from 15 to 26 in the
     * bindings array; for example R.id.banner goes to slot 25, which the constructor casts to
     * Banner.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clUserInfo, 15);
        sViewsWithIds.put(R.id.tvUserName, 16);
        sViewsWithIds.put(R.id.tvSlogn, 17);
        sViewsWithIds.put(R.id.tvSaveMoney, 18);
        sViewsWithIds.put(R.id.tvYuan, 19);
        sViewsWithIds.put(R.id.llOutLogin, 20);
        sViewsWithIds.put(R.id.waitNum, 21);
        sViewsWithIds.put(R.id.improveNum, 22);
        sViewsWithIds.put(R.id.ingNum, 23);
        sViewsWithIds.put(R.id.completeNum, 24);
        sViewsWithIds.put(R.id.banner, 25);
        sViewsWithIds.put(R.id.clsNum, 26);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView14;
    /**
     * Slot 2 in the bindings array; it gets source id 2, so a click on it reaches
     * fragment.setting().
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Slot 9; its click id 9 leads to showSubmitDialog(). Each mboundViewN here has click id N.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks root once and fills a 27-slot array. Slots 15 to 26 come from
     * sViewsWithIds, and the lower slots come from the views' binding tags. The private
     * constructor then unpacks the array.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because nothing observable is tracked. Each slot is cast
     * in the base class's parameter order, such as slot 0 to RelativeLayout and slot 25 to Banner,
     * so a layout change that moves a view gives a ClassCastException here.
     */
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.flyco.roundview.RoundTextView) bindings[26]
            , (com.flyco.roundview.RoundTextView) bindings[24]
            , (com.flyco.roundview.RoundTextView) bindings[22]
            , (com.flyco.roundview.RoundTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.flyco.roundview.RoundTextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (com.flyco.roundview.RoundTextView) bindings[21]
            );
        // Clears the binding tag that mapBindings used to find each numbered view. Views located
        // through sViewsWithIds are not touched.
        this.ivPortrait.setTag(null);
        this.llScreen.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvOutLogin.setTag(null);
        // Tags the root with this binding, so a later lookup on the root view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback106 = new OnClickListener(this, 1);
        // The second argument is the source id returned to _internalCallbackOnClick. It equals the
        // bindings slot of the view that gets the listener: mCallback118 has id 13, goes on
        // mboundView13 and ends in toAbout().
        mCallback118 = new OnClickListener(this, 13);
        mCallback116 = new OnClickListener(this, 11);
        mCallback114 = new OnClickListener(this, 9);
        mCallback112 = new OnClickListener(this, 7);
        mCallback110 = new OnClickListener(this, 5);
        mCallback108 = new OnClickListener(this, 3);
        mCallback117 = new OnClickListener(this, 12);
        mCallback107 = new OnClickListener(this, 2);
        mCallback115 = new OnClickListener(this, 10);
        mCallback113 = new OnClickListener(this, 8);
        mCallback111 = new OnClickListener(this, 6);
        mCallback119 = new OnClickListener(this, 14);
        mCallback109 = new OnClickListener(this, 4);
        // Runs last so that every callback field is assigned before a rebind can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setFragment((com.aldavik.derivative.ui.mine.MineFragment) variable);
        }
        else if (5 == variableId) {
            setAvatar((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.aldavik.derivative.ui.mine.MineFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setAvatar(@Nullable java.lang.String Avatar) {
        this.mAvatar = Avatar;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldavik.derivative.ui.mine.MineFragment fragment = mFragment;

        if ((dirtyFlags & 0x4L) != 0) {
            this.ivPortrait.setOnClickListener(mCallback106);
            // Calls loadBingUrl on ivPortrait with a null first value, the icon_mine_photo
            // drawable and false. This happens only on a full invalidation, never when setAvatar
            // is called.
            com.aldavik.derivative.common.utils.DataBindingUtilKt.loadBingUrl(this.ivPortrait, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivPortrait.getContext(), R.drawable.icon_mine_photo), false);
            this.mboundView10.setOnClickListener(mCallback115);
            this.mboundView11.setOnClickListener(mCallback116);
            this.mboundView12.setOnClickListener(mCallback117);
            this.mboundView13.setOnClickListener(mCallback118);
            this.mboundView14.setOnClickListener(mCallback119);
            this.mboundView2.setOnClickListener(mCallback107);
            this.mboundView4.setOnClickListener(mCallback109);
            this.mboundView5.setOnClickListener(mCallback110);
            this.mboundView6.setOnClickListener(mCallback111);
            this.mboundView7.setOnClickListener(mCallback112);
            this.mboundView8.setOnClickListener(mCallback113);
            this.mboundView9.setOnClickListener(mCallback114);
            this.tvOutLogin.setOnClickListener(mCallback108);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                com.aldavik.derivative.ui.mine.MineFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.setPhoto();
                }
                break;
            }
            case 13: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                com.aldavik.derivative.ui.mine.MineFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.toAbout();
                }
                break;
            }
            case 11: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                com.aldavik.derivative.ui.mine.MineFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.toInvoice();
                }
                break;
            }
            case 9: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                com.aldavik.derivative.ui.mine.MineFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.showSubmitDialog();
                }
                break;
            }
            case 7: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                com.aldavik.derivative.ui.mine.MineFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Ids 4 to 7 all call toOrder, passing the id minus 3: mboundView7 has id 7
                    // and passes 4, and mboundView4 passes 1.
                    fragment.toOrder(4);
                }
                break;
            }
            case 5: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                com.aldavik.derivative.ui.mine.MineFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.toOrder(2);
                }
                break;
            }
            case 3: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                com.aldavik.derivative.ui.mine.MineFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Id 3 belongs to tvOutLogin, bindings slot 3. Only the confirm dialog is
                    // shown at this point.
                    fragment.showOutLoginConfirmDialog();
                }
                break;
            }
            case 12: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                com.aldavik.derivative.ui.mine.MineFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.toMaterial();
                }
                break;
            }
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                com.aldavik.derivative.ui.mine.MineFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.setting();
                }
                break;
            }
            case 10: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                com.aldavik.derivative.ui.mine.MineFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.toMsg();
                }
                break;
            }
            case 8: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                com.aldavik.derivative.ui.mine.MineFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.collect();
                }
                break;
            }
            case 6: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                com.aldavik.derivative.ui.mine.MineFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.toOrder(3);
                }
                break;
            }
            case 4: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                com.aldavik.derivative.ui.mine.MineFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.toOrder(1);
                }
                break;
            }
            case 14: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                com.aldavik.derivative.ui.mine.MineFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Id 14 belongs to mboundView14, the last numbered view.
                    fragment.toCustomer();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // callbacks
    private final View.OnClickListener mCallback106;
    /**
     * Each listener is created once in the constructor and reused on every rebind. The source id
     * is the number in the name minus 105.
     */
    private final View.OnClickListener mCallback118;
    private final View.OnClickListener mCallback116;
    private final View.OnClickListener mCallback114;
    private final View.OnClickListener mCallback112;
    private final View.OnClickListener mCallback110;
    private final View.OnClickListener mCallback108;
    private final View.OnClickListener mCallback117;
    private final View.OnClickListener mCallback107;
    private final View.OnClickListener mCallback115;
    private final View.OnClickListener mCallback113;
    private final View.OnClickListener mCallback111;
    private final View.OnClickListener mCallback119;
    private final View.OnClickListener mCallback109;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
