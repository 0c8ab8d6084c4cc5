/*
 * Builds VocabularyDetailsPresenter objects from providers of an AT Internet tracking service, a
 * details model and a logger. get forwards the stored providers to provideInstance, which calls
 * each provider once and hands the three results to the presenter constructor, so each get returns
 * a new presenter. A VocabularyDetailsModel_Factory fits the model provider, and this factory in
 * turn fits the presenter provider of VocabularyDetailsFragment_MembersInjector, chaining model,
 * presenter and fragment.
 */
package com.sollevia.tv5.alf.vocabulary.details;

import com.sollevia.analytics.atinternet.AtInternetTrackingService;
import com.sollevia.core.extension.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VocabularyDetailsPresenter_Factory implements Factory<VocabularyDetailsPresenter> {
  private final Provider<AtInternetTrackingService> atInternetTrackingServiceProvider;

  private final Provider<VocabularyDetailsModel> modelProvider;

  private final Provider<Logger> loggerProvider;

  public VocabularyDetailsPresenter_Factory(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<VocabularyDetailsModel> modelProvider, Provider<Logger> loggerProvider) {
    this.atInternetTrackingServiceProvider = atInternetTrackingServiceProvider;
    this.modelProvider = modelProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public VocabularyDetailsPresenter get() {
    return provideInstance(atInternetTrackingServiceProvider, modelProvider, loggerProvider);
  }

  public static VocabularyDetailsPresenter provideInstance(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<VocabularyDetailsModel> modelProvider, Provider<Logger> loggerProvider) {
    // The model is fetched on every call, so with a VocabularyDetailsModel_Factory behind
    // modelProvider each presenter gets its own new model.
    return new VocabularyDetailsPresenter(atInternetTrackingServiceProvider.get(), modelProvider.get(), loggerProvider.get());
  }

  public static VocabularyDetailsPresenter_Factory create(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<VocabularyDetailsModel> modelProvider, Provider<Logger> loggerProvider) {
    return new VocabularyDetailsPresenter_Factory(atInternetTrackingServiceProvider, modelProvider, loggerProvider);
  }

  /**
   * Skips the providers for callers that already hold the three dependencies.
   */
  public static VocabularyDetailsPresenter newVocabularyDetailsPresenter(
      AtInternetTrackingService atInternetTrackingService, VocabularyDetailsModel model,
      Logger logger) {
    return new VocabularyDetailsPresenter(atInternetTrackingService, model, logger);
  }
}
