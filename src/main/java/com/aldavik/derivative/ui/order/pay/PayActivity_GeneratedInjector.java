/*
 * Declares the one method that injects dependencies into a PayActivity.
 */
package com.aldavik.derivative.ui.order.pay;

public interface PayActivity_GeneratedInjector {
  void injectPayActivity(PayActivity payActivity);
}
