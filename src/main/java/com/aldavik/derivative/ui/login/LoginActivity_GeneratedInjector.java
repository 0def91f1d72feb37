/*
 * Declares the method a Dagger component uses to inject dependencies into a LoginActivity.
 */
package com.aldavik.derivative.ui.login;

public interface LoginActivity_GeneratedInjector {
    void injectLoginActivity(LoginActivity activity);
}
