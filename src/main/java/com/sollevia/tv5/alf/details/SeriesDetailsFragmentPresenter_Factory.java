/*
 * Builds SeriesDetailsFragmentPresenter objects for dependency injection from six providers: the
 * model, tracking, network, account, event bus and logger. create only stores the providers. Each
 * get() then pulls one value from every provider and passes the six values to the presenter
 * constructor through provideInstance. modelProvider can be any Provider, including a
 * SeriesDetailsFragmentModel_Factory, because dagger's Factory extends Provider.
 */
package com.sollevia.tv5.alf.details;

import com.sollevia.alf.account.AccountService;
import com.sollevia.analytics.atinternet.AtInternetTrackingService;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.network.NetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * A {@link Factory} for creating {@link SeriesDetailsFragmentPresenter} instances.
 */
public final class SeriesDetailsFragmentPresenter_Factory implements Factory<SeriesDetailsFragmentPresenter> {
  /**
   * Kept as a provider, so each new presenter gets whatever model this provider returns at that
   * time, which may be a new model on each call.
   */
  private final Provider<SeriesDetailsFragmentModel> modelProvider;

  private final Provider<AtInternetTrackingService> atInternetTrackingServiceProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * The argument order set here is followed by every method below. The six types differ, so a
   * misordered call does not compile.
   */
  public SeriesDetailsFragmentPresenter_Factory(
      Provider<SeriesDetailsFragmentModel> modelProvider,
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Logger> loggerProvider) {
    this.modelProvider = modelProvider;
    this.atInternetTrackingServiceProvider = atInternetTrackingServiceProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Builds a new presenter on each call; nothing is cached in this factory.
   */
  @Override
  public SeriesDetailsFragmentPresenter get() {
    return provideInstance(modelProvider, atInternetTrackingServiceProvider, networkServiceProvider, accountServiceProvider, eventBusProvider, loggerProvider);
  }

  public static SeriesDetailsFragmentPresenter provideInstance(
      Provider<SeriesDetailsFragmentModel> modelProvider,
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Logger> loggerProvider) {
    // Arguments are evaluated left to right, so the model is obtained first and the logger last.
    // An exception from any provider stops construction before the presenter exists.
    return new SeriesDetailsFragmentPresenter(modelProvider.get(), atInternetTrackingServiceProvider.get(), networkServiceProvider.get(), accountServiceProvider.get(), eventBusProvider.get(), loggerProvider.get());
  }

  public static SeriesDetailsFragmentPresenter_Factory create(
      Provider<SeriesDetailsFragmentModel> modelProvider,
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Logger> loggerProvider) {
    // No provider is called here, so creating the factory triggers no dependency construction.
    return new SeriesDetailsFragmentPresenter_Factory(modelProvider, atInternetTrackingServiceProvider, networkServiceProvider, accountServiceProvider, eventBusProvider, loggerProvider);
  }

  /**
   * Takes already built dependencies, so the providers above are bypassed completely.
   */
  public static SeriesDetailsFragmentPresenter newSeriesDetailsFragmentPresenter(
      SeriesDetailsFragmentModel model, AtInternetTrackingService atInternetTrackingService,
      NetworkService networkService, AccountService accountService, EventBus eventBus,
      Logger logger) {
    return new SeriesDetailsFragmentPresenter(model, atInternetTrackingService, networkService, accountService, eventBus, logger);
  }
}
