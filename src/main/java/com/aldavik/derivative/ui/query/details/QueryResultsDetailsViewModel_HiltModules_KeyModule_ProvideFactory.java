/*
 * Exposes KeyModule.provide as a Dagger factory for the view model's key string. create hands out
 * one shared instance. get and provide both return the module's string through
 * Preconditions.checkNotNullFromProvides, which throws if that string is null.
 */
package com.aldavik.derivative.ui.query.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QueryResultsDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QueryResultsDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(QueryResultsDetailsViewModel_HiltModules.KeyModule.provide());
  }

  // Lazy holder, so the shared factory is built on the first call to create.
  private static final class InstanceHolder {
    private static final QueryResultsDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QueryResultsDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
