/*
 * Interface with one void method that takes a SaleListActivity; it keeps no state.
 */
package com.aldavik.derivative.ui.sale.list;

public interface SaleListActivity_GeneratedInjector {
    void injectSaleListActivity(SaleListActivity activity);
}
