/*
 * Declares the one method that injects dependencies into a FeedbackActivity.
 */
package com.aldavik.derivative.ui.mine.feedback;

public interface FeedbackActivity_GeneratedInjector {
  void injectFeedbackActivity(FeedbackActivity feedbackActivity);
}
