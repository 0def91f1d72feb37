/*
 * Declares the method a Dagger component uses to inject dependencies into an AuthLoginActivity.
 */
package com.aldavik.derivative.ui.login.auth;

public interface AuthLoginActivity_GeneratedInjector {
    void injectAuthLoginActivity(AuthLoginActivity activity);
}
