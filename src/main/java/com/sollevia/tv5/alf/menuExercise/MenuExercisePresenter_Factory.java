/*
 * Produces MenuExercisePresenter objects from six dependencies: a greenrobot EventBus, a
 * MenuExerciseModel, a HomeFragmentModel, a NetworkService, an AtInternetTrackingService and a
 * Logger. The providers are captured in the constructor and left unread until get(), which
 * delegates to provideInstance. That method resolves all six in a fixed order and calls the
 * presenter constructor, so every get() builds a separate presenter. Whether the dependencies
 * themselves are shared between presenters depends on what each provider returns.
 */
package com.sollevia.tv5.alf.menuExercise;

import com.sollevia.analytics.atinternet.AtInternetTrackingService;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.network.NetworkService;
import com.sollevia.tv5.alf.home.HomeFragmentModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MenuExercisePresenter_Factory implements Factory<MenuExercisePresenter> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<MenuExerciseModel> modelProvider;

  private final Provider<HomeFragmentModel> homeModelProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<AtInternetTrackingService> atInternetTrackingServiceProvider;

  private final Provider<Logger> loggerProvider;

  public MenuExercisePresenter_Factory(Provider<EventBus> eventBusProvider,
      Provider<MenuExerciseModel> modelProvider, Provider<HomeFragmentModel> homeModelProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<Logger> loggerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.modelProvider = modelProvider;
    this.homeModelProvider = homeModelProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.atInternetTrackingServiceProvider = atInternetTrackingServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MenuExercisePresenter get() {
    // The stored providers are passed rather than resolved values, which keeps resolution inside
    // provideInstance, the one place that builds the presenter from providers.
    return provideInstance(eventBusProvider, modelProvider, homeModelProvider, networkServiceProvider, atInternetTrackingServiceProvider, loggerProvider);
  }

  public static MenuExercisePresenter provideInstance(Provider<EventBus> eventBusProvider,
      Provider<MenuExerciseModel> modelProvider, Provider<HomeFragmentModel> homeModelProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<Logger> loggerProvider) {
    // Argument order must match the constructor: event bus, model, home model, network service,
    // tracking service, logger. The two models have distinct types, so swapping them would not
    // compile.
    return new MenuExercisePresenter(eventBusProvider.get(), modelProvider.get(), homeModelProvider.get(), networkServiceProvider.get(), atInternetTrackingServiceProvider.get(), loggerProvider.get());
  }

  public static MenuExercisePresenter_Factory create(Provider<EventBus> eventBusProvider,
      Provider<MenuExerciseModel> modelProvider, Provider<HomeFragmentModel> homeModelProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<Logger> loggerProvider) {
    return new MenuExercisePresenter_Factory(eventBusProvider, modelProvider, homeModelProvider, networkServiceProvider, atInternetTrackingServiceProvider, loggerProvider);
  }

  public static MenuExercisePresenter newMenuExercisePresenter(EventBus eventBus,
      MenuExerciseModel model, HomeFragmentModel homeModel, NetworkService networkService,
      AtInternetTrackingService atInternetTrackingService, Logger logger) {
    // Same construction as provideInstance but with ready values, for callers that build the
    // presenter without any providers.
    return new MenuExercisePresenter(eventBus, model, homeModel, networkService, atInternetTrackingService, logger);
  }
}
