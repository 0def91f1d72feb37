/*
 * Declares the method a Dagger component uses to inject dependencies into a SplashActivity.
 */
package com.aldavik.derivative.ui.main;

public interface SplashActivity_GeneratedInjector {
    void injectSplashActivity(SplashActivity activity);
}
