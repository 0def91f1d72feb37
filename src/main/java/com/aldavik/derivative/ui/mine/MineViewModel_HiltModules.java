/*
 * Hooks MineViewModel into Hilt through two Dagger modules keyed by the same fully qualified class
 * name. BindsModule, in the ViewModelComponent, places the view model into HiltViewModelMap.
 * KeyModule, in the ActivityRetainedComponent, adds the name to the key set that tells Hilt this
 * view model is one it provides.
 */
package com.aldavik.derivative.ui.mine;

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
    topLevelClass = MineViewModel.class
)
public final class MineViewModel_HiltModules {
    /**
     * The private constructor stops instantiation, since the class only nests the two modules.
     */
    private MineViewModel_HiltModules() {
    }

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @StringKey("com.aldavik.derivative.ui.mine.MineViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(MineViewModel viewModel);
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
            // Has to match the StringKey on binds() exactly, or the lookup by this name finds no
            // map entry.
            return "com.aldavik.derivative.ui.mine.MineViewModel";
        }
    }
}
