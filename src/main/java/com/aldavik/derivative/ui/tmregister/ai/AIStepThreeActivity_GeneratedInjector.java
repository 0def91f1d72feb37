/*
 * Interface with one void method that takes an AIStepThreeActivity; it keeps no state.
 */
package com.aldavik.derivative.ui.tmregister.ai;

public interface AIStepThreeActivity_GeneratedInjector {
    void injectAIStepThreeActivity(AIStepThreeActivity activity);
}
