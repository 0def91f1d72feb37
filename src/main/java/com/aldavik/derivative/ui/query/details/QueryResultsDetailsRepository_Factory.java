/*
 * Supplies QueryResultsDetailsRepository objects to Dagger through one shared factory. create
 * returns that shared factory, while get and newInstance each build a fresh repository with its
 * no-argument constructor.
 */
package com.aldavik.derivative.ui.query.details;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QueryResultsDetailsRepository_Factory implements Factory<QueryResultsDetailsRepository> {
  @Override
  public QueryResultsDetailsRepository get() {
    return newInstance();
  }

  public static QueryResultsDetailsRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QueryResultsDetailsRepository newInstance() {
    return new QueryResultsDetailsRepository();
  }

  // The holder class puts off building the shared factory until create first reads INSTANCE, and
  // JVM class initialization runs that only once.
  private static final class InstanceHolder {
    private static final QueryResultsDetailsRepository_Factory INSTANCE = new QueryResultsDetailsRepository_Factory();
  }
}
