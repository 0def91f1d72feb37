/*
 * Defines the single injection entry point for a MaterialActivity instance.
 */
package com.aldavik.derivative.ui.mine.material;

public interface MaterialActivity_GeneratedInjector {
  void injectMaterialActivity(MaterialActivity materialActivity);
}
