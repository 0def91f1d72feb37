package com.aldavik.derivative.ui.mine.collection;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CollectionViewModel_HiltModules {
  private CollectionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string from KeyModule.provide, or the view model cannot be found
     * by its class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.aldavik.derivative.ui.mine.collection.CollectionViewModel")
    public abstract ViewModel binds(CollectionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the view model's class name to the set of keys Hilt allows to be created.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.aldavik.derivative.ui.mine.collection.CollectionViewModel";
    }
  }
}
