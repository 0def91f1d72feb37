/*
 * Dagger factory whose get() makes a new SearchRepository with its no-argument constructor each
 * call, while create() hands back one shared factory.
 */
package com.aldavik.derivative.ui.search;

import dagger.internal.Factory;

public final class SearchRepository_Factory implements Factory<SearchRepository> {
  @Override
  public SearchRepository get() {
    return newInstance();
  }

  public static SearchRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchRepository newInstance() {
    return new SearchRepository();
  }

  private static final class InstanceHolder {
    /**
     * Holder idiom: INSTANCE is built lazily and thread-safely when create() first runs.
     */
    private static final SearchRepository_Factory INSTANCE = new SearchRepository_Factory();
  }
}
