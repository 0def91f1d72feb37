/*
 * Dagger factory that builds an AuthLoginViewModel from an AuthLoginRepository reached through a
 * provider.
 */
package com.aldavik.derivative.ui.login.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthLoginViewModel_Factory implements Factory<AuthLoginViewModel> {
  private final Provider<AuthLoginRepository> repositoryProvider;

  public AuthLoginViewModel_Factory(Provider<AuthLoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AuthLoginViewModel get() {
    // The provider is asked for a repository on every get(). Whether view models share one
    // repository therefore depends on how that provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static AuthLoginViewModel_Factory create(
      Provider<AuthLoginRepository> repositoryProvider) {
    return new AuthLoginViewModel_Factory(repositoryProvider);
  }

  // Builds the view model directly from a repository the caller supplies, with no provider
  // involved.
  public static AuthLoginViewModel newInstance(AuthLoginRepository repository) {
    return new AuthLoginViewModel(repository);
  }
}
