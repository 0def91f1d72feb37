/*
 * Registers SaleViewModel with Hilt's view model lookup. BindsModule, in ViewModelComponent, adds
 * it to a ViewModel map keyed by its class name. KeyModule, in ActivityRetainedComponent, adds the
 * same name to a key set. Both literals name the same class and must be kept identical.
 */
package com.aldavik.derivative.ui.sale;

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
    topLevelClass = SaleViewModel.class
)
public final class SaleViewModel_HiltModules {
  /**
   * The private constructor stops this stateless module container from being instantiated.
   */
  private SaleViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldavik.derivative.ui.sale.SaleViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SaleViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the matching class name to the key set.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldavik.derivative.ui.sale.SaleViewModel";
    }
  }
}
