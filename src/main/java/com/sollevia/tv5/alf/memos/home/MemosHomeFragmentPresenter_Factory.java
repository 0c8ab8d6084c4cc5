/*
 * Creates MemosHomeFragmentPresenter objects for Dagger from providers of a
 * MemosHomeFragmentModel, a NetworkService and a Logger. The providers are kept as given. get()
 * forwards them to provideInstance, which resolves each once and passes the model, network service
 * and logger to the presenter constructor in that order. create() wraps providers in a new
 * factory, and newMemosHomeFragmentPresenter builds a presenter from objects the caller already
 * has.
 */
package com.sollevia.tv5.alf.memos.home;

import com.sollevia.core.extension.Logger;
import com.sollevia.core.network.NetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemosHomeFragmentPresenter_Factory implements
    Factory<MemosHomeFragmentPresenter> {
  private final Provider<MemosHomeFragmentModel> modelProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<Logger> loggerProvider;

  public MemosHomeFragmentPresenter_Factory(Provider<MemosHomeFragmentModel> modelProvider,
      Provider<NetworkService> networkServiceProvider, Provider<Logger> loggerProvider) {
    this.modelProvider = modelProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Calling get() twice gives two presenters. If the model provider returns a shared model, both
   * presenters work on that one model.
   */
  @Override
  public MemosHomeFragmentPresenter get() {
    return provideInstance(modelProvider, networkServiceProvider, loggerProvider);
  }

  public static MemosHomeFragmentPresenter provideInstance(
      Provider<MemosHomeFragmentModel> modelProvider,
      Provider<NetworkService> networkServiceProvider, Provider<Logger> loggerProvider) {
    return new MemosHomeFragmentPresenter(modelProvider.get(), networkServiceProvider.get(), loggerProvider.get());
  }

  public static MemosHomeFragmentPresenter_Factory create(
      Provider<MemosHomeFragmentModel> modelProvider,
      Provider<NetworkService> networkServiceProvider, Provider<Logger> loggerProvider) {
    return new MemosHomeFragmentPresenter_Factory(modelProvider, networkServiceProvider, loggerProvider);
  }

  public static MemosHomeFragmentPresenter newMemosHomeFragmentPresenter(
      MemosHomeFragmentModel model, NetworkService networkService, Logger logger) {
    return new MemosHomeFragmentPresenter(model, networkService, logger);
  }
}
