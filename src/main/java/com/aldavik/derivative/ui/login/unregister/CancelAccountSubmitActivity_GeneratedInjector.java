/*
 * Declares the method a Dagger component uses to inject dependencies into a
 * CancelAccountSubmitActivity.
 */
package com.aldavik.derivative.ui.login.unregister;

public interface CancelAccountSubmitActivity_GeneratedInjector {
    void injectCancelAccountSubmitActivity(CancelAccountSubmitActivity activity);
}
