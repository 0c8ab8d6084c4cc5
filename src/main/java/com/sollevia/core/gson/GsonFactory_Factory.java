/*
 * Makes GsonFactory instances for the graph. It needs no inputs, so create() always returns the
 * one shared INSTANCE, while every get() and newGsonFactory() call still constructs a new
 * GsonFactory.
 */
package com.sollevia.core.gson;

import dagger.internal.Factory;

public final class GsonFactory_Factory implements Factory<GsonFactory> {
  private static final GsonFactory_Factory INSTANCE = new GsonFactory_Factory();

  @Override
  public GsonFactory get() {
    return provideInstance();
  }

  public static GsonFactory provideInstance() {
    return new GsonFactory();
  }

  public static GsonFactory_Factory create() {
    return INSTANCE;
  }

  public static GsonFactory newGsonFactory() {
    return new GsonFactory();
  }
}
