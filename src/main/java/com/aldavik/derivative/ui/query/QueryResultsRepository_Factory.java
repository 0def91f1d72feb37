/*
 * Creates QueryResultsRepository objects for Dagger. The repository needs no constructor
 * arguments, so the factory carries no state. create returns the single InstanceHolder instance,
 * and each get call builds a new repository through newInstance.
 */
package com.aldavik.derivative.ui.query;

import dagger.internal.Factory;

@SuppressWarnings({
    "deprecation",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "RedundantCast",
    "rawtypes",
    "ProtectedMemberInFinalClass"
})
public final class QueryResultsRepository_Factory implements Factory<QueryResultsRepository> {
  @Override
  public QueryResultsRepository get() {
    return newInstance();
  }

  public static QueryResultsRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QueryResultsRepository newInstance() {
    return new QueryResultsRepository();
  }

  private static final class InstanceHolder {
    private static final QueryResultsRepository_Factory INSTANCE = new QueryResultsRepository_Factory();
  }
}
