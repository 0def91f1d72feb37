/*
 * Dagger factory for ServiceViewModel: get() pulls a ServiceRepository from the stored provider at
 * call time and hands it to the constructor, so every call builds a new view model.
 */
package com.aldavik.derivative.ui.service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceViewModel_Factory implements Factory<ServiceViewModel> {
  private final Provider<ServiceRepository> repositoryProvider;

  public ServiceViewModel_Factory(Provider<ServiceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ServiceViewModel get() {
    // Repository sharing between view models depends on how the provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static ServiceViewModel_Factory create(Provider<ServiceRepository> repositoryProvider) {
    return new ServiceViewModel_Factory(repositoryProvider);
  }

  public static ServiceViewModel newInstance(ServiceRepository repository) {
    return new ServiceViewModel(repository);
  }
}
