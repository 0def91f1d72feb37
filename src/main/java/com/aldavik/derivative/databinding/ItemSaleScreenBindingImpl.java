/*
 * Fills the sale-screen item from a SaleScreenType. Its name goes into the text view, and its
 * check flag both shows or hides the check icon and picks the text colour. setInfo records the
 * change as bit 0x1 and invalidateAll as bit 0x2. executeBindings refreshes all three bindings
 * whenever either bit is set.
 */
package com.aldavik.derivative.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldavik.derivative.R;

public class ItemSaleScreenBindingImpl extends ItemSaleScreenBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * -1 marks work as pending until invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemSaleScreenBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: 0 is the root llScreen, 1 the name text and 2 the check icon; with both lookup
    // tables null, every view is found by its binding tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemSaleScreenBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (com.flyco.roundview.RoundLinearLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    this.ivClassifySmallCheck.setTag(null);
    this.llScreen.setTag(null);
    this.tvClassifySmall.setTag(null);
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 10 is accepted, matching setInfo's notifyPropertyChanged call; any other id returns
    // false.
    if (10 == variableId) {
      setInfo((com.aldavik.derivative.bean.SaleScreenType) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInfo(@Nullable com.aldavik.derivative.bean.SaleScreenType Info) {
    this.mInfo = Info;
    synchronized(this) {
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
    synchronized(this) {
      // Copying and clearing the mask together under the lock lets a setInfo that arrives mid-pass
      // set a new bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.aldavik.derivative.bean.SaleScreenType info = mInfo;
    int ivClassifySmallCheckVisibility = 0;
    java.lang.String tvClassifySmallName = null;
    int tvClassifySmallCheckBooleanColorPrimaryTvClassifySmallAndroidColorBlack = 0;
    boolean tvClassifySmallCheckBoolean = false;

    if ((dirtyFlags & 0x3L) != 0) {



      // Null info leaves the name null and check false, so the icon is hidden and the text turns
      // colorBlack.
      if (info != null) {
        // read info.name
        tvClassifySmallName = info.getName();
        // read info.check
        tvClassifySmallCheckBoolean = info.getCheck();
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(tvClassifySmallCheckBoolean) {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x4L;
            dirtyFlags |= 0x10L;
        }
      }

        // Example: check true gives VISIBLE and colorPrimary; check false gives GONE, which
        // removes the icon from the layout, and colorBlack. The colour is resolved through the
        // text view on each pass.
        ivClassifySmallCheckVisibility = ((tvClassifySmallCheckBoolean) ? android.view.View.VISIBLE : android.view.View.GONE);
        if(tvClassifySmallCheckBoolean) {
            tvClassifySmallCheckBooleanColorPrimaryTvClassifySmallAndroidColorBlack = getColorFromResource(tvClassifySmall, R.color.colorPrimary);
        }
        else {
            tvClassifySmallCheckBooleanColorPrimaryTvClassifySmallAndroidColorBlack = getColorFromResource(tvClassifySmall, R.color.colorBlack);
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.ivClassifySmallCheck.setVisibility(ivClassifySmallCheckVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassifySmall, tvClassifySmallName);
      this.tvClassifySmall.setTextColor(tvClassifySmallCheckBooleanColorPrimaryTvClassifySmallAndroidColorBlack);
    }
  }
}
