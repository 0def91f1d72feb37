/*
 * Declares the method through which dependencies are injected into a QueryResultsDetailsActivity.
 */
package com.aldavik.derivative.ui.query.details;

public interface QueryResultsDetailsActivity_GeneratedInjector {
  void injectQueryResultsDetailsActivity(QueryResultsDetailsActivity queryResultsDetailsActivity);
}
