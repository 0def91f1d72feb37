/*
 * Declares the one method through which CustomerDSHtmlActivity receives its injected members.
 */
package com.aldavik.derivative.ui.html;

public interface CustomerDSHtmlActivity_GeneratedInjector {
  public void injectCustomerDSHtmlActivity(CustomerDSHtmlActivity customerDSHtmlActivity);
}
