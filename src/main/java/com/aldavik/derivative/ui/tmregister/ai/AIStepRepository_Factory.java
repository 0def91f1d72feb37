/*
 * Dagger factory whose get() builds a fresh AIStepRepository with the no-argument constructor each
 * call, while create() returns one shared factory object.
 */
package com.aldavik.derivative.ui.tmregister.ai;

import dagger.internal.Factory;

public final class AIStepRepository_Factory implements Factory<AIStepRepository> {
  @Override
  public AIStepRepository get() {
    return newInstance();
  }

  public static AIStepRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AIStepRepository newInstance() {
    return new AIStepRepository();
  }

  private static final class InstanceHolder {
    /**
     * Holder class: the JVM creates INSTANCE lazily and thread-safely on the first create() call.
     */
    private static final AIStepRepository_Factory INSTANCE = new AIStepRepository_Factory();
  }
}
