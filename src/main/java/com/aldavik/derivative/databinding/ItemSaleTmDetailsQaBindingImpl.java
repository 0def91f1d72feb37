/*
 * Shows an ArticleInfo's title and summary in two text views. setInfo sets bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings snapshots and clears the mask and, when either bit
 * is set, reads both strings and writes them; null info clears both views.
 */
package com.aldavik.derivative.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldavik.derivative.R;

public class ItemSaleTmDetailsQaBindingImpl extends ItemSaleTmDetailsQaBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // viewLine has no bound expression, so mapBindings locates it by its id and stores it in slot
    // 3 rather than finding it through a binding tag; for that reason the constructor does not
    // clear its tag.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.viewLine, 3);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout llRoot;

  @NonNull
  private final android.widget.TextView tvSummary;

  @NonNull
  private final android.widget.TextView tvTitle;

  /**
   * -1 counts as pending until invalidateAll sets the mask to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemSaleTmDetailsQaBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: 0 llRoot, 1 tvTitle, 2 tvSummary, 3 viewLine.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemSaleTmDetailsQaBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[3]
        );
    this.llRoot = (android.widget.LinearLayout) bindings[0];
    this.llRoot.setTag(null);
    this.tvTitle = (android.widget.TextView) bindings[1];
    this.tvTitle.setTag(null);
    this.tvSummary = (android.widget.TextView) bindings[2];
    this.tvSummary.setTag(null);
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
    // Id 10 matches setInfo's notification; other ids return false without any change.
    if (10 == variableId) {
      setInfo((com.aldavik.derivative.bean.ArticleInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInfo(@Nullable com.aldavik.derivative.bean.ArticleInfo Info) {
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
    // Clearing the mask in the same locked step as reading it means a setInfo during this pass
    // triggers another pass instead of being dropped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.aldavik.derivative.bean.ArticleInfo info = mInfo;
    java.lang.String infoSummary = null;
    java.lang.String infoTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // Example: after setInfo(null) the mask is 0x1, 0x1 & 0x3 is nonzero, and both text views
        // receive null.
        if (info != null) {
            // read info.summary
            infoSummary = info.getSummary();
            // read info.title
            infoTitle = info.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSummary, infoSummary);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, infoTitle);
    }
  }
}
