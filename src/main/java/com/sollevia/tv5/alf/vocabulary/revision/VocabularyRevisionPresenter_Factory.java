/*
 * Builds VocabularyRevisionPresenter objects from providers of an AT Internet tracking service, a
 * revision model and a logger. get passes the stored providers to provideInstance, which reads
 * each provider once and calls the presenter constructor, so every get yields a new presenter. A
 * VocabularyRevisionModel_Factory fits the model provider, and this factory fits the presenter
 * provider that VocabularyRevisionFragment_MembersInjector reads during injection.
 */
package com.sollevia.tv5.alf.vocabulary.revision;

import com.sollevia.analytics.atinternet.AtInternetTrackingService;
import com.sollevia.core.extension.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VocabularyRevisionPresenter_Factory implements Factory<VocabularyRevisionPresenter> {
  private final Provider<AtInternetTrackingService> atInternetTrackingServiceProvider;

  private final Provider<VocabularyRevisionModel> modelProvider;

  private final Provider<Logger> loggerProvider;

  public VocabularyRevisionPresenter_Factory(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<VocabularyRevisionModel> modelProvider, Provider<Logger> loggerProvider) {
    this.atInternetTrackingServiceProvider = atInternetTrackingServiceProvider;
    this.modelProvider = modelProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public VocabularyRevisionPresenter get() {
    return provideInstance(atInternetTrackingServiceProvider, modelProvider, loggerProvider);
  }

  public static VocabularyRevisionPresenter provideInstance(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<VocabularyRevisionModel> modelProvider, Provider<Logger> loggerProvider) {
    // The model is requested on each call, so with a VocabularyRevisionModel_Factory behind
    // modelProvider every presenter receives a fresh model; a provider that throws stops
    // construction.
    return new VocabularyRevisionPresenter(atInternetTrackingServiceProvider.get(), modelProvider.get(), loggerProvider.get());
  }

  public static VocabularyRevisionPresenter_Factory create(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<VocabularyRevisionModel> modelProvider, Provider<Logger> loggerProvider) {
    return new VocabularyRevisionPresenter_Factory(atInternetTrackingServiceProvider, modelProvider, loggerProvider);
  }

  /**
   * For callers already holding the tracking service, model and logger; it uses the same
   * constructor as provideInstance.
   */
  public static VocabularyRevisionPresenter newVocabularyRevisionPresenter(
      AtInternetTrackingService atInternetTrackingService, VocabularyRevisionModel model,
      Logger logger) {
    return new VocabularyRevisionPresenter(atInternetTrackingService, model, logger);
  }
}
