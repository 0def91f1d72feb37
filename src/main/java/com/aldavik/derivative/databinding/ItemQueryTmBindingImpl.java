/*
 * Binds one SearchTrademarkInfo to the item_query_tm views. The constructor maps the inflated
 * hierarchy into a 21-slot array, passes 17 views to the parent constructor, keeps four more
 * privately, and calls invalidateAll to schedule the first pass. setInfo, or setVariable with id
 * 10, stores the row, sets a dirty bit and requests a rebind; executeBindings later copies and
 * clears the bits under the lock, reads five values from the row and writes them into the
 * collection icon, the image and three text views. No observable fields are tracked, so a change
 * inside an already set SearchTrademarkInfo reaches the views only after another setInfo or
 * invalidateAll.
 */
package com.aldavik.derivative.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavik.derivative.R;
import com.aldavik.derivative.common.utils.DataBindingUtilKt;

/**
 * In mDirtyFlags, bit 0x1 means info changed and bit 0x2 means everything is invalid;
 * executeBindings writes the views when either is set.
 */
public class ItemQueryTmBindingImpl extends ItemQueryTmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 20 belong to views that have an id but no bound expression and are located by
        // id; slots 0 to 5 are resolved from the tags of the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flPic, 6);
        sViewsWithIds.put(R.id.processStatus, 7);
        sViewsWithIds.put(R.id.gradientView, 8);
        sViewsWithIds.put(R.id.moreBetween, 9);
        sViewsWithIds.put(R.id.tvSimHint, 10);
        sViewsWithIds.put(R.id.llAIAnalysis, 11);
        sViewsWithIds.put(R.id.AIAnalysis, 12);
        sViewsWithIds.put(R.id.shadowHeight, 13);
        sViewsWithIds.put(R.id.llAnalysis, 14);
        sViewsWithIds.put(R.id.shadowAnalysis, 15);
        sViewsWithIds.put(R.id.expandAll, 16);
        sViewsWithIds.put(R.id.wantBuy, 17);
        sViewsWithIds.put(R.id.goBuy, 18);
        sViewsWithIds.put(R.id.canBuy, 19);
        sViewsWithIds.put(R.id.custom, 20);
    }
    // views
    @NonNull
    private final com.flyco.roundview.RoundLinearLayout mboundView0;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemQueryTmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one more than the highest slot index, 20, so adding a slot means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemQueryTmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is registered, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.flyco.roundview.RoundTextView) bindings[12]
            , (com.flyco.roundview.RoundTextView) bindings[19]
            , (com.flyco.roundview.RoundTextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.FrameLayout) bindings[6]
            , (com.flyco.roundview.RoundTextView) bindings[18]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.flyco.roundview.RoundTextView) bindings[7]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (com.flyco.roundview.RoundTextView) bindings[10]
            , (com.flyco.roundview.RoundTextView) bindings[17]
            );
        // Clears the slot tags that mapBindings read, so they do not stay on the views.
        this.ivCollection.setTag(null);
        this.mboundView0 = (com.flyco.roundview.RoundLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvSbBetween.setTag(null);
        // Stores this binding on the root so a later lookup from the root view can find it.
        setRootTag(root);
        // Sets the invalidate bit so the first executeBindings fills every bound view even while
        // info is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because bit 0x2 on its own already makes
                // executeBindings refresh every view.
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
        // 10 is the variable id of "info"
        if (10 == variableId) {
            setInfo((com.aldavik.derivative.bean.SearchTrademarkInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.aldavik.derivative.bean.SearchTrademarkInfo Info) {
        // Only the flag update is inside the lock; the field write comes before it.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        // requestRebind merges requests, so several setInfo calls before bindings run lead to one
        // executeBindings with the last value.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change that should
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing inside one locked block means a setInfo arriving mid-pass sets a
        // fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldavik.derivative.bean.SearchTrademarkInfo info = mInfo;
        java.lang.String infoSbBetween = null;
        boolean infoIsCollection = false;
        java.lang.String infoTmCls = null;
        java.lang.String infoTm_name = null;
        java.lang.String infoImg_url = null;

        // The 0x3 mask accepts either bit: flags 0x1 give 0x1 & 0x3 = 1, so the row is read; flags
        // 0 skip the whole pass.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null info the defaults stay, so null strings and false are written to the
                // views.
                if (info != null) {
                    // read info.sbBetween
                    infoSbBetween = info.getSbBetween();
                    // read info.isCollection()
                    infoIsCollection = info.isCollection();
                    // read info.tmCls
                    infoTmCls = info.getTmCls();
                    // read info.tm_name
                    infoTm_name = info.getTm_name();
                    // read info.img_url
                    infoImg_url = info.getImg_url();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            DataBindingUtilKt.selected(this.ivCollection, infoIsCollection);
            // icon_error_image is passed as the fallback drawable and is resolved from the image
            // view's context on each pass.
            DataBindingUtilKt.loadBingUrl(this.mboundView1, infoImg_url, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.icon_error_image), false);
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoTm_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, infoTmCls);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSbBetween, infoSbBetween);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
