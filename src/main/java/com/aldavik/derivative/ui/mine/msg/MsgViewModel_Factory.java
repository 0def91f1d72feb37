/*
 * Builds MsgViewModel objects for Dagger from a stored MsgRepository provider. Because each
 * factory holds its own provider, create returns a new factory on every call. get pulls a
 * repository from the provider and passes it to newInstance, which simply invokes the view model
 * constructor.
 */
package com.aldavik.derivative.ui.mine.msg;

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
public final class MsgViewModel_Factory implements Factory<MsgViewModel> {
  private final Provider<MsgRepository> repositoryProvider;

  public MsgViewModel_Factory(Provider<MsgRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MsgViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static MsgViewModel_Factory create(Provider<MsgRepository> repositoryProvider) {
    return new MsgViewModel_Factory(repositoryProvider);
  }

  public static MsgViewModel newInstance(MsgRepository repository) {
    return new MsgViewModel(repository);
  }
}
