/*
 * Builds VocabularySummaryPresenter objects from a VocabularySummaryModel, an EventBus and a
 * Logger, each supplied through a Provider. get() delegates to provideInstance, which resolves the
 * three in constructor order on every call. A new presenter is made each time, though whether its
 * model, bus and logger are shared depends on how those providers are bound.
 */
package com.sollevia.tv5.alf.vocabulary.summary;

import com.sollevia.core.extension.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class VocabularySummaryPresenter_Factory implements Factory<VocabularySummaryPresenter> {
  private final Provider<VocabularySummaryModel> modelProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Logger> loggerProvider;

  public VocabularySummaryPresenter_Factory(
      Provider<VocabularySummaryModel> modelProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Logger> loggerProvider) {
    this.modelProvider = modelProvider;
    this.eventBusProvider = eventBusProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public VocabularySummaryPresenter get() {
    return provideInstance(modelProvider, eventBusProvider, loggerProvider);
  }

  public static VocabularySummaryPresenter provideInstance(
      Provider<VocabularySummaryModel> modelProvider, Provider<EventBus> eventBusProvider,
      Provider<Logger> loggerProvider) {
    // Model first, then event bus, then logger: the order matches the presenter constructor, and
    // each provider is queried exactly once per presenter.
    return new VocabularySummaryPresenter(modelProvider.get(), eventBusProvider.get(), loggerProvider.get());
  }

  public static VocabularySummaryPresenter_Factory create(
      Provider<VocabularySummaryModel> modelProvider, Provider<EventBus> eventBusProvider,
      Provider<Logger> loggerProvider) {
    // Providers are stored unresolved; nothing is fetched until get().
    return new VocabularySummaryPresenter_Factory(modelProvider, eventBusProvider, loggerProvider);
  }

  public static VocabularySummaryPresenter newVocabularySummaryPresenter(
      VocabularySummaryModel model, EventBus eventBus, Logger logger) {
    return new VocabularySummaryPresenter(model, eventBus, logger);
  }
}
