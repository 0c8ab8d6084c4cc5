/*
 * Builds VocabularyGamesPresenter objects from a VocabularyGamesModel, an
 * AtInternetTrackingService and a Logger, each held as a Provider. get() passes them to
 * provideInstance, which resolves each once and constructs a new presenter, so this factory caches
 * no presenter. create() stores providers without resolving them. newVocabularyGamesPresenter
 * accepts already resolved values.
 */
package com.sollevia.tv5.alf.vocabulary.words;

import com.sollevia.analytics.atinternet.AtInternetTrackingService;
import com.sollevia.core.extension.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VocabularyGamesPresenter_Factory implements Factory<VocabularyGamesPresenter> {
  private final Provider<VocabularyGamesModel> modelProvider;

  /**
   * Unlike the summary presenter, which receives an EventBus, the games presenter receives this
   * tracking service as its second argument.
   */
  private final Provider<AtInternetTrackingService> atInternetTrackingServiceProvider;

  private final Provider<Logger> loggerProvider;

  public VocabularyGamesPresenter_Factory(
      Provider<VocabularyGamesModel> modelProvider,
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<Logger> loggerProvider) {
    this.modelProvider = modelProvider;
    this.atInternetTrackingServiceProvider = atInternetTrackingServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public VocabularyGamesPresenter get() {
    return provideInstance(modelProvider, atInternetTrackingServiceProvider, loggerProvider);
  }

  public static VocabularyGamesPresenter provideInstance(
      Provider<VocabularyGamesModel> modelProvider,
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<Logger> loggerProvider) {
    // Resolved in constructor order (model, tracking, logger); a failure in any provider aborts
    // before the presenter exists.
    return new VocabularyGamesPresenter(modelProvider.get(), atInternetTrackingServiceProvider.get(), loggerProvider.get());
  }

  public static VocabularyGamesPresenter_Factory create(
      Provider<VocabularyGamesModel> modelProvider,
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<Logger> loggerProvider) {
    return new VocabularyGamesPresenter_Factory(modelProvider, atInternetTrackingServiceProvider, loggerProvider);
  }

  public static VocabularyGamesPresenter newVocabularyGamesPresenter(VocabularyGamesModel model,
      AtInternetTrackingService atInternetTrackingService, Logger logger) {
    return new VocabularyGamesPresenter(model, atInternetTrackingService, logger);
  }
}
