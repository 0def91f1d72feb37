/*
 * Exposes KeyModule.provide as a Dagger factory for RiskViewModel's key string. create returns a
 * shared instance. get and provide return the module's string after
 * Preconditions.checkNotNullFromProvides, which throws if it is null.
 */
package com.aldavik.derivative.ui.query.risk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RiskViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RiskViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RiskViewModel_HiltModules.KeyModule.provide());
  }

  // The shared factory is built lazily on the first call to create.
  private static final class InstanceHolder {
    private static final RiskViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RiskViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
