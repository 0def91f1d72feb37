/*
 * Builds IntelligenceViewModel objects from a provider of HomeRepository, a type from the ui.home
 * package. Each get asks the stored provider for a repository and passes it to newInstance, which
 * calls the view model constructor. create and the public constructor both just wrap the provider
 * without querying it.
 */
package com.aldavik.derivative.ui.intelligence;

import com.aldavik.derivative.ui.home.HomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntelligenceViewModel_Factory implements Factory<IntelligenceViewModel> {
  private final Provider<HomeRepository> repositoryProvider;

  public IntelligenceViewModel_Factory(Provider<HomeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IntelligenceViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static IntelligenceViewModel_Factory create(Provider<HomeRepository> repositoryProvider) {
    return new IntelligenceViewModel_Factory(repositoryProvider);
  }

  public static IntelligenceViewModel newInstance(HomeRepository repository) {
    return new IntelligenceViewModel(repository);
  }
}
