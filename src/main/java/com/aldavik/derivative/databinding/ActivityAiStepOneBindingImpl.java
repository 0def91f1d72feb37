/*
 * Concrete binding for activity_ai_step_one: it maps 18 view slots, routes clicks to
 * AIStepOneActivity methods and fills the title and the name text. Changes are tracked in
 * mDirtyFlags: setters and the included title's change callback OR in bits, invalidateAll sets the
 * constant bit, and executeBindings takes and clears the flags under the lock, then updates only
 * the views whose bits are set. Every click goes through a generated OnClickListener tagged with a
 * source id and lands in _internalCallbackOnClick, which reads mActivity at click time.
 */
package com.aldavik.derivative.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavik.derivative.R;

public class ActivityAiStepOneBindingImpl extends ActivityAiStepOneBinding implements com.aldavik.derivative.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot 1, the FrameLayout kept as mboundView1, holds the include_title_black layout, whose
    // binding is stored at slot 12.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    sIncludes.setIncludes(1, 
      new String[] {"include_title_black"},
      new int[] {12},
      new int[] {R.layout.include_title_black});
    // Views with ids but no binding expressions, placed at slots 13 to 17 of the mapped array.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tmDescribe, 13);
    sViewsWithIds.put(R.id.llPic, 14);
    sViewsWithIds.put(R.id.tmPic, 15);
    sViewsWithIds.put(R.id.llPicNoData, 16);
    sViewsWithIds.put(R.id.tmpic_hint, 17);
  }
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x8 before
   * any binding runs.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView1;
  @NonNull
  private final com.flyco.roundview.RoundTextView mboundView10;
  @NonNull
  private final com.flyco.roundview.RoundTextView mboundView11;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView7;
  // listeners
  private final android.view.View.OnClickListener mCallback138;
  private final android.view.View.OnClickListener mCallback136;
  private final android.view.View.OnClickListener mCallback134;
  private final android.view.View.OnClickListener mCallback132;
  private final android.view.View.OnClickListener mCallback130;
  private final android.view.View.OnClickListener mCallback129;
  private final android.view.View.OnClickListener mCallback137;
  private final android.view.View.OnClickListener mCallback135;
  private final android.view.View.OnClickListener mCallback133;
  private final android.view.View.OnClickListener mCallback131;

  public ActivityAiStepOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and fills an 18-element array by slot, using the include
    // and id tables above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ActivityAiStepOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 covers includeTitle, the only observed field; the view arguments must
    // follow the abstract constructor's parameter order.
    super(bindingComponent, root, 1
      , (com.flyco.roundview.RoundTextView) bindings[9]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
      , (com.aldavik.derivative.databinding.IncludeTitleBlackBinding) bindings[12]
      , (com.flyco.roundview.RoundRelativeLayout) bindings[14]
      , (android.widget.FrameLayout) bindings[16]
      , (android.widget.LinearLayout) bindings[0]
      , (android.widget.EditText) bindings[13]
      , (android.widget.TextView) bindings[8]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
      , (android.widget.TextView) bindings[17]
      );
    // Clears the binding tags that mapBindings relied on, now that each view is held in a field.
    this.btnAIPIC.setTag(null);
    this.choseChar.setTag(null);
    this.choseCharPic.setTag(null);
    this.chosePic.setTag(null);
    // Links the included binding to this one as its container.
    setContainedBinding(this.includeTitle);
    this.llScreen.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (com.flyco.roundview.RoundTextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (com.flyco.roundview.RoundTextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.tmName.setTag(null);
    // Tags the root so this binding can be found again from the view.
    setRootTag(root);
    // listeners
    mCallback138 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 10);
    mCallback136 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 8);
    mCallback134 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 6);
    mCallback132 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 4);
    mCallback130 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 2);
    mCallback129 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 1);
    mCallback137 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 9);
    mCallback135 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 7);
    mCallback133 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 5);
    mCallback131 = new com.aldavik.derivative.generated.callback.OnClickListener(this, 3);
    // Schedules the first pass, which sets every click listener and the title.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x8 alone passes both the 0x8 and 0xa tests in executeBindings,
        // so every view is refreshed.
        mDirtyFlags = 0x8L;
    }
    // The included binding is invalidated too, so the title refreshes in the same pass.
    includeTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included title also counts.
    if (includeTitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable ids 10 and 2 are the same ids the setters pass to notifyPropertyChanged; any other
    // id returns false, meaning this layout has no such variable.
    if (10 == variableId) {
      setInfo((com.aldavik.derivative.bean.QueryResultsScreenInfo) variable);
    }
    else if (2 == variableId) {
      setActivity((com.aldavik.derivative.ui.tmregister.ai.AIStepOneActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInfo(@Nullable com.aldavik.derivative.bean.QueryResultsScreenInfo Info) {
    this.mInfo = Info;
    synchronized(this) {
      // Bit 0x2 is only part of the 0xa test, so this refreshes the name text and nothing else;
      // fields inside info are read again only after another setInfo or invalidateAll.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  @Override
  public void setActivity(@Nullable com.aldavik.derivative.ui.tmregister.ai.AIStepOneActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      // No binding block tests 0x4: the listeners read mActivity when clicked, so a new activity
      // takes effect without rebinding.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included binding runs under the same lifecycle.
    includeTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the included title, is watched.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeTitle((com.aldavik.derivative.databinding.IncludeTitleBlackBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeTitle(com.aldavik.derivative.databinding.IncludeTitleBlackBinding IncludeTitle, int fieldId) {
    // fieldId 0 stands for a change to all properties; other ids are reported as not handled.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are taken and cleared under the lock, so a setter called during this pass sets bits
      // for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.aldavik.derivative.bean.QueryResultsScreenInfo info = mInfo;
    java.lang.String infoKeyWord = null;
    com.aldavik.derivative.ui.tmregister.ai.AIStepOneActivity activity = mActivity;
    java.lang.String titleText = null;

    // 0xa is Info (0x2) plus the one-time bit (0x8). Example: after setInfo alone dirtyFlags is
    // 0x2, so the name is updated but the listener block is skipped.
    if ((dirtyFlags & 0xaL) != 0) {



        // Null info leaves infoKeyWord null, and that null is passed on as the name text.
        if (info != null) {
          // read Info.keyWord
          infoKeyWord = info.getKeyWord();
        }
    }
    // The title string is read from resources only on a full refresh.
    if ((dirtyFlags & 0x8L) != 0) {

        // read getRoot().getResources().getString(R.string.ai_register)
        titleText = getRoot().getResources().getString(R.string.ai_register);
    }
    // Listeners and the title are set only on a full refresh; the listener fields are final, so
    // setting them once is enough.
    if ((dirtyFlags & 0x8L) != 0) {

      this.btnAIPIC.setOnClickListener(mCallback136);
      this.choseChar.setOnClickListener(mCallback130);
      this.choseCharPic.setOnClickListener(mCallback134);
      this.chosePic.setOnClickListener(mCallback132);
      this.includeTitle.setFinish(mCallback129);
      this.includeTitle.setTitle(titleText);
      this.mboundView10.setOnClickListener(mCallback137);
      this.mboundView11.setOnClickListener(mCallback138);
      this.mboundView3.setOnClickListener(mCallback131);
      this.mboundView5.setOnClickListener(mCallback133);
      this.mboundView7.setOnClickListener(mCallback135);
    }
    if ((dirtyFlags & 0xaL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tmName, infoKeyWord);
    }
    // Runs after setTitle and setFinish, so the included title applies them in this same pass.
    executeBindingsOn(includeTitle);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Source ids map to actions: 1 finish from the title, 2 and 3 ChoseTmType(1) from choseChar
    // and mboundView3, 4 and 5 ChoseTmType(2) from chosePic and mboundView5, 6 and 7
    // ChoseTmType(3) from choseCharPic and mboundView7, 8 getTmPic from btnAIPIC, 9 setPhoto from
    // mboundView10, 10 nextStep from mboundView11. A click while no activity is set does nothing.
    switch(sourceId) {
      case 10: {
        // localize variables for thread safety
        // activity
        com.aldavik.derivative.ui.tmregister.ai.AIStepOneActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




          activity.nextStep();
        }
        break;
      }
      case 8: {
        // localize variables for thread safety
        // activity
        com.aldavik.derivative.ui.tmregister.ai.AIStepOneActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




          activity.getTmPic();
        }
        break;
      }
      case 6: {
        // localize variables for thread safety
        // activity
        com.aldavik.derivative.ui.tmregister.ai.AIStepOneActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




          activity.ChoseTmType(3);
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        // activity
        com.aldavik.derivative.ui.tmregister.ai.AIStepOneActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




          activity.ChoseTmType(2);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // activity
        com.aldavik.derivative.ui.tmregister.ai.AIStepOneActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




          activity.ChoseTmType(1);
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // activity
        com.aldavik.derivative.ui.tmregister.ai.AIStepOneActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




          activity.finish();
        }
        break;
      }
      case 9: {
        // localize variables for thread safety
        // activity
        com.aldavik.derivative.ui.tmregister.ai.AIStepOneActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




          activity.setPhoto();
        }
        break;
      }
      case 7: {
        // localize variables for thread safety
        // activity
        com.aldavik.derivative.ui.tmregister.ai.AIStepOneActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




          activity.ChoseTmType(3);
        }
        break;
      }
      case 5: {
        // localize variables for thread safety
        // activity
        com.aldavik.derivative.ui.tmregister.ai.AIStepOneActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




          activity.ChoseTmType(2);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // activity
        com.aldavik.derivative.ui.tmregister.ai.AIStepOneActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




          activity.ChoseTmType(1);
        }
        break;
      }
    }
  }
  /* flag mapping
      flag 0 (0x1L): includeTitle
      flag 1 (0x2L): Info
      flag 2 (0x4L): Activity
      flag 3 (0x8L): null
    flag mapping end*/
}
