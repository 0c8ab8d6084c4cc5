/*
 * Supplies RegistrationPresenter instances for Dagger by resolving a model, a network service and
 * a logger from their providers and passing them to the presenter's constructor. get() goes
 * through the static provideInstance, and newRegistrationPresenter does the same construction from
 * values already in hand.
 */
package com.sollevia.tv5.alf.profile.account.registration;

import com.sollevia.core.extension.Logger;
import com.sollevia.core.network.NetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationPresenter_Factory implements Factory<RegistrationPresenter> {
  private final Provider<RegistrationModel> modelProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<Logger> loggerProvider;

  public RegistrationPresenter_Factory(Provider<RegistrationModel> modelProvider,
      Provider<NetworkService> networkServiceProvider, Provider<Logger> loggerProvider) {
    this.modelProvider = modelProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public RegistrationPresenter get() {
    // Every call yields a new presenter and asks modelProvider again, so presenters share a model
    // only if that provider returns a shared instance.
    return provideInstance(modelProvider, networkServiceProvider, loggerProvider);
  }

  public static RegistrationPresenter provideInstance(Provider<RegistrationModel> modelProvider,
      Provider<NetworkService> networkServiceProvider, Provider<Logger> loggerProvider) {
    return new RegistrationPresenter(modelProvider.get(), networkServiceProvider.get(), loggerProvider.get());
  }

  /**
   * Stores the providers only; none of them is called here.
   */
  public static RegistrationPresenter_Factory create(Provider<RegistrationModel> modelProvider,
      Provider<NetworkService> networkServiceProvider, Provider<Logger> loggerProvider) {
    return new RegistrationPresenter_Factory(modelProvider, networkServiceProvider, loggerProvider);
  }

  public static RegistrationPresenter newRegistrationPresenter(RegistrationModel model,
      NetworkService networkService, Logger logger) {
    return new RegistrationPresenter(model, networkService, logger);
  }
}
