/*
 * Builds TcfHomePresenter objects from providers of a TcfHomeModel, a NetworkService and a Logger.
 * get() goes through provideInstance, which calls the three providers left to right and constructs
 * a new presenter from their values.
 */
package com.sollevia.tv5.alf.tcf;

import com.sollevia.core.extension.Logger;
import com.sollevia.core.network.NetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TcfHomePresenter_Factory implements Factory<TcfHomePresenter> {
  private final Provider<TcfHomeModel> modelProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Stores the providers only; none of them is called here.
   */
  public TcfHomePresenter_Factory(Provider<TcfHomeModel> modelProvider,
      Provider<NetworkService> networkServiceProvider, Provider<Logger> loggerProvider) {
    this.modelProvider = modelProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public TcfHomePresenter get() {
    return provideInstance(modelProvider, networkServiceProvider, loggerProvider);
  }

  /**
   * When modelProvider is a TcfHomeModel_Factory, each presenter built here gets a newly
   * constructed model.
   */
  public static TcfHomePresenter provideInstance(Provider<TcfHomeModel> modelProvider,
      Provider<NetworkService> networkServiceProvider, Provider<Logger> loggerProvider) {
    return new TcfHomePresenter(modelProvider.get(), networkServiceProvider.get(), loggerProvider.get());
  }

  public static TcfHomePresenter_Factory create(Provider<TcfHomeModel> modelProvider,
      Provider<NetworkService> networkServiceProvider, Provider<Logger> loggerProvider) {
    return new TcfHomePresenter_Factory(modelProvider, networkServiceProvider, loggerProvider);
  }

  /**
   * Skips providers entirely: the three values, null included, go straight to the constructor.
   */
  public static TcfHomePresenter newTcfHomePresenter(TcfHomeModel model,
      NetworkService networkService, Logger logger) {
    return new TcfHomePresenter(model, networkService, logger);
  }
}
