/*
 * Dagger factory for SaleListViewModel: get() asks the stored provider for a SaleListRepository at
 * call time and passes it to the constructor, so every get() yields a new view model.
 */
package com.aldavik.derivative.ui.sale.list;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaleListViewModel_Factory implements Factory<SaleListViewModel> {
  private final Provider<SaleListRepository> repositoryProvider;

  public SaleListViewModel_Factory(Provider<SaleListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaleListViewModel get() {
    // The repository is fetched per call, so the provider's scoping decides whether view models
    // share it.
    return newInstance(repositoryProvider.get());
  }

  public static SaleListViewModel_Factory create(Provider<SaleListRepository> repositoryProvider) {
    return new SaleListViewModel_Factory(repositoryProvider);
  }

  public static SaleListViewModel newInstance(SaleListRepository repository) {
    return new SaleListViewModel(repository);
  }
}
