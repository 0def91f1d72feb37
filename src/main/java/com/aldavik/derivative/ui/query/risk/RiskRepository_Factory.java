/*
 * Supplies RiskRepository objects to Dagger through one shared factory. create returns the shared
 * factory, and get and newInstance each construct a new repository.
 */
package com.aldavik.derivative.ui.query.risk;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RiskRepository_Factory implements Factory<RiskRepository> {
  @Override
  public RiskRepository get() {
    return newInstance();
  }

  public static RiskRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RiskRepository newInstance() {
    return new RiskRepository();
  }

  // Lazy holder, so INSTANCE is built once, on the first call to create.
  private static final class InstanceHolder {
    private static final RiskRepository_Factory INSTANCE = new RiskRepository_Factory();
  }
}
