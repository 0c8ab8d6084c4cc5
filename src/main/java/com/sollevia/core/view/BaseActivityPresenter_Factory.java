/*
 * Dagger factory that builds BaseActivityPresenter from a model, an EventBus and a Logger. get
 * forwards its three stored providers to the static provideInstance, which resolves each one and
 * calls the constructor. create is the provider-based entry point and newBaseActivityPresenter the
 * direct one. The factory holds no instance, so each get yields a new presenter.
 */
package com.sollevia.core.view;

import com.sollevia.core.extension.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BaseActivityPresenter_Factory implements Factory<BaseActivityPresenter> {
  private final Provider<BaseActivityModel> modelProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Logger> loggerProvider;

  public BaseActivityPresenter_Factory(Provider<BaseActivityModel> modelProvider,
      Provider<EventBus> eventBusProvider, Provider<Logger> loggerProvider) {
    this.modelProvider = modelProvider;
    this.eventBusProvider = eventBusProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public BaseActivityPresenter get() {
    return provideInstance(modelProvider, eventBusProvider, loggerProvider);
  }

  public static BaseActivityPresenter provideInstance(Provider<BaseActivityModel> modelProvider,
      Provider<EventBus> eventBusProvider, Provider<Logger> loggerProvider) {
    // Each provider is asked once per call, in constructor order: model, event bus, logger. If the
    // model provider is a BaseActivityModel_Factory, every presenter therefore gets its own
    // freshly built model.
    return new BaseActivityPresenter(modelProvider.get(), eventBusProvider.get(), loggerProvider.get());
  }

  public static BaseActivityPresenter_Factory create(Provider<BaseActivityModel> modelProvider,
      Provider<EventBus> eventBusProvider, Provider<Logger> loggerProvider) {
    return new BaseActivityPresenter_Factory(modelProvider, eventBusProvider, loggerProvider);
  }

  public static BaseActivityPresenter newBaseActivityPresenter(BaseActivityModel model,
      EventBus eventBus, Logger logger) {
    return new BaseActivityPresenter(model, eventBus, logger);
  }
}
