/*
 * Creates SearchViewModel objects for Dagger, taking a repository from the provider each time
 * get() runs. newInstance builds one directly from a repository the caller already holds.
 */
package com.aldavik.derivative.ui.search;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<SearchRepository> repositoryProvider;

  public SearchViewModel_Factory(Provider<SearchRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchViewModel get() {
    // The provider is asked again on every call, so whether repositories are shared depends on its
    // scope.
    return newInstance(repositoryProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<SearchRepository> repositoryProvider) {
    return new SearchViewModel_Factory(repositoryProvider);
  }

  public static SearchViewModel newInstance(SearchRepository repository) {
    return new SearchViewModel(repository);
  }
}
