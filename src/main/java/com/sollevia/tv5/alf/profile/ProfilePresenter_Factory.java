/*
 * Creates ProfilePresenter objects from an EventBus, a ProfileModel, a NetworkService and a
 * Logger, each held as a provider until get runs. get delegates to provideInstance, which resolves
 * the four providers in order and calls the presenter constructor, so each call yields a new
 * presenter. When the model provider is a ProfileModel_Factory, each presenter gets its own
 * freshly built ProfileModel.
 */
package com.sollevia.tv5.alf.profile;

import com.sollevia.core.extension.Logger;
import com.sollevia.core.network.NetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ProfileModel> modelProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<Logger> loggerProvider;

  public ProfilePresenter_Factory(Provider<EventBus> eventBusProvider,
      Provider<ProfileModel> modelProvider, Provider<NetworkService> networkServiceProvider,
      Provider<Logger> loggerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.modelProvider = modelProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ProfilePresenter get() {
    return provideInstance(eventBusProvider, modelProvider, networkServiceProvider, loggerProvider);
  }

  /**
   * Providers are resolved in parameter order, event bus first; an exception from any of them
   * leaves no presenter built.
   */
  public static ProfilePresenter provideInstance(Provider<EventBus> eventBusProvider,
      Provider<ProfileModel> modelProvider, Provider<NetworkService> networkServiceProvider,
      Provider<Logger> loggerProvider) {
    return new ProfilePresenter(eventBusProvider.get(), modelProvider.get(), networkServiceProvider.get(), loggerProvider.get());
  }

  public static ProfilePresenter_Factory create(Provider<EventBus> eventBusProvider,
      Provider<ProfileModel> modelProvider, Provider<NetworkService> networkServiceProvider,
      Provider<Logger> loggerProvider) {
    return new ProfilePresenter_Factory(eventBusProvider, modelProvider, networkServiceProvider, loggerProvider);
  }

  /**
   * Constructs a presenter directly from instances already in hand, with no provider involved.
   */
  public static ProfilePresenter newProfilePresenter(EventBus eventBus, ProfileModel model,
      NetworkService networkService, Logger logger) {
    return new ProfilePresenter(eventBus, model, networkService, logger);
  }
}
