/*
 * Declares the method through which dependencies are injected into a ClsScreenActivity.
 */
package com.aldavik.derivative.ui.query.screen;

public interface ClsScreenActivity_GeneratedInjector {
  void injectClsScreenActivity(ClsScreenActivity clsScreenActivity);
}
