/*
 * Builds TypeDesignViewModel objects from a repository provider. The provider is stored at
 * construction and is only queried inside get. Each get asks the provider for a repository and
 * passes it to newInstance, which calls the view model constructor, so repeated calls can yield
 * separate view models.
 */
package com.aldavik.derivative.ui.design;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TypeDesignViewModel_Factory implements Factory<TypeDesignViewModel> {
  private final Provider<TypeDesignRepository> repositoryProvider;

  public TypeDesignViewModel_Factory(Provider<TypeDesignRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TypeDesignViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static TypeDesignViewModel_Factory create(
      Provider<TypeDesignRepository> repositoryProvider) {
    return new TypeDesignViewModel_Factory(repositoryProvider);
  }

  public static TypeDesignViewModel newInstance(TypeDesignRepository repository) {
    return new TypeDesignViewModel(repository);
  }
}
