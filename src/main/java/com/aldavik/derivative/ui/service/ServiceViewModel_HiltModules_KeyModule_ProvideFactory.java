/*
 * Dagger factory for the String from KeyModule.provide(): get() and the static provide() both call
 * it. checkNotNullFromProvides throws if the result is null. create() returns one lazily built
 * shared instance.
 */
package com.aldavik.derivative.ui.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ServiceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ServiceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ServiceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ServiceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
