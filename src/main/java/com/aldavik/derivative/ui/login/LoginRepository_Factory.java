/*
 * Supplies LoginRepository to the Dagger graph. create() returns one shared factory, while get()
 * and newInstance() build a new repository, which takes no dependencies, on every call.
 */
package com.aldavik.derivative.ui.login;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginRepository_Factory implements Factory<LoginRepository> {
  @Override
  public LoginRepository get() {
    return newInstance();
  }

  public static LoginRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginRepository newInstance() {
    return new LoginRepository();
  }

  private static final class InstanceHolder {
    private static final LoginRepository_Factory INSTANCE = new LoginRepository_Factory();
  }
}
