package com.aldavik.derivative.ui.sale;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holds the modules that register this view model with Hilt.
 */
public final class SaleViewModel_HiltModules {
  private SaleViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Key must be the fully qualified class name and match the KeyModule string.
     */
    @Binds
    @IntoMap
    @StringKey("com.aldavik.derivative.ui.sale.SaleViewModel")
    public abstract ViewModel binds(SaleViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the matching key to the set of view model keys.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.aldavik.derivative.ui.sale.SaleViewModel";
    }
  }
}
