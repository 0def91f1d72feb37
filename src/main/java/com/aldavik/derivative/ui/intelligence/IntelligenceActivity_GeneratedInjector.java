/*
 * Declares the one method through which IntelligenceActivity receives its injected members.
 */
package com.aldavik.derivative.ui.intelligence;

public interface IntelligenceActivity_GeneratedInjector {
  void injectIntelligenceActivity(IntelligenceActivity intelligenceActivity);
}
