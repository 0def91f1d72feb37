/*
 * Supplies the QueryResultsViewModel key string to Dagger through a stateless factory. get calls
 * the static provide, which reads KeyModule.provide and throws if it comes back null.
 */
package com.aldavik.derivative.ui.query;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QueryResultsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QueryResultsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(QueryResultsViewModel_HiltModules.KeyModule.provide());
  }

  // Holder idiom: the shared INSTANCE is built on the first create call.
  private static final class InstanceHolder {
    private static final QueryResultsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QueryResultsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
