/*
 * Registers TypeDesignViewModel with Hilt's view model lookup under the key
 * com.aldavik.derivative.ui.design.TypeDesignViewModel. BindsModule, installed in
 * ViewModelComponent, adds the view model to the map of ViewModel bindings under that key.
 * KeyModule, installed in ActivityRetainedComponent, adds the same string to the key set. Both
 * modules spell the key identically.
 */
package com.aldavik.derivative.ui.design;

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
    topLevelClass = TypeDesignViewModel.class
)
public final class TypeDesignViewModel_HiltModules {
  /**
   * The private constructor keeps the outer class from being created; it only groups the two
   * modules.
   */
  private TypeDesignViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldavik.derivative.ui.design.TypeDesignViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TypeDesignViewModel vm);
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
      return "com.aldavik.derivative.ui.design.TypeDesignViewModel";
    }
  }
}
