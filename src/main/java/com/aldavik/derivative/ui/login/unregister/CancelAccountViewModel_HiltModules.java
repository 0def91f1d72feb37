package com.aldavik.derivative.ui.login.unregister;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CancelAccountViewModel_HiltModules {
    private CancelAccountViewModel_HiltModules() {
    }

    /**
     * This key must match the name from KeyModule so the map entry and the key set agree.
     */
    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @StringKey("com.aldavik.derivative.ui.login.unregister.CancelAccountViewModel")
        public abstract ViewModel binds(CancelAccountViewModel viewModel);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Adds this class name to the key set that gates lookups in the ViewModel map.
         */
        @Provides
        @IntoSet
        public static String provide() {
            return "com.aldavik.derivative.ui.login.unregister.CancelAccountViewModel";
        }
    }
}
