/*
 * Registers SearchViewModel with Hilt's view model lookup through two modules sharing one string.
 * BindsModule, in the view model component, adds the instance to a map under the class name;
 * KeyModule, in the activity-retained component, adds the same name to a key set.
 */
package com.aldavik.derivative.ui.search;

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
    topLevelClass = SearchViewModel.class
)
public final class SearchViewModel_HiltModules {
  private SearchViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key string must equal the one KeyModule.provide() returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.aldavik.derivative.ui.search.SearchViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SearchViewModel vm);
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
      // Must match the BindsModule @StringKey exactly, or the set and map disagree.
      return "com.aldavik.derivative.ui.search.SearchViewModel";
    }
  }
}
