/*
 * Registers ServiceViewModel with Hilt's view model lookup through two modules sharing one string.
 * BindsModule, in the view model component, maps the instance under its class name; KeyModule, in
 * the activity-retained component, adds that name to a key set.
 */
package com.aldavik.derivative.ui.service;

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
    topLevelClass = ServiceViewModel.class
)
public final class ServiceViewModel_HiltModules {
  private ServiceViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string KeyModule.provide() returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.aldavik.derivative.ui.service.ServiceViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ServiceViewModel vm);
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
      return "com.aldavik.derivative.ui.service.ServiceViewModel";
    }
  }
}
