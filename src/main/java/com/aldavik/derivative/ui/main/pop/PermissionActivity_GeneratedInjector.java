/*
 * Declares the method a Dagger component uses to inject dependencies into a PermissionActivity.
 */
package com.aldavik.derivative.ui.main.pop;

public interface PermissionActivity_GeneratedInjector {
    void injectPermissionActivity(PermissionActivity activity);
}
