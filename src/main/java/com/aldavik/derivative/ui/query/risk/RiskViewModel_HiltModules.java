package com.aldavik.derivative.ui.query.risk;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holds the modules that register this view model with Hilt.
 */
public final class RiskViewModel_HiltModules {
  private RiskViewModel_HiltModules() {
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
    @StringKey("com.aldavik.derivative.ui.query.risk.RiskViewModel")
    public abstract ViewModel binds(RiskViewModel vm);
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
      return "com.aldavik.derivative.ui.query.risk.RiskViewModel";
    }
  }
}
