/*
 * Supplies HelpModel objects, which need no dependencies. The one shared factory returned by
 * create() makes a new HelpModel on every get(), and newHelpModel serves callers that do not use
 * the factory.
 */
package com.sollevia.tv5.alf.exercise.help;

import dagger.internal.Factory;

/**
 * A {@link Factory} for generating {@link HelpModel}.
 */
public final class HelpModel_Factory implements Factory<HelpModel> {
  private static final HelpModel_Factory INSTANCE = new HelpModel_Factory();

  @Override
  public HelpModel get() {
    return provideInstance();
  }

  public static HelpModel provideInstance() {
    return new HelpModel();
  }

  public static HelpModel_Factory create() {
    return INSTANCE;
  }

  public static HelpModel newHelpModel() {
    return new HelpModel();
  }
}
