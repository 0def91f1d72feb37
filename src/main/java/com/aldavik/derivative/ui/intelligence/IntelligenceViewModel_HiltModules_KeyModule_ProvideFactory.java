/*
 * Exposes IntelligenceViewModel_HiltModules.KeyModule.provide as a Factory<String>. create returns
 * the single instance kept in InstanceHolder. Both get and the static provide return the key
 * string after checkNotNullFromProvides rejects a null from the module.
 */
package com.aldavik.derivative.ui.intelligence;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntelligenceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static IntelligenceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(IntelligenceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final IntelligenceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IntelligenceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
