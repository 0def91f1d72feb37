/*
 * Wires CancelAccountViewModel into Hilt with two Dagger modules that must agree on one key.
 * BindsModule, in the ViewModelComponent, maps the class name to the view model inside
 * HiltViewModelMap. KeyModule, in the ActivityRetainedComponent, contributes that name to the key
 * set Hilt checks before it looks a view model up in the map.
 */
package com.aldavik.derivative.ui.login.unregister;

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
    topLevelClass = CancelAccountViewModel.class
)
public final class CancelAccountViewModel_HiltModules {
    /**
     * Only a container for the nested modules, so it cannot be created from outside the class.
     */
    private CancelAccountViewModel_HiltModules() {
    }

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @StringKey("com.aldavik.derivative.ui.login.unregister.CancelAccountViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(CancelAccountViewModel viewModel);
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
            // Must stay identical to the StringKey on binds(). If it differs, the set announces a
            // view model the map cannot return.
            return "com.aldavik.derivative.ui.login.unregister.CancelAccountViewModel";
        }
    }
}
