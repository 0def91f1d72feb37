/*
 * Declares the method through which dependencies are injected into a CanBuyActivity.
 */
package com.aldavik.derivative.ui.query.buy;

public interface CanBuyActivity_GeneratedInjector {
  void injectCanBuyActivity(CanBuyActivity canBuyActivity);
}
