/*
 * Produces MsgRepository objects for Dagger. With a no-argument constructor there is nothing to
 * store, so create always returns the one InstanceHolder factory. Each get returns a new
 * repository from newInstance.
 */
package com.aldavik.derivative.ui.mine.msg;

import dagger.internal.Factory;

@SuppressWarnings({
    "deprecation",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "RedundantCast",
    "rawtypes",
    "ProtectedMemberInFinalClass"
})
public final class MsgRepository_Factory implements Factory<MsgRepository> {
  @Override
  public MsgRepository get() {
    return newInstance();
  }

  public static MsgRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MsgRepository newInstance() {
    return new MsgRepository();
  }

  private static final class InstanceHolder {
    private static final MsgRepository_Factory INSTANCE = new MsgRepository_Factory();
  }
}
