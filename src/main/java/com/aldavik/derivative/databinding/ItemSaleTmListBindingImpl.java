/*
 * Fills a list row from a SaleTrademarkInfo. setInfo stores the item and ORs bit 0x1 into
 * mDirtyFlags, invalidateAll sets 0x2, and both request a rebind. On the next pass,
 * executeBindings takes and clears the flags under the lock. If either bit was set, it reads seven
 * values from the item and writes them to the collection icon, the rounded logo and five text
 * views. Views are gathered once by mapBindings into nine slots, and the constructor's closing
 * invalidateAll makes sure the first pass runs.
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
import com.flyco.roundview.RoundTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.aldavik.derivative.R;

public class ItemSaleTmListBindingImpl extends ItemSaleTmListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // flPic carries an id rather than a binding tag, so it is mapped by R.id.flPic to slot 8, the
    // last of the nine slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.flPic, 8);
  }

  @NonNull
  private final RoundLinearLayout mboundView0;

  @NonNull
  private final RoundedImageView mboundView1;

  @NonNull
  private final RoundTextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final TextView mboundView5;

  @NonNull
  private final TextView mboundView7;

  /**
   * Bit 0x1 marks a changed item and 0x2 a full refresh. The -1 is overwritten by invalidateAll in
   * the constructor.
   */
  private long mDirtyFlags = -1;

  public ItemSaleTmListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slots 0 to 7 are filled from binding tags and slot 8 from the id map above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemSaleTmListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // flPic comes from slot 8, ivCollection from slot 4 and tvSbBetween from slot 6. Slots 0 to 3,
    // 5 and 7 are kept in private fields.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.widget.TextView) bindings[6]
        );
    // Only the views found by tag have their tags cleared; flPic was located by id and is left
    // alone.
    this.ivCollection.setTag(null);
    this.mboundView0 = (com.flyco.roundview.RoundLinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.flyco.roundview.RoundTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.tvSbBetween.setTag(null);
    setRootTag(root);
    // Sets 0x2 so the first executeBindings updates every view even when no item has been set.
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
        // Returns true whenever any bit is set, for example 0x2 right after construction.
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
      // OR keeps any pending bit: flags of 0x2 become 0x3, and the next pass still performs the
      // single full update.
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
    // Snapshot and reset happen together, so a setInfo arriving during the pass sets a new bit and
    // schedules another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String intClassIDInfoString = null;
    java.lang.String tvPriceInString7 = null;
    boolean collectionInfo = false;
    java.lang.String viLogoInfoString = null;
    java.lang.String sbBetweenInfoString = null;
    java.lang.String sbNameInfoString = null;
    java.lang.String likeness_groupInfoString = null;
    com.aldavik.derivative.bean.SaleTrademarkInfo info = mInfo;

    if ((dirtyFlags & 0x3L) != 0) {



            // When the item is null, all six strings stay null and collectionInfo stays false, so
            // every text is set to null and the icon gets false.
            if (info != null) {
                // read info.intClassID
                intClassIDInfoString = info.getIntClassID();
                // read info.tvPrice
                tvPriceInString7 = info.getTvPrice();
                // read info.vi_logo
                viLogoInfoString = info.getVi_logo();
                // read info.sbBetween
                sbBetweenInfoString = info.getSbBetween();
                // read info.sbName
                sbNameInfoString = info.getSbName();
                // read info.likeness_group
                likeness_groupInfoString = info.getLikeness_group();
                // read info.isCollection()
                collectionInfo = info.isCollection();
            }
    }
    // Slot 1 receives the logo, 2 the class id, 3 the name, 5 the likeness group, 7 the price and
    // 6, through tvSbBetween, the between text.
    if ((dirtyFlags & 0x3L) != 0) {

        com.aldavik.derivative.common.utils.DataBindingUtilKt.selected(this.ivCollection, collectionInfo);
            // The logo URL is passed together with the icon_error_image drawable, which is
            // resolved from the rounded image's context.
            com.aldavik.derivative.common.utils.DataBindingUtilKt.loadBingUrl(this.mboundView1, viLogoInfoString, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.icon_error_image), false);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, intClassIDInfoString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, sbNameInfoString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, likeness_groupInfoString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, tvPriceInString7);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSbBetween, sbBetweenInfoString);
    }
  }
}
