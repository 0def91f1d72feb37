/*
 * Builds QueryResultsDetailsViewModel objects for Dagger by taking a repository from the stored
 * provider and passing it to the view model's constructor. create wraps a provider in a new
 * factory. get asks that provider again on every call, so the provider decides whether view models
 * share one repository.
 */
package com.aldavik.derivative.ui.query.details;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QueryResultsDetailsViewModel_Factory implements Factory<QueryResultsDetailsViewModel> {
  private final Provider<QueryResultsDetailsRepository> repositoryProvider;

  public QueryResultsDetailsViewModel_Factory(
      Provider<QueryResultsDetailsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public QueryResultsDetailsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static QueryResultsDetailsViewModel_Factory create(
      Provider<QueryResultsDetailsRepository> repositoryProvider) {
    return new QueryResultsDetailsViewModel_Factory(repositoryProvider);
  }

  // This static path is for callers that already hold a repository, so the provider is skipped.
  public static QueryResultsDetailsViewModel newInstance(QueryResultsDetailsRepository repository) {
    return new QueryResultsDetailsViewModel(repository);
  }
}
