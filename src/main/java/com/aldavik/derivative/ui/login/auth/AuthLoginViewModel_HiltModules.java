/*
 * Makes AuthLoginViewModel available to Hilt through two Dagger modules. BindsModule, in the
 * ViewModelComponent, enters the view model into the HiltViewModelMap under its fully qualified
 * class name. KeyModule, in the ActivityRetainedComponent, adds that same name to the key set that
 * marks which view models Hilt creates.
 */
package com.aldavik.derivative.ui.login.auth;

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
    topLevelClass = AuthLoginViewModel.class
)
public final class AuthLoginViewModel_HiltModules {
    /**
     * No instances: the class only groups the nested modules.
     */
    private AuthLoginViewModel_HiltModules() {
    }

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @StringKey("com.aldavik.derivative.ui.login.auth.AuthLoginViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(AuthLoginViewModel viewModel);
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
            // Must equal the StringKey on binds() character for character. A mismatch leaves the
            // key set naming a view model the map cannot supply.
            return "com.aldavik.derivative.ui.login.auth.AuthLoginViewModel";
        }
    }
}
