/*
 * Registers QueryResultsDetailsViewModel with Hilt's view model lookup in two parts. BindsModule,
 * installed in ViewModelComponent, puts the view model into a map of ViewModel bindings keyed by
 * its class name. KeyModule, installed in ActivityRetainedComponent, adds that same name to a key
 * set. The two string literals are identical and must stay so if the class is moved or renamed.
 */
package com.aldavik.derivative.ui.query.details;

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
    topLevelClass = QueryResultsDetailsViewModel.class
)
public final class QueryResultsDetailsViewModel_HiltModules {
  /**
   * The class holds no state and only groups the two modules, and the private constructor stops it
   * being instantiated elsewhere.
   */
  private QueryResultsDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldavik.derivative.ui.query.details.QueryResultsDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(QueryResultsDetailsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the class name to the key set that is paired with the map entry above.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.aldavik.derivative.ui.query.details.QueryResultsDetailsViewModel";
    }
  }
}
