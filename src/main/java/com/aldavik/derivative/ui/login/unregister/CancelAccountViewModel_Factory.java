/*
 * Dagger factory that builds a CancelAccountViewModel. Its only dependency is the LoginRepository
 * from the ui.login package, reached through a provider.
 */
package com.aldavik.derivative.ui.login.unregister;

import com.aldavik.derivative.ui.login.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CancelAccountViewModel_Factory implements Factory<CancelAccountViewModel> {
  private final Provider<LoginRepository> repositoryProvider;

  public CancelAccountViewModel_Factory(Provider<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CancelAccountViewModel get() {
    // Each call pulls a repository from the provider. Whether that is one shared instance or a
    // fresh one is decided by the provider's binding.
    return newInstance(repositoryProvider.get());
  }

  public static CancelAccountViewModel_Factory create(
      Provider<LoginRepository> repositoryProvider) {
    return new CancelAccountViewModel_Factory(repositoryProvider);
  }

  // Builds the view model straight from a repository the caller already holds, skipping the
  // provider.
  public static CancelAccountViewModel newInstance(LoginRepository repository) {
    return new CancelAccountViewModel(repository);
  }
}
