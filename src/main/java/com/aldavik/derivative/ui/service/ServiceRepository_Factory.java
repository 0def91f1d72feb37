/*
 * Dagger factory that constructs a new ServiceRepository, which has no dependencies, on each get()
 * call. create() hands back one shared factory.
 */
package com.aldavik.derivative.ui.service;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceRepository_Factory implements Factory<ServiceRepository> {
  @Override
  public ServiceRepository get() {
    return newInstance();
  }

  public static ServiceRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ServiceRepository newInstance() {
    return new ServiceRepository();
  }

  private static final class InstanceHolder {
    /**
     * Built lazily, on first access to the holder class.
     */
    private static final ServiceRepository_Factory INSTANCE = new ServiceRepository_Factory();
  }
}
