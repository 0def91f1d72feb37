/*
 * Gives typed access to the PDFView of the activity_pdf_html layout, plus two bindable values that
 * the layout's expressions read: the FileHtmlActivity and a title string. The getters return the
 * stored fields. The setters are abstract so the subclass can mark the value dirty and request a
 * rebind. The static inflate and bind overloads all route to ViewDataBinding with
 * R.layout.activity_pdf_html, using DataBindingUtil.getDefaultComponent() when no component is
 * supplied.
 */
package com.aldavik.derivative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavik.derivative.R;
import com.aldavik.derivative.ui.html.FileHtmlActivity;
import com.wdeo3601.pdfview.PDFView;

@SuppressWarnings("unchecked")
public abstract class ActivityPdfHtmlBinding extends ViewDataBinding {
  /**
   * The only view exposed here; the title bar is reached through the nested binding the subclass
   * holds.
   */
  @NonNull
  public final PDFView pdfView;

  /**
   * The subclass's close listener reads this when clicked, so it may stay null until setActivity
   * is called.
   */
  @Bindable
  protected FileHtmlActivity mActivity;

  /**
   * The subclass passes this into the nested title bar binding, and null is passed through
   * unchanged.
   */
  @Bindable
  protected String mTitle;

  /**
   * Stores pdfView and passes the remaining arguments to ViewDataBinding unchanged.
   */
  protected ActivityPdfHtmlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PDFView pdfView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfView = pdfView;
  }

  /**
   * Abstract so the subclass can set its dirty bit and request a rebind along with storing the
   * value.
   */
  public abstract void setActivity(@Nullable FileHtmlActivity activity);

  @Nullable
  public FileHtmlActivity getActivity() {
    return mActivity;
  }

  /**
   * Abstract for the same reason; assigning mTitle directly would leave the title bar showing the
   * old text.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityPdfHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPdfHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning, and the layout id is fixed to
    // activity_pdf_html.
    return ViewDataBinding.<ActivityPdfHtmlBinding>inflateInternal(inflater, R.layout.activity_pdf_html, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPdfHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPdfHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned tree is detached.
    return ViewDataBinding.<ActivityPdfHtmlBinding>inflateInternal(inflater, R.layout.activity_pdf_html, null, false, component);
  }

  public static ActivityPdfHtmlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPdfHtmlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind building the binding for activity_pdf_html from the
    // fixed layout id.
    return (ActivityPdfHtmlBinding)bind(component, view, R.layout.activity_pdf_html);
  }
}
