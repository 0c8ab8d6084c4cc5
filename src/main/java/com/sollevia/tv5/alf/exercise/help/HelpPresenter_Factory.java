/*
 * Builds a HelpPresenter from a model and a logger. create() stores two providers, and each get()
 * takes one value from each provider and calls the two-argument constructor.
 */
package com.sollevia.tv5.alf.exercise.help;

import com.sollevia.core.extension.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for generating {@link HelpPresenter}.
 */
public final class HelpPresenter_Factory implements Factory<HelpPresenter> {
  private final Provider<HelpModel> modelProvider;

  private final Provider<Logger> loggerProvider;

  public HelpPresenter_Factory(
      Provider<HelpModel> modelProvider, Provider<Logger> loggerProvider) {
    this.modelProvider = modelProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public HelpPresenter get() {
    return provideInstance(modelProvider, loggerProvider);
  }

  /**
   * Resolves the model before the logger. A null provider passed to the constructor does not fail
   * until this point, where it throws a NullPointerException.
   */
  public static HelpPresenter provideInstance(
      Provider<HelpModel> modelProvider, Provider<Logger> loggerProvider) {
    return new HelpPresenter(modelProvider.get(), loggerProvider.get());
  }

  public static HelpPresenter_Factory create(
      Provider<HelpModel> modelProvider, Provider<Logger> loggerProvider) {
    return new HelpPresenter_Factory(modelProvider, loggerProvider);
  }

  /**
   * Calls the constructor directly for callers that already hold both instances, so no provider is
   * involved.
   */
  public static HelpPresenter newHelpPresenter(HelpModel model, Logger logger) {
    return new HelpPresenter(model, logger);
  }
}
