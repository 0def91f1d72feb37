/*
 * Declares the single call that injects dependencies into a MyApplication.
 */
package com.aldavik.derivative.application;

public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication myApplication);
}
