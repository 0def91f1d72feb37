/*
 * Declares the method through which dependencies are injected into a SimActivity.
 */
package com.aldavik.derivative.ui.query.sim;

public interface SimActivity_GeneratedInjector {
  void injectSimActivity(SimActivity simActivity);
}
