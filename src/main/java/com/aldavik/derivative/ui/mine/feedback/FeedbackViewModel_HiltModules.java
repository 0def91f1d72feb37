package com.aldavik.derivative.ui.mine.feedback;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FeedbackViewModel_HiltModules {
  private FeedbackViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must match the string in KeyModule.provide, or the view model lookup by class
     * name fails.
     */
    @Binds
    @IntoMap
    @StringKey("com.aldavik.derivative.ui.mine.feedback.FeedbackViewModel")
    public abstract ViewModel binds(FeedbackViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the view model's class name to the set of keys Hilt may create.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.aldavik.derivative.ui.mine.feedback.FeedbackViewModel";
    }
  }
}
