/*
 * Builds RiskViewModel objects for Dagger from a repository taken from the stored provider. create
 * wraps the given provider in a new factory, and get asks the provider again on every call.
 */
package com.aldavik.derivative.ui.query.risk;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RiskViewModel_Factory implements Factory<RiskViewModel> {
  private final Provider<RiskRepository> repositoryProvider;

  public RiskViewModel_Factory(Provider<RiskRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RiskViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static RiskViewModel_Factory create(Provider<RiskRepository> repositoryProvider) {
    return new RiskViewModel_Factory(repositoryProvider);
  }

  // Builds the view model directly from a repository the caller already holds.
  public static RiskViewModel newInstance(RiskRepository repository) {
    return new RiskViewModel(repository);
  }
}
