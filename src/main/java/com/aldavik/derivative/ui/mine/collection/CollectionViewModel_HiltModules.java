/*
 * Registers CollectionViewModel for Hilt's ViewModel lookup in two parts that share one string
 * key. BindsModule, installed in ViewModelComponent, maps that key to the injected
 * CollectionViewModel. KeyModule, installed in ActivityRetainedComponent, adds the same key to the
 * key set. The outer class only groups the two modules and has a private constructor.
 */
package com.aldavik.derivative.ui.mine.collection;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = CollectionViewModel.class
)
public final class CollectionViewModel_HiltModules {
  private CollectionViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldavik.derivative.ui.mine.collection.CollectionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CollectionViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to equal the @StringKey on binds exactly, so that the listed key finds the map entry.
      return "com.aldavik.derivative.ui.mine.collection.CollectionViewModel";
    }
  }
}
