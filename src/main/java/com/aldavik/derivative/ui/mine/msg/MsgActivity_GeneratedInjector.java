/*
 * Declares the one method that injects dependencies into a MsgActivity.
 */
package com.aldavik.derivative.ui.mine.msg;

public interface MsgActivity_GeneratedInjector {
  void injectMsgActivity(MsgActivity msgActivity);
}
