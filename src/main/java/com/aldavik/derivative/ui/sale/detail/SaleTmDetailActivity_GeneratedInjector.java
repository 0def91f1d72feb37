/*
 * Interface with one void method that takes a SaleTmDetailActivity; it keeps no state.
 */
package com.aldavik.derivative.ui.sale.detail;

public interface SaleTmDetailActivity_GeneratedInjector {
    void injectSaleTmDetailActivity(SaleTmDetailActivity activity);
}
