/*
 * Registers SaleListViewModel with Hilt's view model lookup in two halves that must use the same
 * string. BindsModule, installed in the view model component, puts the instance into a map keyed
 * by the class name; KeyModule, installed in the activity-retained component, adds that name to a
 * key set.
 */
package com.aldavik.derivative.ui.sale.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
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
    topLevelClass = SaleListViewModel.class
)
public final class SaleListViewModel_HiltModules {
  private SaleListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldavik.derivative.ui.sale.list.SaleListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SaleListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the BindsModule @StringKey character for character, or the set and map
      // disagree.
      return "com.aldavik.derivative.ui.sale.list.SaleListViewModel";
    }
  }
}
