/*
 * Declares the one method through which HomeFragment receives its injected members.
 */
package com.aldavik.derivative.ui.home;

public interface HomeFragment_GeneratedInjector {
  public void injectHomeFragment(HomeFragment homeFragment);
}
