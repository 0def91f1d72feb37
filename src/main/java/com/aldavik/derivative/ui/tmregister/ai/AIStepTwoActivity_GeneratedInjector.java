/*
 * Interface with one void method that takes an AIStepTwoActivity; it keeps no state.
 */
package com.aldavik.derivative.ui.tmregister.ai;

public interface AIStepTwoActivity_GeneratedInjector {
    void injectAIStepTwoActivity(AIStepTwoActivity activity);
}
