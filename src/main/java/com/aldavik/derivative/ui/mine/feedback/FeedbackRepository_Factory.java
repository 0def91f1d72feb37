/*
 * Supplies FeedbackRepository objects to Dagger. The repository constructor takes no arguments, so
 * the factory keeps no state. create returns one shared InstanceHolder instance, while every get
 * call builds a fresh repository through newInstance.
 */
package com.aldavik.derivative.ui.mine.feedback;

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
public final class FeedbackRepository_Factory implements Factory<FeedbackRepository> {
  @Override
  public FeedbackRepository get() {
    return newInstance();
  }

  public static FeedbackRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedbackRepository newInstance() {
    return new FeedbackRepository();
  }

  private static final class InstanceHolder {
    private static final FeedbackRepository_Factory INSTANCE = new FeedbackRepository_Factory();
  }
}
