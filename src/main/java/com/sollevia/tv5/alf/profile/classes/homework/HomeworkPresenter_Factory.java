/*
 * Supplies HomeworkPresenter instances from providers of a HomeworkModel, an EventBus and a
 * Logger. get goes through provideInstance, which resolves the three providers in that order and
 * constructs a new presenter on each call. The model a presenter receives is whatever
 * modelProvider returns at that moment, so if modelProvider is a HomeworkModel_Factory, each
 * presenter gets its own new model.
 */
package com.sollevia.tv5.alf.profile.classes.homework;

import com.sollevia.core.extension.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class HomeworkPresenter_Factory implements Factory<HomeworkPresenter> {
  private final Provider<HomeworkModel> modelProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Logger> loggerProvider;

  public HomeworkPresenter_Factory(Provider<HomeworkModel> modelProvider,
      Provider<EventBus> eventBusProvider, Provider<Logger> loggerProvider) {
    this.modelProvider = modelProvider;
    this.eventBusProvider = eventBusProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public HomeworkPresenter get() {
    return provideInstance(modelProvider, eventBusProvider, loggerProvider);
  }

  public static HomeworkPresenter provideInstance(Provider<HomeworkModel> modelProvider,
      Provider<EventBus> eventBusProvider, Provider<Logger> loggerProvider) {
    return new HomeworkPresenter(modelProvider.get(), eventBusProvider.get(), loggerProvider.get());
  }

  public static HomeworkPresenter_Factory create(Provider<HomeworkModel> modelProvider,
      Provider<EventBus> eventBusProvider, Provider<Logger> loggerProvider) {
    return new HomeworkPresenter_Factory(modelProvider, eventBusProvider, loggerProvider);
  }

  /**
   * Builds a presenter from values already in hand, with no provider lookups.
   */
  public static HomeworkPresenter newHomeworkPresenter(HomeworkModel model, EventBus eventBus,
      Logger logger) {
    return new HomeworkPresenter(model, eventBus, logger);
  }
}
