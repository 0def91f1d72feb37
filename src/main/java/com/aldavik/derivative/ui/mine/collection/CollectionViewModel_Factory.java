/*
 * Builds a CollectionViewModel on each get() call, using a repository fetched from the injected
 * provider. The static methods let callers build the factory or a view model directly.
 */
package com.aldavik.derivative.ui.mine.collection;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CollectionViewModel_Factory implements Factory<CollectionViewModel> {
  private final Provider<CollectionRepository> repositoryProvider;

  public CollectionViewModel_Factory(Provider<CollectionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CollectionViewModel get() {
    // The provider is called again on every get(), so whether view models share a repository
    // depends on that provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static CollectionViewModel_Factory create(Provider<CollectionRepository> repositoryProvider) {
    return new CollectionViewModel_Factory(repositoryProvider);
  }

  public static CollectionViewModel newInstance(CollectionRepository repository) {
    return new CollectionViewModel(repository);
  }
}
