/*
 * Supplies ConsentPresenter instances built from a ConsentModel provider and a Logger provider.
 * get calls provideInstance, which resolves the model first and then the logger, and constructs a
 * new presenter each time. When modelProvider is a ConsentModel_Factory, every presenter receives
 * its own new model.
 */
package com.sollevia.tv5.alf.profile.consent;

import com.sollevia.core.extension.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsentPresenter_Factory implements Factory<ConsentPresenter> {
  private final Provider<ConsentModel> modelProvider;

  private final Provider<Logger> loggerProvider;

  public ConsentPresenter_Factory(Provider<ConsentModel> modelProvider,
      Provider<Logger> loggerProvider) {
    this.modelProvider = modelProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ConsentPresenter get() {
    return provideInstance(modelProvider, loggerProvider);
  }

  public static ConsentPresenter provideInstance(Provider<ConsentModel> modelProvider,
      Provider<Logger> loggerProvider) {
    return new ConsentPresenter(modelProvider.get(), loggerProvider.get());
  }

  public static ConsentPresenter_Factory create(Provider<ConsentModel> modelProvider,
      Provider<Logger> loggerProvider) {
    return new ConsentPresenter_Factory(modelProvider, loggerProvider);
  }

  /**
   * Takes resolved values directly, skipping the providers.
   */
  public static ConsentPresenter newConsentPresenter(ConsentModel model, Logger logger) {
    return new ConsentPresenter(model, logger);
  }
}
