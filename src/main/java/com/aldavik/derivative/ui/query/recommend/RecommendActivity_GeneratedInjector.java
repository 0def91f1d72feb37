/*
 * Declares the method through which dependencies are injected into a RecommendActivity.
 */
package com.aldavik.derivative.ui.query.recommend;

public interface RecommendActivity_GeneratedInjector {
  void injectRecommendActivity(RecommendActivity recommendActivity);
}
