package com.aldavik.derivative.ui.design;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TypeDesignViewModel_HiltModules {
  private TypeDesignViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldavik.derivative.ui.design.TypeDesignViewModel")
    public abstract ViewModel binds(TypeDesignViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey above, or the key set and map disagree and lookup fails.
      return "com.aldavik.derivative.ui.design.TypeDesignViewModel";
    }
  }
}
