/*
 * Builds FeedbackViewModel objects for Dagger from a FeedbackRepository provider. The factory
 * stores that provider, so create makes a new factory each time rather than sharing one. Each get
 * fetches a repository from the provider and hands it to newInstance, which calls the view model
 * constructor.
 */
package com.aldavik.derivative.ui.mine.feedback;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "deprecation",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "RedundantCast",
    "rawtypes",
    "ProtectedMemberInFinalClass"
})
public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  private final Provider<FeedbackRepository> repositoryProvider;

  public FeedbackViewModel_Factory(Provider<FeedbackRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FeedbackViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static FeedbackViewModel_Factory create(Provider<FeedbackRepository> repositoryProvider) {
    return new FeedbackViewModel_Factory(repositoryProvider);
  }

  public static FeedbackViewModel newInstance(FeedbackRepository repository) {
    return new FeedbackViewModel(repository);
  }
}
