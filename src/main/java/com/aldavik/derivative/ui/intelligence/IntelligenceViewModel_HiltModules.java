package com.aldavik.derivative.ui.intelligence;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class IntelligenceViewModel_HiltModules {
  private IntelligenceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldavik.derivative.ui.intelligence.IntelligenceViewModel")
    public abstract ViewModel binds(IntelligenceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on binds, or the view model cannot be resolved.
      return "com.aldavik.derivative.ui.intelligence.IntelligenceViewModel";
    }
  }
}
