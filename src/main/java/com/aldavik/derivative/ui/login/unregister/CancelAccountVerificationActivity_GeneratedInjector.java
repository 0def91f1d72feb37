/*
 * Declares the method a Dagger component uses to inject dependencies into a
 * CancelAccountVerificationActivity.
 */
package com.aldavik.derivative.ui.login.unregister;

public interface CancelAccountVerificationActivity_GeneratedInjector {
    void injectCancelAccountVerificationActivity(CancelAccountVerificationActivity activity);
}
