/*
 * Binds a recommended-sale item to its views from two inputs: a login flag and a
 * SaleTrademarkInfo. Each setter stores its value, sets its bit in a shared mask under the object
 * lock, notifies listeners and requests a rebind. executeBindings later takes and clears the mask
 * and refreshes only the views whose inputs changed. Bit 0x1 is the login flag, 0x2 the info and
 * 0x4 means everything, so the constructor's invalidateAll makes the first pass fill every view.
 */
package com.aldavik.derivative.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldavik.derivative.R;

public class ItemSaleRecommendBindingImpl extends ItemSaleRecommendBinding {

    /**
     * Both lookup tables are null, so mapBindings finds every view by its binding tag alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.flyco.roundview.RoundLinearLayout llRecommend;
    @NonNull
    private final android.widget.TextView tvPriceOne;
    @NonNull
    private final android.widget.LinearLayout llPrice;
    @NonNull
    private final android.widget.TextView tvPriceTwo;
    /**
     * Starts at -1 so hasPendingBindings reports work even before the constructor reaches
     * invalidateAll, which narrows the mask to 0x4.
     */
    private long mDirtyFlags = -1L;
    public ItemSaleRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSaleRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 1, 2 and 3 go to the base class's four public views; slot 0 is the root layout
        // and slots 5 to 7 hold the price views.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.flyco.roundview.RoundTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivCollection.setTag(null);
        this.ivTmLogo.setTag(null);
        this.llRecommend = (com.flyco.roundview.RoundLinearLayout) bindings[0];
        this.llRecommend.setTag(null);
        this.tvPriceOne = (android.widget.TextView) bindings[5];
        this.tvPriceOne.setTag(null);
        this.llPrice = (android.widget.LinearLayout) bindings[6];
        this.llPrice.setTag(null);
        this.tvPriceTwo = (android.widget.TextView) bindings[7];
        this.tvPriceTwo.setTag(null);
        this.tvClassify.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 matches both the 0x5 and the 0x6 tests in
                // executeBindings, so every view is refreshed.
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
        // Each id matches the one its setter passes to notifyPropertyChanged; the value is cast
        // unchecked, and an unknown id returns false with nothing changed.
        if (12 == variableId) {
            setIsLogin((java.lang.Boolean) variable);
        }
        else if (10 == variableId) {
            setInfo((com.aldavik.derivative.bean.SaleTrademarkInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLogin(@Nullable java.lang.Boolean IsLogin) {
        this.mIsLogin = IsLogin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable com.aldavik.derivative.bean.SaleTrademarkInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask in one locked step means a setter that runs during this
        // pass sets a fresh bit and gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLogin = mIsLogin;
        com.aldavik.derivative.bean.SaleTrademarkInfo info = mInfo;
        java.lang.String infoTvPrice = null;
        int ivCollectionVisibility = 0;
        java.lang.String infoVi_logo = null;
        boolean infoIsCollection = false;
        java.lang.String infoSbName = null;
        java.lang.String infoSbStrBigClassID = null;

        // Example: after setIsLogin(true) only 0x1 is set; 0x1 & 0x5 is nonzero, so visibility is
        // computed, while 0x1 & 0x6 is zero and the info views keep their values.
        if ((dirtyFlags & 0x5L) != 0) {
                // read safeUnbox(isLogin)
                boolean isLoginBoolean = ViewDataBinding.safeUnbox(isLogin);
            // safeUnbox turns a null login flag into false, which gives GONE below.
            if((dirtyFlags & 0x5L) != 0) {
                if(isLoginBoolean) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            // the price row is only shown to logged-in users
            ivCollectionVisibility = ((isLoginBoolean) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With null info every string stays null and isCollection stays false, so the
                // views below are cleared rather than left showing an earlier item.
                if (info != null) {
                    // read info.tvPrice
                    infoTvPrice = info.getTvPrice();
                    // read info.vi_logo
                    infoVi_logo = info.getVi_logo();
                    // read info.sbName
                    infoSbName = info.getSbName();
                    // read info.sbStrBigClassID
                    infoSbStrBigClassID = info.getSbStrBigClassID();
                    // read info.isCollection()
                    infoIsCollection = info.isCollection();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both price text views get the same price string; the error drawable passed to
            // loadBingUrl is looked up on every pass.
            com.aldavik.derivative.common.utils.DataBindingUtilKt.selected(this.ivCollection, infoIsCollection);
            com.aldavik.derivative.common.utils.DataBindingUtilKt.loadBingUrl(this.ivTmLogo, infoVi_logo, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivTmLogo.getContext(), R.drawable.icon_error_image), false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceOne, infoTvPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceTwo, infoTvPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassify, infoSbStrBigClassID);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, infoSbName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The visibility computed from the login flag is applied to llPrice, not to
            // ivCollection.
            this.llPrice.setVisibility(ivCollectionVisibility);
        }
    }
}
