/*
 * Binds the sale payment screen: it maps the inflated views, fills texts and the logo from a
 * SaleTrademarkInfo and a PriceInfo, and routes five click listeners to a SalePayActivity. Setters
 * store a variable, OR a bit into mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock and updates only the view groups whose bits are set. The
 * included title bar is a nested binding that is invalidated, checked for pending work, given the
 * lifecycle owner and executed together with this one. Clicks read the activity at click time, so
 * with no activity set they do nothing.
 */
package com.aldavik.derivative.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldavik.derivative.R;

public class ActivitySalePayBindingImpl extends ActivitySalePayBinding implements com.aldavik.derivative.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots in total, matching the count passed to mapBindings. Slot 0, the root
        // LinearLayout, holds the include_title_black layout, whose binding lands in slot 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_black"},
            new int[] {14},
            new int[] {com.aldavik.derivative.R.layout.include_title_black});
        sViewsWithIds = new android.util.SparseIntArray();
        // flPic has no data expression, so it is located by its id rather than a tag and stored in
        // slot 15, the last slot.
        sViewsWithIds.put(com.aldavik.derivative.R.id.flPic, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final com.flyco.roundview.RoundTextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final com.flyco.roundview.RoundTextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and places each tagged view, the id-only flPic and the included
     * title binding into a 16-slot array by index; the private constructor then unpacks that
     * array.
     */
    public ActivitySalePayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySalePayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the included title binding is observed as local field 0, the only
        // case onFieldChange handles. The view arguments hand the named views from their slots to
        // the base class fields.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[15]
            , (com.aldavik.derivative.databinding.IncludeTitleBlackBinding) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (com.flyco.roundview.RoundFrameLayout) bindings[7]
            , (com.flyco.roundview.RoundLinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            );
        // Makes the title include a child of this binding so it is bound as part of this binding's
        // passes.
        setContainedBinding(this.includeTitle);
        // Clearing each view's tag removes the lookup tag that mapBindings used to find the view.
        this.ivClause.setTag(null);
        this.ivLogo.setTag(null);
        this.llAdvance.setTag(null);
        this.llFull.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (com.flyco.roundview.RoundTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.flyco.roundview.RoundTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCls.setTag(null);
        this.tvPayPrice.setTag(null);
        this.tvTmName.setTag(null);
        // Attaches this binding to the root view so the binding can be retrieved from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback59 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 3);
        // Each listener is built with this binding and a source id. The ids 1 to 5 match the cases
        // in _internalCallbackOnClick, and executeBindings attaches the listeners to their views.
        mCallback57 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 1);
        mCallback60 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 4);
        mCallback58 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 2);
        mCallback61 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 5);
        // Starts fully dirty so the first executeBindings pass sets the listeners, the title and
        // all texts.
        invalidateAll();
    }

    /**
     * Sets mDirtyFlags to exactly 0x20, the full-refresh bit that every section of executeBindings
     * tests, replacing the initial -1 and any pending bits. The title include is invalidated as
     * well so its own views refresh in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while any bit remains set here or the title include still has pending
     * bindings. The include is checked outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by numeric variable id to the typed setter. A value of the wrong type makes the
     * cast throw, and an unknown id returns false instead of throwing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setInfo((com.aldavik.derivative.bean.SaleTrademarkInfo) variable);
        }
        else if (15 == variableId) {
            setPrice((com.aldavik.derivative.bean.PriceInfo) variable);
        }
        else if (17 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setActivity((com.aldavik.derivative.ui.sale.pay.SalePayActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x2, which executeBindings tests with the 0x22 mask to reload the logo and the
     * three trademark texts. A null info leaves the locals null, so those three texts are set to
     * null.
     */
    public void setInfo(@Nullable com.aldavik.derivative.bean.SaleTrademarkInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Marks bit 0x4 for the four price texts tested with mask 0x24. tvSalePrice feeds both
     * mboundView6 and tvPayPrice.
     */
    public void setPrice(@Nullable com.aldavik.derivative.bean.PriceInfo Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
    }
    /**
     * Marks bit 0x10, which no section of executeBindings tests. The activity matters only when a
     * click arrives, because _internalCallbackOnClick reads mActivity at that moment.
     */
    public void setActivity(@Nullable com.aldavik.derivative.ui.sale.pay.SalePayActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the title include so both bindings observe one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the title include, is observed. Any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.aldavik.derivative.databinding.IncludeTitleBlackBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 and returns true only for fieldId 0. Other field ids are ignored and return
     * false.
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

    /**
     * Bit map: 0x1 title include changed, 0x2 info, 0x4 price, 0x10 activity, 0x20 full refresh.
     * The flags are copied and zeroed inside one lock, so a setter running during the pass sets
     * bits for the next pass instead of losing them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoTvPrice = null;
        // Each variable is read once into a local so that one pass sees a single value even if a
        // setter runs meanwhile.
        com.aldavik.derivative.bean.SaleTrademarkInfo info = mInfo;
        com.aldavik.derivative.bean.PriceInfo price = mPrice;
        java.lang.String infoVi_logo = null;
        java.lang.String priceTvSalePrice = null;
        java.lang.String infoSbName = null;
        java.lang.String priceTvPercent = null;
        java.lang.String infoClassName = null;
        java.lang.String priceTvDepositPrice = null;
        com.aldavik.derivative.ui.sale.pay.SalePayActivity activity = mActivity;

        // Example: after setInfo alone the flags are 0x2, and 0x2 & 0x22 is nonzero, so the info
        // getters run. After invalidateAll they are 0x20, which also passes, so the texts bind
        // even while info is still null.
        if ((dirtyFlags & 0x22L) != 0) {
            // read info.tvPrice
            if (info != null) {
                infoTvPrice = info.getTvPrice();
                // read info.vi_logo
                infoVi_logo = info.getVi_logo();
                // read info.sbName
                infoSbName = info.getSbName();
                // read info.className
                infoClassName = info.getClassName();
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // read price.tvSalePrice
            if (price != null) {
                priceTvSalePrice = price.getTvSalePrice();
                // read price.tvPercent
                priceTvPercent = price.getTvPercent();
                // read price.tvDepositPrice
                priceTvDepositPrice = price.getTvDepositPrice();
            }
        }

        // Runs only on a full refresh (0x20). The listeners and the fixed title do not depend on
        // any variable, so a later setInfo (0x2) or setPrice (0x4) skips this block.
        if ((dirtyFlags & 0x20L) != 0) {
            this.includeTitle.setFinish(mCallback57);
            this.includeTitle.setTitle(getRoot().getResources().getString(R.string.sale_order));
            com.aldavik.derivative.common.utils.DataBindingUtilKt.selected(this.ivClause, false);
            this.llAdvance.setOnClickListener(mCallback59);
            this.llFull.setOnClickListener(mCallback58);
            this.mboundView11.setOnClickListener(mCallback60);
            this.mboundView13.setOnClickListener(mCallback61);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Passes info's vi_logo together with the icon_error_image drawable to loadBingUrl for
            // the logo view.
            com.aldavik.derivative.common.utils.DataBindingUtilKt.loadBingUrl(this.ivLogo, infoVi_logo, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivLogo.getContext(), R.drawable.icon_error_image), false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, infoTvPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCls, infoClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTmName, infoSbName);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, priceTvSalePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, priceTvPercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, priceTvDepositPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayPrice, priceTvSalePrice);
        }
        // The title include runs its pending bindings after receiving setFinish and setTitle
        // above, so it shows them in this same pass.
        executeBindingsOn(includeTitle);
    }

    /**
     * Source ids map to actions: 1 finish, 2 selectPayType(2) from llFull, 3 selectPayType(1) from
     * llAdvance, 4 toUrlSale from mboundView11, 5 toOrder from mboundView13. mActivity is copied
     * once so the null check and the call use the same reference. With no activity set, a click
     * does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        com.aldavik.derivative.ui.sale.pay.SalePayActivity activity = mActivity;
        switch(sourceId) {
            case 3: {
                if ((activity != null)) {
                    activity.selectPayType(1);
                }
                break;
            }
            case 1: {
                if ((activity != null)) {
                    activity.finish();
                }
                break;
            }
            case 4: {
                if ((activity != null)) {
                    activity.toUrlSale();
                }
                break;
            }
            case 2: {
                if ((activity != null)) {
                    activity.selectPayType(2);
                }
                break;
            }
            case 5: {
                if ((activity != null)) {
                    activity.toOrder();
                }
                break;
            }
        }
    }
}
