/*
 * Supplies SaleRepository objects to Dagger through one shared factory. create returns that
 * factory, and get and newInstance each construct a new repository with no arguments.
 */
package com.aldavik.derivative.ui.sale;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaleRepository_Factory implements Factory<SaleRepository> {
  @Override
  public SaleRepository get() {
    return newInstance();
  }

  public static SaleRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SaleRepository newInstance() {
    return new SaleRepository();
  }

  // Lazy holder, so INSTANCE is created once, on the first call to create.
  private static final class InstanceHolder {
    private static final SaleRepository_Factory INSTANCE = new SaleRepository_Factory();
  }
}
