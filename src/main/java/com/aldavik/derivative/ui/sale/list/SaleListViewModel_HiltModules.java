package com.aldavik.derivative.ui.sale.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers SaleListViewModel with Hilt under its fully qualified class name.
 */
public final class SaleListViewModel_HiltModules {
  private SaleListViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must match the string in KeyModule exactly, or the view model is not found at
     * lookup.
     */
    @Binds
    @IntoMap
    @StringKey("com.aldavik.derivative.ui.sale.list.SaleListViewModel")
    public abstract ViewModel binds(SaleListViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same key to a set, which Hilt uses to know which view models are injectable.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.aldavik.derivative.ui.sale.list.SaleListViewModel";
    }
  }
}
