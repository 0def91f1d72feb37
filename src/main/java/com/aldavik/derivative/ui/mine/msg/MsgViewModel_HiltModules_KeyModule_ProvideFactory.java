/*
 * Gives Dagger the MsgViewModel key string from a stateless factory. get and provide both end in
 * KeyModule.provide, and a null result is rejected with an exception.
 */
package com.aldavik.derivative.ui.mine.msg;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MsgViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MsgViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MsgViewModel_HiltModules.KeyModule.provide());
  }

  // Holder class that creates the shared INSTANCE lazily, on the first use of create.
  private static final class InstanceHolder {
    private static final MsgViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MsgViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
