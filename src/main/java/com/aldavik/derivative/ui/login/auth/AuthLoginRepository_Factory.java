/*
 * Dagger factory for AuthLoginRepository, which takes no dependencies. create() returns one shared
 * factory, while each get() builds a new repository.
 */
package com.aldavik.derivative.ui.login.auth;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthLoginRepository_Factory implements Factory<AuthLoginRepository> {
  @Override
  public AuthLoginRepository get() {
    return newInstance();
  }

  public static AuthLoginRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthLoginRepository newInstance() {
    return new AuthLoginRepository();
  }

  // Holder idiom: the JVM creates the shared factory lazily and thread-safely on the first
  // create() call.
  private static final class InstanceHolder {
    private static final AuthLoginRepository_Factory INSTANCE = new AuthLoginRepository_Factory();
  }
}
