/*
 * Interface with one void method that takes a SalePayActivity; it keeps no state.
 */
package com.aldavik.derivative.ui.sale.pay;

public interface SalePayActivity_GeneratedInjector {
    void injectSalePayActivity(SalePayActivity activity);
}
