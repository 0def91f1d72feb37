/*
 * Dagger factory for the String from KeyModule.provide(): get() and the static provide() both call
 * it. checkNotNullFromProvides throws if that value is null. create() returns one lazily built
 * shared instance.
 */
package com.aldavik.derivative.ui.tmregister.ai;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AIStepViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AIStepViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AIStepViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AIStepViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AIStepViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
