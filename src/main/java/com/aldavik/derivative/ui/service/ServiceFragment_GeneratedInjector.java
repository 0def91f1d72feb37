/*
 * Interface with one void method that takes a ServiceFragment; it keeps no state.
 */
package com.aldavik.derivative.ui.service;

public interface ServiceFragment_GeneratedInjector {
    void injectServiceFragment(ServiceFragment fragment);
}
