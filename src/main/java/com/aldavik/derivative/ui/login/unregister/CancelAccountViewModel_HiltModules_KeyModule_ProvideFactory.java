/*
 * Dagger factory that hands out the CancelAccountViewModel key string from KeyModule.provide().
 * One shared instance comes back from every create() call.
 */
package com.aldavik.derivative.ui.login.unregister;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CancelAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CancelAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Dagger rejects a null from this non-nullable @Provides method by throwing at this point.
    return Preconditions.checkNotNullFromProvides(CancelAccountViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class delays building the singleton factory until create() first touches it.
  private static final class InstanceHolder {
    private static final CancelAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CancelAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
