/*
 * Declares the one method through which DesignOrderActivity receives its injected members.
 */
package com.aldavik.derivative.ui.design.order;

public interface DesignOrderActivity_GeneratedInjector {
  public void injectDesignOrderActivity(DesignOrderActivity designOrderActivity);
}
