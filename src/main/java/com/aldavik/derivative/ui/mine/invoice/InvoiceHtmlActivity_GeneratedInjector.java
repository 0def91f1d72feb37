package com.aldavik.derivative.ui.mine.invoice;

/**
 * Hilt calls this to inject the fields of an InvoiceHtmlActivity before it is used.
 */
public interface InvoiceHtmlActivity_GeneratedInjector {
  /**
   * Hilt_InvoiceHtmlActivity casts its component to this type and calls it from inject(), at most
   * once per activity.
   */
  void injectInvoiceHtmlActivity(InvoiceHtmlActivity invoiceHtmlActivity);
}
