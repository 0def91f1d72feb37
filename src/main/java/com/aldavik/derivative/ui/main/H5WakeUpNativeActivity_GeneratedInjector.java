/*
 * Declares the method a Dagger component uses to inject dependencies into an
 * H5WakeUpNativeActivity.
 */
package com.aldavik.derivative.ui.main;

public interface H5WakeUpNativeActivity_GeneratedInjector {
    void injectH5WakeUpNativeActivity(H5WakeUpNativeActivity activity);
}
