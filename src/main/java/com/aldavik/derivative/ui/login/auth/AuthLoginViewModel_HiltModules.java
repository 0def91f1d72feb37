package com.aldavik.derivative.ui.login.auth;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AuthLoginViewModel_HiltModules {
    private AuthLoginViewModel_HiltModules() {
    }

    /**
     * The key string must match the one KeyModule supplies, or the map entry is never found.
     */
    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @StringKey("com.aldavik.derivative.ui.login.auth.AuthLoginViewModel")
        public abstract ViewModel binds(AuthLoginViewModel viewModel);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Puts this class name into a set of keys that gates which ViewModels are looked up in the
         * map.
         */
        @Provides
        @IntoSet
        public static String provide() {
            return "com.aldavik.derivative.ui.login.auth.AuthLoginViewModel";
        }
    }
}
