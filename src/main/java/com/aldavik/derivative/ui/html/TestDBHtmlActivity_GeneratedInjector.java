package com.aldavik.derivative.ui.html;

/**
 * Hilt calls this to inject the fields of a TestDBHtmlActivity before it is used.
 */
public interface TestDBHtmlActivity_GeneratedInjector {
  /**
   * Called from Hilt_TestDBHtmlActivity.inject(), whose injected flag limits it to once per
   * activity.
   */
  void injectTestDBHtmlActivity(TestDBHtmlActivity testDBHtmlActivity);
}
