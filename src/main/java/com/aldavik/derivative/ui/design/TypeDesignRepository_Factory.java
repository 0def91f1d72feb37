/*
 * Supplies TypeDesignRepository instances. create always returns the single factory held in
 * InstanceHolder, while each get builds a new repository through newInstance.
 */
package com.aldavik.derivative.ui.design;

import dagger.internal.Factory;

public final class TypeDesignRepository_Factory implements Factory<TypeDesignRepository> {
  @Override
  public TypeDesignRepository get() {
    return newInstance();
  }

  public static TypeDesignRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TypeDesignRepository newInstance() {
    return new TypeDesignRepository();
  }

  /**
   * The holder class creates the factory only when create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final TypeDesignRepository_Factory INSTANCE = new TypeDesignRepository_Factory();
  }
}
