/*
 * Exposes KeyModule.provide as a Dagger factory for RecommendViewModel's key string. create
 * returns one shared instance. get and provide pass the module's string through
 * Preconditions.checkNotNullFromProvides, which throws on null.
 */
package com.aldavik.derivative.ui.query.recommend;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecommendViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecommendViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RecommendViewModel_HiltModules.KeyModule.provide());
  }

  // Lazy holder, so the shared factory is built on the first call to create.
  private static final class InstanceHolder {
    private static final RecommendViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecommendViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
