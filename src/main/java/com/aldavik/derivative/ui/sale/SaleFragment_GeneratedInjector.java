/*
 * Declares the method through which dependencies are injected into a SaleFragment.
 */
package com.aldavik.derivative.ui.sale;

public interface SaleFragment_GeneratedInjector {
  void injectSaleFragment(SaleFragment saleFragment);
}
