/*
 * Interface with one void method that takes an AIStepOneActivity; it keeps no state.
 */
package com.aldavik.derivative.ui.tmregister.ai;

public interface AIStepOneActivity_GeneratedInjector {
    void injectAIStepOneActivity(AIStepOneActivity activity);
}
