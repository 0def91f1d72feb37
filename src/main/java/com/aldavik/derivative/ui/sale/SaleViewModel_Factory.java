/*
 * Builds SaleViewModel objects for Dagger by passing the repository from the stored provider into
 * the constructor. create wraps a provider in a new factory, and get asks that provider on every
 * call.
 */
package com.aldavik.derivative.ui.sale;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaleViewModel_Factory implements Factory<SaleViewModel> {
  private final Provider<SaleRepository> repositoryProvider;

  public SaleViewModel_Factory(Provider<SaleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaleViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SaleViewModel_Factory create(Provider<SaleRepository> repositoryProvider) {
    return new SaleViewModel_Factory(repositoryProvider);
  }

  // Builds the view model directly when the caller already holds a repository.
  public static SaleViewModel newInstance(SaleRepository repository) {
    return new SaleViewModel(repository);
  }
}
