/*
 * Declares the one method through which TypeDesignActivity receives its injected members.
 */
package com.aldavik.derivative.ui.design;

public interface TypeDesignActivity_GeneratedInjector {
  public void injectTypeDesignActivity(TypeDesignActivity typeDesignActivity);
}
