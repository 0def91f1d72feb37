/*
 * Declares the method through which dependencies are injected into a RiskActivity.
 */
package com.aldavik.derivative.ui.query.risk;

public interface RiskActivity_GeneratedInjector {
  void injectRiskActivity(RiskActivity riskActivity);
}
