/*
 * Registers OrderViewModel with Hilt using two modules tied together by one fully qualified name.
 * BindsModule, installed in ViewModelComponent, puts the injected OrderViewModel into the
 * ViewModel map under that name. KeyModule, installed in ActivityRetainedComponent, adds the name
 * to the key set. The outer class only groups them.
 */
package com.aldavik.derivative.ui.order;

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
    topLevelClass = OrderViewModel.class
)
public final class OrderViewModel_HiltModules {
  private OrderViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldavik.derivative.ui.order.OrderViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OrderViewModel vm);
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
      // Has to match the @StringKey on binds exactly, so the key set and the map agree.
      return "com.aldavik.derivative.ui.order.OrderViewModel";
    }
  }
}
