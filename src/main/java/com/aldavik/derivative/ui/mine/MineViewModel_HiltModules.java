package com.aldavik.derivative.ui.mine;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MineViewModel_HiltModules {
    private MineViewModel_HiltModules() {
    }

    /**
     * The key string must equal KeyModule's class name or this ViewModel is never matched.
     */
    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @StringKey("com.aldavik.derivative.ui.mine.MineViewModel")
        public abstract ViewModel binds(MineViewModel viewModel);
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
            return "com.aldavik.derivative.ui.mine.MineViewModel";
        }
    }
}
