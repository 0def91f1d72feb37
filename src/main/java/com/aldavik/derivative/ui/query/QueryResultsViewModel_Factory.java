/*
 * Builds QueryResultsViewModel objects for Dagger from a provider of QueryResultsRepository. The
 * provider is the factory's only state, so create returns a new factory per call instead of a
 * shared one. On each get, the provider supplies a repository that newInstance passes to the view
 * model constructor. Whether the same repository comes back each time depends on how the provider
 * is scoped.
 */
package com.aldavik.derivative.ui.query;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "deprecation",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "RedundantCast",
    "rawtypes",
    "ProtectedMemberInFinalClass"
})
public final class QueryResultsViewModel_Factory implements Factory<QueryResultsViewModel> {
  private final Provider<QueryResultsRepository> queryResultsRepositoryProvider;

  public QueryResultsViewModel_Factory(
      Provider<QueryResultsRepository> queryResultsRepositoryProvider) {
    this.queryResultsRepositoryProvider = queryResultsRepositoryProvider;
  }

  @Override
  public QueryResultsViewModel get() {
    return newInstance(queryResultsRepositoryProvider.get());
  }

  public static QueryResultsViewModel_Factory create(
      Provider<QueryResultsRepository> queryResultsRepositoryProvider) {
    return new QueryResultsViewModel_Factory(queryResultsRepositoryProvider);
  }

  public static QueryResultsViewModel newInstance(QueryResultsRepository queryResultsRepository) {
    return new QueryResultsViewModel(queryResultsRepository);
  }
}
