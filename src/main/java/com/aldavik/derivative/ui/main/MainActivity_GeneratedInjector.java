/*
 * Declares the method a Dagger component uses to inject dependencies into a MainActivity.
 */
package com.aldavik.derivative.ui.main;

public interface MainActivity_GeneratedInjector {
    void injectMainActivity(MainActivity activity);
}
