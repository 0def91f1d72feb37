/*
 * Connects a SaleFragment to the fragment_sale views. mapBindings fills an 11-slot array, five
 * tagged views are kept as private fields, and five click listeners route back into the fragment.
 * The constructor creates the listeners with source ids and calls invalidateAll, which sets dirty
 * bit 0x2. executeBindings then attaches the listeners. Clicks reach _internalCallbackOnClick,
 * which reads mFragment when the click happens. mDirtyFlags is shared state guarded by
 * synchronizing on this instance.
 */
package com.aldavik.derivative.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldavik.derivative.R;
import com.aldavik.derivative.generated.callback.OnClickListener;

public class FragmentSaleBindingImpl extends FragmentSaleBinding implements com.aldavik.derivative.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 10 are resolved by view id. Slots 0 to 5 come from binding tags; for example
        // R.id.recyclerTab goes to slot 8 and becomes recyclerTab.
        sViewsWithIds.put(R.id.bgBanner, 6);
        sViewsWithIds.put(R.id.recyclerViewMenu, 7);
        sViewsWithIds.put(R.id.recyclerTab, 8);
        sViewsWithIds.put(R.id.adTabLayout, 9);
        sViewsWithIds.put(R.id.recommendRecycler, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.flyco.roundview.RoundLinearLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;

    /**
     * Asks mapBindings for 11 slots, one past the highest index 10 used in sViewsWithIds.
     */
    public FragmentSaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the id-found views to the base constructor in its parameter order, such as slot 9
        // as MTabLayout.
        super(bindingComponent, root, 0
            , (com.aldavik.derivative.widget.MTabLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // mboundView0 gets no listener. It is kept only so its binding tag can be cleared here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.flyco.roundview.RoundLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback153 = new OnClickListener(this, 4);
        // The source id matches the bindings slot of the target view: mCallback154 has id 5, goes
        // on mboundView5 and calls toCustomer().
        mCallback154 = new OnClickListener(this, 5);
        mCallback151 = new OnClickListener(this, 2);
        mCallback152 = new OnClickListener(this, 3);
        mCallback150 = new OnClickListener(this, 1);
        // Runs after every listener field is assigned, so the first binding pass has all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setFragment((com.aldavik.derivative.ui.sale.SaleFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.aldavik.derivative.ui.sale.SaleFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldavik.derivative.ui.sale.SaleFragment fragment = mFragment;

        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback150);
            this.mboundView2.setOnClickListener(mCallback151);
            this.mboundView3.setOnClickListener(mCallback152);
            this.mboundView4.setOnClickListener(mCallback153);
            this.mboundView5.setOnClickListener(mCallback154);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 2 and 5, on mboundView2 and mboundView5, both call toCustomer(). If no fragment is
        // set, the click is dropped without error.
        switch(sourceId) {
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                com.aldavik.derivative.ui.sale.SaleFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.toSearch();
                }
                break;
            }
            case 4: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                com.aldavik.derivative.ui.sale.SaleFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.toSaleList();
                }
                break;
            }
            case 5: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                com.aldavik.derivative.ui.sale.SaleFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.toCustomer();
                }
                break;
            }
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                com.aldavik.derivative.ui.sale.SaleFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.toCustomer();
                }
                break;
            }
            case 3: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                com.aldavik.derivative.ui.sale.SaleFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.toAllRecommend();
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
    private final View.OnClickListener mCallback153;
    /**
     * Each listener is created once and reused. The source id is the number in the name minus 149.
     */
    private final View.OnClickListener mCallback154;
    private final View.OnClickListener mCallback151;
    private final View.OnClickListener mCallback152;
    private final View.OnClickListener mCallback150;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
