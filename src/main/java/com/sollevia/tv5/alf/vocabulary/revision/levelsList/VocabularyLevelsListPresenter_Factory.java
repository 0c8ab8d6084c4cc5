/*
 * Supplies VocabularyLevelsListPresenter objects for Dagger, wiring each one to a tracking
 * service, the levels-list model and a logger. The three providers are captured once, by the
 * constructor or by create. Each get() call goes through provideInstance, which pulls one value
 * from every provider and passes them to the presenter's constructor.
 * newVocabularyLevelsListPresenter does the same construction from instances the caller already
 * has.
 */
package com.sollevia.tv5.alf.vocabulary.revision.levelsList;

import com.sollevia.analytics.atinternet.AtInternetTrackingService;
import com.sollevia.core.extension.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VocabularyLevelsListPresenter_Factory implements Factory<VocabularyLevelsListPresenter> {
  private final Provider<AtInternetTrackingService> atInternetTrackingServiceProvider;

  private final Provider<VocabularyLevelsListModel> modelProvider;

  private final Provider<Logger> loggerProvider;

  public VocabularyLevelsListPresenter_Factory(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<VocabularyLevelsListModel> modelProvider, Provider<Logger> loggerProvider) {
    this.atInternetTrackingServiceProvider = atInternetTrackingServiceProvider;
    this.modelProvider = modelProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public VocabularyLevelsListPresenter get() {
    // The factory holds no state beyond the three providers, so get() can be called any number of
    // times.
    return provideInstance(atInternetTrackingServiceProvider, modelProvider, loggerProvider);
  }

  public static VocabularyLevelsListPresenter provideInstance(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<VocabularyLevelsListModel> modelProvider, Provider<Logger> loggerProvider) {
    // Arguments are resolved left to right (tracking service, then model, then logger), and each
    // call yields a separate presenter that is not stored here.
    return new VocabularyLevelsListPresenter(atInternetTrackingServiceProvider.get(), modelProvider.get(), loggerProvider.get());
  }

  public static VocabularyLevelsListPresenter_Factory create(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<VocabularyLevelsListModel> modelProvider, Provider<Logger> loggerProvider) {
    return new VocabularyLevelsListPresenter_Factory(atInternetTrackingServiceProvider, modelProvider, loggerProvider);
  }

  public static VocabularyLevelsListPresenter newVocabularyLevelsListPresenter(
      AtInternetTrackingService atInternetTrackingService, VocabularyLevelsListModel model,
      Logger logger) {
    return new VocabularyLevelsListPresenter(atInternetTrackingService, model, logger);
  }
}
