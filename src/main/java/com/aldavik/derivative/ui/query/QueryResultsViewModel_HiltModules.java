package com.aldavik.derivative.ui.query;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QueryResultsViewModel_HiltModules {
  private QueryResultsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must equal KeyModule.provide's string, or the view model lookup by class name fails.
     */
    @Binds
    @IntoMap
    @StringKey("com.aldavik.derivative.ui.query.QueryResultsViewModel")
    public abstract ViewModel binds(QueryResultsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds this class name to the set of view model keys Hilt may create.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.aldavik.derivative.ui.query.QueryResultsViewModel";
    }
  }
}
