/*
 * Dagger factory for AIStepViewModel: get() asks the stored provider for an AIStepRepository at
 * call time and passes it to the constructor, so each call yields a new view model.
 */
package com.aldavik.derivative.ui.tmregister.ai;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AIStepViewModel_Factory implements Factory<AIStepViewModel> {
  private final Provider<AIStepRepository> repositoryProvider;

  public AIStepViewModel_Factory(Provider<AIStepRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AIStepViewModel get() {
    // The provider's scoping decides whether repositories are shared between view models.
    return newInstance(repositoryProvider.get());
  }

  public static AIStepViewModel_Factory create(Provider<AIStepRepository> repositoryProvider) {
    return new AIStepViewModel_Factory(repositoryProvider);
  }

  public static AIStepViewModel newInstance(AIStepRepository repository) {
    return new AIStepViewModel(repository);
  }
}
