/*
 * Dagger factory whose get() builds a fresh SaleListRepository with the no-argument constructor on
 * every call, while create() returns one shared factory object.
 */
package com.aldavik.derivative.ui.sale.list;

import dagger.internal.Factory;

public final class SaleListRepository_Factory implements Factory<SaleListRepository> {
  @Override
  public SaleListRepository get() {
    return newInstance();
  }

  public static SaleListRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SaleListRepository newInstance() {
    return new SaleListRepository();
  }

  private static final class InstanceHolder {
    /**
     * Holder class: the JVM builds INSTANCE lazily and thread-safely on the first create() call.
     */
    private static final SaleListRepository_Factory INSTANCE = new SaleListRepository_Factory();
  }
}
