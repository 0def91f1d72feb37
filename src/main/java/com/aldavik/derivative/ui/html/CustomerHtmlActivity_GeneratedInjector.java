/*
 * Declares the one method through which CustomerHtmlActivity receives its injected members.
 */
package com.aldavik.derivative.ui.html;

public interface CustomerHtmlActivity_GeneratedInjector {
  public void injectCustomerHtmlActivity(CustomerHtmlActivity customerHtmlActivity);
}
