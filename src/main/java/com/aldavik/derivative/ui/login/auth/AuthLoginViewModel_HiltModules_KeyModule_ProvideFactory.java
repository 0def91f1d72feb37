/*
 * Dagger factory that wraps KeyModule.provide() so the AuthLoginViewModel key string can enter
 * Hilt's key set. create() always returns the single instance held in InstanceHolder.
 */
package com.aldavik.derivative.ui.login.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AuthLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, because the binding is
    // not declared nullable.
    return Preconditions.checkNotNullFromProvides(AuthLoginViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AuthLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthLoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
