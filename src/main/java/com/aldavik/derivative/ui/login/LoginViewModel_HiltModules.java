/*
 * Registers LoginViewModel with Hilt through two Dagger modules. BindsModule puts the view model
 * into a string-keyed ViewModel map in the ViewModelComponent. KeyModule adds the same class-name
 * string to a key set in the ActivityRetainedComponent. The key set tells Hilt which names belong
 * to it, and the map supplies the instance for a name, so the two strings must stay identical.
 */
package com.aldavik.derivative.ui.login;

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
    topLevelClass = LoginViewModel.class
)
public final class LoginViewModel_HiltModules {
    /**
     * The private constructor keeps this holder of the two modules from being created outside the
     * class.
     */
    private LoginViewModel_HiltModules() {
    }

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @StringKey("com.aldavik.derivative.ui.login.LoginViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(LoginViewModel viewModel);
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
            // Must match the StringKey on binds() exactly, or the key set names an entry the map
            // lacks.
            return "com.aldavik.derivative.ui.login.LoginViewModel";
        }
    }
}
