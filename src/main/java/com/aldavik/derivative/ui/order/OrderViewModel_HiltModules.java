package com.aldavik.derivative.ui.order;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrderViewModel_HiltModules {
  private OrderViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must equal KeyModule.provide's string, or OrderViewModel cannot be looked up by
     * name.
     */
    @Binds
    @IntoMap
    @StringKey("com.aldavik.derivative.ui.order.OrderViewModel")
    public abstract ViewModel binds(OrderViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds OrderViewModel's class name to the set of view model keys Hilt may create.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.aldavik.derivative.ui.order.OrderViewModel";
    }
  }
}
