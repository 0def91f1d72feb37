/*
 * Supplies RecommendRepository objects to Dagger through one shared factory. create returns that
 * shared factory, and get and newInstance each construct a new repository with no arguments.
 */
package com.aldavik.derivative.ui.query.recommend;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecommendRepository_Factory implements Factory<RecommendRepository> {
  @Override
  public RecommendRepository get() {
    return newInstance();
  }

  public static RecommendRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecommendRepository newInstance() {
    return new RecommendRepository();
  }

  // The shared factory is built lazily when create first touches InstanceHolder.
  private static final class InstanceHolder {
    private static final RecommendRepository_Factory INSTANCE = new RecommendRepository_Factory();
  }
}
