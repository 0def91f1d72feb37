/*
 * Fills the tab-recommend item from a SaleRecommendInfo. The name is shown in tvName, and the
 * check flag decides both whether the divider is visible and which colour the name takes. setInfo
 * sets bit 0x1 and invalidateAll sets 0x2. executeBindings takes and clears the mask under the
 * lock and, if either bit is set, rewrites all three bindings.
 */
package com.aldavik.derivative.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldavik.derivative.R;

public class ItemSaleTabRecommendBindingImpl extends ItemSaleTabRecommendBinding {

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
  private final android.widget.LinearLayout llRoot;

  @NonNull
  private final android.view.View viewDivider;

  /**
   * Starts fully set, so the binding counts as pending until invalidateAll replaces the mask with
   * 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemSaleTabRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slot 0 is the root llRoot, 1 is tvName and 2 is viewDivider; with no lookup tables, each
    // view is found by its binding tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemSaleTabRecommendBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.llRoot = (android.widget.LinearLayout) bindings[0];
    this.llRoot.setTag(null);
    this.viewDivider = (android.view.View) bindings[2];
    this.viewDivider.setTag(null);
    this.tvName.setTag(null);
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
    // Id 10 is the one setInfo notifies with; the value is cast without a check, and other ids
    // return false.
    if (10 == variableId) {
      setInfo((com.aldavik.derivative.bean.SaleRecommendInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInfo(@Nullable com.aldavik.derivative.bean.SaleRecommendInfo Info) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.aldavik.derivative.bean.SaleRecommendInfo info = mInfo;
    int viewDividerVisibility = 0;
    java.lang.String infoName = null;
    int tvNameInfoCheckBooleanColorBlackTvNameAndroidColorDarkGrey = 0;
    boolean infoCheck = false;

    if ((dirtyFlags & 0x3L) != 0) {



      // A null info keeps name null and check false, which gives the unchecked look.
      if (info != null) {
        // read info.name
        infoName = info.getName();
        // read info.check
        infoCheck = info.getCheck();
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(infoCheck) {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x4L;
            dirtyFlags |= 0x10L;
        }
      }        
        // INVISIBLE, unlike GONE, keeps the divider's space, so the row has the same layout
        // whether or not it is checked. Example: check true gives a visible divider and colorBlack
        // text; false gives a hidden divider and colorDarkGrey text.
        viewDividerVisibility = ((infoCheck) ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        if(infoCheck) {
            tvNameInfoCheckBooleanColorBlackTvNameAndroidColorDarkGrey = getColorFromResource(tvName, R.color.colorBlack);
        }
        else {
            tvNameInfoCheckBooleanColorBlackTvNameAndroidColorDarkGrey = getColorFromResource(tvName, R.color.colorDarkGrey);
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.viewDivider.setVisibility(viewDividerVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, infoName);
      this.tvName.setTextColor(tvNameInfoCheckBooleanColorBlackTvNameAndroidColorDarkGrey);
    }
  }
}
