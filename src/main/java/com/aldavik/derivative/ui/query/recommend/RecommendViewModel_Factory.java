/*
 * Builds RecommendViewModel objects for Dagger, passing the repository obtained from the stored
 * provider into the constructor. create makes a new factory around the given provider, and get
 * queries that provider on each call.
 */
package com.aldavik.derivative.ui.query.recommend;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecommendViewModel_Factory implements Factory<RecommendViewModel> {
  private final Provider<RecommendRepository> repositoryProvider;

  public RecommendViewModel_Factory(Provider<RecommendRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RecommendViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static RecommendViewModel_Factory create(
      Provider<RecommendRepository> repositoryProvider) {
    return new RecommendViewModel_Factory(repositoryProvider);
  }

  // Lets callers that already hold a repository build the view model without a provider.
  public static RecommendViewModel newInstance(RecommendRepository repository) {
    return new RecommendViewModel(repository);
  }
}
