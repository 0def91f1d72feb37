/*
 * Supplies HomeRepository to Dagger: every get() builds a new repository through newInstance(),
 * while create() returns one shared factory.
 */
package com.aldavik.derivative.ui.home;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeRepository_Factory implements Factory<HomeRepository> {
  @Override
  public HomeRepository get() {
    return newInstance();
  }

  public static HomeRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeRepository newInstance() {
    return new HomeRepository();
  }

  // The holder class delays building the shared factory until create() is first called.
  private static final class InstanceHolder {
    private static final HomeRepository_Factory INSTANCE = new HomeRepository_Factory();
  }
}
