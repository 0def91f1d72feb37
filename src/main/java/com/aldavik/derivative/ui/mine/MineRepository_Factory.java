/*
 * Dagger factory for MineRepository, which has no dependencies. A single factory serves all
 * create() calls, and each get() makes a new repository.
 */
package com.aldavik.derivative.ui.mine;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MineRepository_Factory implements Factory<MineRepository> {
  @Override
  public MineRepository get() {
    return newInstance();
  }

  public static MineRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MineRepository newInstance() {
    return new MineRepository();
  }

  // The shared factory is created lazily and thread-safely when create() first loads this holder.
  private static final class InstanceHolder {
    private static final MineRepository_Factory INSTANCE = new MineRepository_Factory();
  }
}
