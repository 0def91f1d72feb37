/*
 * Interface with one void method that takes a SaleSearchActivity; it keeps no state.
 */
package com.aldavik.derivative.ui.sale.search;

public interface SaleSearchActivity_GeneratedInjector {
    void injectSaleSearchActivity(SaleSearchActivity activity);
}
