/*
 * Makes a new OrderRepository on each get() call, while create() always returns the one shared
 * factory.
 */
package com.aldavik.derivative.ui.order;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderRepository_Factory implements Factory<OrderRepository> {
  @Override
  public OrderRepository get() {
    return newInstance();
  }

  public static OrderRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderRepository newInstance() {
    return new OrderRepository();
  }

  // Lazy holder: INSTANCE is made on the first create() call, and JVM class initialization keeps
  // that thread-safe.
  private static final class InstanceHolder {
    private static final OrderRepository_Factory INSTANCE = new OrderRepository_Factory();
  }
}
