/*
 * Produces VocabularyPresenter objects from providers of the tracking service, the
 * VocabularyModel, the network service and the logger. Each get resolves all four through
 * provideInstance and constructs a new presenter. Because VocabularyModel_Factory is a Factory of
 * VocabularyModel, it can serve as modelProvider.
 */
package com.sollevia.tv5.alf.vocabulary.dashboard;

import com.sollevia.analytics.atinternet.AtInternetTrackingService;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.network.NetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VocabularyPresenter_Factory implements Factory<VocabularyPresenter> {
  private final Provider<AtInternetTrackingService> atInternetTrackingServiceProvider;

  /**
   * If this provider is a VocabularyModel_Factory, every presenter built here receives its own
   * newly built model.
   */
  private final Provider<VocabularyModel> modelProvider;

  /**
   * VocabularyFragment is also injected with a NetworkService. Whether the fragment and this
   * presenter share one instance depends on the provider bindings.
   */
  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<Logger> loggerProvider;

  public VocabularyPresenter_Factory(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<VocabularyModel> modelProvider, Provider<NetworkService> networkServiceProvider,
      Provider<Logger> loggerProvider) {
    this.atInternetTrackingServiceProvider = atInternetTrackingServiceProvider;
    this.modelProvider = modelProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public VocabularyPresenter get() {
    return provideInstance(atInternetTrackingServiceProvider, modelProvider, networkServiceProvider, loggerProvider);
  }

  public static VocabularyPresenter provideInstance(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<VocabularyModel> modelProvider, Provider<NetworkService> networkServiceProvider,
      Provider<Logger> loggerProvider) {
    // Arguments resolve left to right, so the model, and with it any services it needs, is built
    // before the network service and logger are fetched.
    return new VocabularyPresenter(atInternetTrackingServiceProvider.get(), modelProvider.get(), networkServiceProvider.get(), loggerProvider.get());
  }

  public static VocabularyPresenter_Factory create(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<VocabularyModel> modelProvider, Provider<NetworkService> networkServiceProvider,
      Provider<Logger> loggerProvider) {
    return new VocabularyPresenter_Factory(atInternetTrackingServiceProvider, modelProvider, networkServiceProvider, loggerProvider);
  }

  public static VocabularyPresenter newVocabularyPresenter(
      AtInternetTrackingService atInternetTrackingService, VocabularyModel model,
      NetworkService networkService, Logger logger) {
    // Direct construction from caller-held values, with no provider lookups and no null checks.
    return new VocabularyPresenter(atInternetTrackingService, model, networkService, logger);
  }
}
