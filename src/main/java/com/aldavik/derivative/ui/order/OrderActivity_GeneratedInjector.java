/*
 * Declares the one method that injects dependencies into an OrderActivity.
 */
package com.aldavik.derivative.ui.order;

public interface OrderActivity_GeneratedInjector {
  void injectOrderActivity(OrderActivity orderActivity);
}
