/*
 * Fills the grid item's views from a SaleTrademarkInfo. setInfo stores the item and sets bit 0x1
 * of mDirtyFlags, invalidateAll sets bit 0x2, and both ask ViewDataBinding to schedule a rebind.
 * executeBindings later snapshots and clears the flags under the object's lock. If either bit was
 * set, it copies the price, logo, name, class and collection state into the views. The constructor
 * wires the six views found by mapBindings and ends with invalidateAll, so the first pass runs
 * even before any item is set.
 */
package com.aldavik.derivative.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.aldavik.derivative.R;

public class ItemSaleTmGridBindingImpl extends ItemSaleTmGridBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts or id lookups are used, so these views are found only through their
    // binding tags.
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final RoundLinearLayout mboundView0;

  @NonNull
  private final TextView mboundView5;

  /**
   * Bit 0x1 means the item changed and 0x2 means a full refresh. The initial -1 is replaced by
   * invalidateAll in the constructor.
   */
  private long mDirtyFlags = -1;

  public ItemSaleTmGridBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings returns a six-slot array indexed by each view's binding tag, with slot 0 holding
    // the root RoundLinearLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemSaleTmGridBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot order differs from the superclass parameter order: ivCollection is slot 4 and
    // ivTmLogo is slot 1, while slot 5 is the price TextView kept privately.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.flyco.roundview.RoundTextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // The tags used for lookup are cleared so that the views carry no binding markers afterwards.
    this.ivCollection.setTag(null);
    this.ivTmLogo.setTag(null);
    this.mboundView0 = (com.flyco.roundview.RoundLinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.tvClassify.setTag(null);
    this.tvName.setTag(null);
    // Ties this binding to the root view so it can be fetched from that view later.
    setRootTag(root);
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
        // Returns true until executeBindings clears the flags, for example right after
        // construction, when the flags are 0x2.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 10 is the generated id of the "info" variable
    if (10 == variableId) {
      setInfo((com.aldavik.derivative.bean.SaleTrademarkInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInfo(@Nullable com.aldavik.derivative.bean.SaleTrademarkInfo Info) {
    this.mInfo = Info;
    synchronized(this) {
      // OR-ing keeps a pending 0x2 from invalidateAll: flags of 0x2 become 0x3, and either bit
      // triggers the full refresh.
      mDirtyFlags |= 0x1L;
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
    // Reading and clearing under the lock means a setInfo that runs after this point sets a fresh
    // bit and gets its own pass rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String tvPriceInString = null;
    java.lang.String viLogoInfoString = null;
    java.lang.String sbNameInfoString = null;
    java.lang.String sbStrBigClassIDInfoString = null;
    boolean collectionInfo = false;
    com.aldavik.derivative.bean.SaleTrademarkInfo info = mInfo;

    if ((dirtyFlags & 0x3L) != 0) {



            // With a null item, every string stays null and collectionInfo stays false, so the
            // texts are set to null and selected receives false.
            if (info != null) {
                // read info.tvPrice
                tvPriceInString = info.getTvPrice();
                // read info.vi_logo
                viLogoInfoString = info.getVi_logo();
                // read info.sbName
                sbNameInfoString = info.getSbName();
                // read info.sbStrBigClassID
                sbStrBigClassIDInfoString = info.getSbStrBigClassID();
                // read info.isCollection()
                collectionInfo = info.isCollection();
            }
    }
    // Both bits lead to the same full update, so all five views are rewritten whenever anything is
    // dirty.
    if ((dirtyFlags & 0x3L) != 0) {

        com.aldavik.derivative.common.utils.DataBindingUtilKt.selected(this.ivCollection, collectionInfo);
            // The logo URL is passed together with the icon_error_image drawable, which is
            // resolved from the image view's own context.
            com.aldavik.derivative.common.utils.DataBindingUtilKt.loadBingUrl(this.ivTmLogo, viLogoInfoString, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivTmLogo.getContext(), R.drawable.icon_error_image), false);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, tvPriceInString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassify, sbStrBigClassIDInfoString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, sbNameInfoString);
    }
  }
}
