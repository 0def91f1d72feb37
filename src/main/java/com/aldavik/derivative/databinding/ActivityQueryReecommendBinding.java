/*
 * Declares the views and the two bindable variables, an AIQueryInfo and a RecommendActivity, of
 * the activity_query_reecommend layout, along with static factories to inflate or bind it. Ten
 * views are exposed as final fields, which the subclass resolves and passes to the constructor in
 * a fixed order. The setters are abstract so the subclass can mark dirty bits and request a
 * rebind, while the getters return the stored values. Overloads without a binding component use
 * DataBindingUtil's default one.
 */
package com.aldavik.derivative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.aldavik.derivative.R;
import com.aldavik.derivative.common.widget.PlaceholderView;

public abstract class ActivityQueryReecommendBinding extends ViewDataBinding {
  // views
  @NonNull
  public final com.flyco.roundview.RoundTextView btnSub;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivRobot;
  @NonNull
  public final android.widget.LinearLayout llAIContent;
  @NonNull
  public final android.widget.LinearLayout llContext;
  @NonNull
  public final android.widget.RelativeLayout lltitle;
  /**
   * page is the layout's root view, which the subclass takes from slot 0.
   */
  @NonNull
  public final android.widget.FrameLayout page;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final com.aldavik.derivative.common.widget.PlaceholderView statusBarOccupy;
  @NonNull
  public final android.widget.TextView title;
  // variables
  @Bindable
  protected com.aldavik.derivative.bean.AIQueryInfo mInfo;
  @Bindable
  protected com.aldavik.derivative.ui.query.recommend.RecommendActivity mActivity;

  /**
   * Parameter order must match the subclass's super call argument by argument, because every view
   * arrives as a separately cast slot.
   */
  protected ActivityQueryReecommendBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull RoundTextView btnSub,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivRobot,
      @NonNull LinearLayout llAIContent, @NonNull LinearLayout llContext,
      @NonNull RelativeLayout lltitle, @NonNull FrameLayout page,
      @NonNull RecyclerView recyclerView, @NonNull PlaceholderView statusBarOccupy,
      @NonNull TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSub = btnSub;
    this.ivBack = ivBack;
    this.ivRobot = ivRobot;
    this.llAIContent = llAIContent;
    this.llContext = llContext;
    this.lltitle = lltitle;
    this.page = page;
    this.recyclerView = recyclerView;
    this.statusBarOccupy = statusBarOccupy;
    this.title = title;
  }
  /**
   * The implementation stores the info and marks it dirty, and mboundView3's text then follows
   * info.getContent().
   */
  public abstract void setInfo(@Nullable com.aldavik.derivative.bean.AIQueryInfo Info);
  /**
   * This returns the last value set, possibly null, and nothing is read back from the views.
   */
  @Nullable
  public com.aldavik.derivative.bean.AIQueryInfo getInfo() {
    return mInfo;
  }
  public abstract void setActivity(@Nullable com.aldavik.derivative.ui.query.recommend.RecommendActivity Activity);
  @Nullable
  public com.aldavik.derivative.ui.query.recommend.RecommendActivity getActivity() {
    return mActivity;
  }
  @NonNull
  public static ActivityQueryReecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityQueryReecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // This inflates detached from any parent, so the returned root gets no layout params from a
    // container.
    return (ActivityQueryReecommendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_query_reecommend, null, false, _bindingComponent);
  }
  @NonNull
  public static ActivityQueryReecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityQueryReecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ActivityQueryReecommendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_query_reecommend, root, attachToRoot, _bindingComponent);
  }
  @NonNull
  public static ActivityQueryReecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityQueryReecommendBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The result is cast, so view must come from the activity_query_reecommend layout.
    return (ActivityQueryReecommendBinding)bind(_bindingComponent, view, R.layout.activity_query_reecommend);
  }
}
