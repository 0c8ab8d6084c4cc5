/*
 * Supplies PremiereClassesFragmentPresenter objects, each combining a PremiereClassesFragmentModel
 * with a Logger. get() forwards to provideInstance, which reads both providers and calls the
 * presenter's constructor, so each call yields a new presenter. The model it receives may itself
 * come from PremiereClassesFragmentModel_Factory and its filters service.
 */
package com.sollevia.tv5.alf.premiereClasses;

import com.sollevia.core.extension.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiereClassesFragmentPresenter_Factory
    implements Factory<PremiereClassesFragmentPresenter> {
  private final Provider<PremiereClassesFragmentModel> modelProvider;

  private final Provider<Logger> loggerProvider;

  public PremiereClassesFragmentPresenter_Factory(
      Provider<PremiereClassesFragmentModel> modelProvider,
      Provider<Logger> loggerProvider) {
    this.modelProvider = modelProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public PremiereClassesFragmentPresenter get() {
    return provideInstance(modelProvider, loggerProvider);
  }

  /**
   * The model is fetched before the logger, matching the constructor's parameter order.
   */
  public static PremiereClassesFragmentPresenter provideInstance(
      Provider<PremiereClassesFragmentModel> modelProvider,
      Provider<Logger> loggerProvider) {
    return new PremiereClassesFragmentPresenter(modelProvider.get(), loggerProvider.get());
  }

  public static PremiereClassesFragmentPresenter_Factory create(
      Provider<PremiereClassesFragmentModel> modelProvider,
      Provider<Logger> loggerProvider) {
    return new PremiereClassesFragmentPresenter_Factory(modelProvider, loggerProvider);
  }

  /**
   * Direct construction when the model and logger are already at hand.
   */
  public static PremiereClassesFragmentPresenter newPremiereClassesFragmentPresenter(
      PremiereClassesFragmentModel model, Logger logger) {
    return new PremiereClassesFragmentPresenter(model, logger);
  }
}
