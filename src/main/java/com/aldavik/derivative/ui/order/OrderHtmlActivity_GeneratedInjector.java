/*
 * Declares the single injection entry point for an OrderHtmlActivity instance.
 */
package com.aldavik.derivative.ui.order;

public interface OrderHtmlActivity_GeneratedInjector {
  void injectOrderHtmlActivity(OrderHtmlActivity orderHtmlActivity);
}
