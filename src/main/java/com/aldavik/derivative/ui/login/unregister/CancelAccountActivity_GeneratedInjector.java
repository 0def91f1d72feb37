/*
 * Declares the method a Dagger component uses to inject dependencies into a CancelAccountActivity.
 */
package com.aldavik.derivative.ui.login.unregister;

public interface CancelAccountActivity_GeneratedInjector {
    void injectCancelAccountActivity(CancelAccountActivity activity);
}
