/*
 * Declares the one method that injects dependencies into a QueryResultsActivity.
 */
package com.aldavik.derivative.ui.query;

public interface QueryResultsActivity_GeneratedInjector {
  void injectQueryResultsActivity(QueryResultsActivity queryResultsActivity);
}
