package com.aldavik.derivative.ui.query.recommend;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holds the modules that make this view model available to Hilt view model factories.
 */
public final class RecommendViewModel_HiltModules {
  private RecommendViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Key must be the fully qualified class name and match the KeyModule string.
     */
    @Binds
    @IntoMap
    @StringKey("com.aldavik.derivative.ui.query.recommend.RecommendViewModel")
    public abstract ViewModel binds(RecommendViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the matching key to the set of view model keys.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.aldavik.derivative.ui.query.recommend.RecommendViewModel";
    }
  }
}
