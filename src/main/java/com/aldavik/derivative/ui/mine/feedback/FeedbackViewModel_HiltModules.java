/*
 * Makes FeedbackViewModel reachable through Hilt's ViewModel lookup with two modules keyed by the
 * same fully qualified class name. BindsModule, in ViewModelComponent, binds the injected
 * FeedbackViewModel into the ViewModel map under that key. KeyModule, in
 * ActivityRetainedComponent, contributes the name to the key set. Neither the outer class nor
 * either module can be instantiated from outside.
 */
package com.aldavik.derivative.ui.mine.feedback;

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
    topLevelClass = FeedbackViewModel.class
)
public final class FeedbackViewModel_HiltModules {
  private FeedbackViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldavik.derivative.ui.mine.feedback.FeedbackViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FeedbackViewModel vm);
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
      // Kept identical to the @StringKey on binds, so both modules refer to one entry.
      return "com.aldavik.derivative.ui.mine.feedback.FeedbackViewModel";
    }
  }
}
