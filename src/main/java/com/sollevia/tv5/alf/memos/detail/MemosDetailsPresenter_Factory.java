/*
 * Produces MemosDetailsPresenter objects for Dagger from six providers: an
 * AtInternetTrackingService, an EventBus, a MemosHomeFragmentModel, a HomeFragmentModel, a
 * NetworkService and a Logger. The factory stores the providers when it is built and defers every
 * lookup to get(). get() routes through provideInstance, so one call to each provider feeds one
 * presenter constructor call. The presenter receives two models, one from the memos home package
 * and one from the home package. create() builds a factory from providers, and
 * newMemosDetailsPresenter constructs a presenter from objects that are already resolved.
 */
package com.sollevia.tv5.alf.memos.detail;

import com.sollevia.analytics.atinternet.AtInternetTrackingService;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.network.NetworkService;
import com.sollevia.tv5.alf.home.HomeFragmentModel;
import com.sollevia.tv5.alf.memos.home.MemosHomeFragmentModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MemosDetailsPresenter_Factory implements Factory<MemosDetailsPresenter> {
  private final Provider<AtInternetTrackingService> atInternetTrackingServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Supplies the presenter's third constructor argument, typed MemosHomeFragmentModel, the same
   * model type the memos home presenter is built with.
   */
  private final Provider<MemosHomeFragmentModel> modelProvider;

  private final Provider<HomeFragmentModel> modelHomeProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<Logger> loggerProvider;

  public MemosDetailsPresenter_Factory(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<EventBus> eventBusProvider, Provider<MemosHomeFragmentModel> modelProvider,
      Provider<HomeFragmentModel> modelHomeProvider, Provider<NetworkService> networkServiceProvider,
      Provider<Logger> loggerProvider) {
    this.atInternetTrackingServiceProvider = atInternetTrackingServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.modelProvider = modelProvider;
    this.modelHomeProvider = modelHomeProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Every call builds a fresh presenter. Two calls give two presenters, which still share
   * dependencies if the providers return shared objects.
   */
  @Override
  public MemosDetailsPresenter get() {
    return provideInstance(atInternetTrackingServiceProvider, eventBusProvider, modelProvider, modelHomeProvider, networkServiceProvider, loggerProvider);
  }

  public static MemosDetailsPresenter provideInstance(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<EventBus> eventBusProvider, Provider<MemosHomeFragmentModel> modelProvider,
      Provider<HomeFragmentModel> modelHomeProvider, Provider<NetworkService> networkServiceProvider,
      Provider<Logger> loggerProvider) {
    // Providers are asked in argument order, tracking first and logger last, so an exception from
    // one leaves the later ones unasked and no presenter is created.
    return new MemosDetailsPresenter(atInternetTrackingServiceProvider.get(), eventBusProvider.get(), modelProvider.get(), modelHomeProvider.get(), networkServiceProvider.get(), loggerProvider.get());
  }

  public static MemosDetailsPresenter_Factory create(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<EventBus> eventBusProvider, Provider<MemosHomeFragmentModel> modelProvider,
      Provider<HomeFragmentModel> modelHomeProvider, Provider<NetworkService> networkServiceProvider,
      Provider<Logger> loggerProvider) {
    return new MemosDetailsPresenter_Factory(atInternetTrackingServiceProvider, eventBusProvider, modelProvider, modelHomeProvider, networkServiceProvider, loggerProvider);
  }

  public static MemosDetailsPresenter newMemosDetailsPresenter(
      AtInternetTrackingService atInternetTrackingService, EventBus eventBus,
      MemosHomeFragmentModel model, HomeFragmentModel modelHome, NetworkService networkService,
      Logger logger) {
    return new MemosDetailsPresenter(atInternetTrackingService, eventBus, model, modelHome, networkService, logger);
  }
}
