/*
 * Hands out a new CollectionRepository on each get() call, through one shared factory instance.
 */
package com.aldavik.derivative.ui.mine.collection;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CollectionRepository_Factory implements Factory<CollectionRepository> {
  @Override
  public CollectionRepository get() {
    return newInstance();
  }

  public static CollectionRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CollectionRepository newInstance() {
    return new CollectionRepository();
  }

  // Holder class: INSTANCE is built on the first call to create(), and JVM class initialization
  // makes that step thread-safe.
  private static final class InstanceHolder {
    private static final CollectionRepository_Factory INSTANCE = new CollectionRepository_Factory();
  }
}
