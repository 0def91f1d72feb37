/*
 * Declares the one method that injects dependencies into a SettingActivity.
 */
package com.aldavik.derivative.ui.mine.setting;

public interface SettingActivity_GeneratedInjector {
  void injectSettingActivity(SettingActivity settingActivity);
}
