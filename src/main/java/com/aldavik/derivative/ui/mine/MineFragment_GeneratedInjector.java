/*
 * Declares the method a Dagger component uses to inject dependencies into a MineFragment.
 */
package com.aldavik.derivative.ui.mine;

public interface MineFragment_GeneratedInjector {
    void injectMineFragment(MineFragment fragment);
}
