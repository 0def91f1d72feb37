/*
 * Dagger factory for the String from KeyModule.provide(): get() and the static provide() both call
 * it. checkNotNullFromProvides throws if that value is null. create() returns one lazily built
 * shared instance.
 */
package com.aldavik.derivative.ui.sale.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SaleListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SaleListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SaleListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SaleListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SaleListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
