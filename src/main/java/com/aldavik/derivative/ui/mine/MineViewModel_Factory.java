/*
 * Dagger factory that builds a MineViewModel from a MineRepository obtained through a provider.
 */
package com.aldavik.derivative.ui.mine;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MineViewModel_Factory implements Factory<MineViewModel> {
  private final Provider<MineRepository> repositoryProvider;

  public MineViewModel_Factory(Provider<MineRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MineViewModel get() {
    // Asks the provider for a repository on every call, so how often repositories are shared
    // follows the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static MineViewModel_Factory create(Provider<MineRepository> repositoryProvider) {
    return new MineViewModel_Factory(repositoryProvider);
  }

  // Builds the view model directly from a given repository, bypassing any provider.
  public static MineViewModel newInstance(MineRepository repository) {
    return new MineViewModel(repository);
  }
}
