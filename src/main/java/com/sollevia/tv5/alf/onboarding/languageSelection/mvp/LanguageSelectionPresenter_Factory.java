/*
 * Builds LanguageSelectionPresenter instances for Dagger from four providers: a tracking service,
 * the language-selection model, a logger and an AirshipHelper. Constructing the factory only
 * records the providers. Nothing is resolved until get() runs. get() hands the providers to
 * provideInstance, which reads each one once and passes the results to the presenter constructor
 * in a fixed order. create wraps providers in a factory. newLanguageSelectionPresenter takes
 * ready-made dependencies and skips the providers.
 */
package com.sollevia.tv5.alf.onboarding.languageSelection.mvp;

import com.sollevia.analytics.airship.AirshipHelper;
import com.sollevia.analytics.atinternet.AtInternetTrackingService;
import com.sollevia.core.extension.Logger;
import com.sollevia.tv5.alf.onboarding.languageSelection.model.LanguageSelectionModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageSelectionPresenter_Factory implements Factory<LanguageSelectionPresenter> {
  /**
   * The providers are held unresolved and read only inside provideInstance, so building the
   * factory touches none of the dependencies.
   */
  private final Provider<AtInternetTrackingService> atInternetTrackingServiceProvider;

  private final Provider<LanguageSelectionModel> modelProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<AirshipHelper> airshipHelperProvider;

  public LanguageSelectionPresenter_Factory(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<LanguageSelectionModel> modelProvider, Provider<Logger> loggerProvider,
      Provider<AirshipHelper> airshipHelperProvider) {
    this.atInternetTrackingServiceProvider = atInternetTrackingServiceProvider;
    this.modelProvider = modelProvider;
    this.loggerProvider = loggerProvider;
    this.airshipHelperProvider = airshipHelperProvider;
  }

  @Override
  public LanguageSelectionPresenter get() {
    // Each call returns a new presenter, because provideInstance always calls new. Any sharing of
    // the four dependencies comes from the providers themselves, not from this factory.
    return provideInstance(atInternetTrackingServiceProvider, modelProvider, loggerProvider, airshipHelperProvider);
  }

  public static LanguageSelectionPresenter provideInstance(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<LanguageSelectionModel> modelProvider, Provider<Logger> loggerProvider,
      Provider<AirshipHelper> airshipHelperProvider) {
    // Arguments follow the constructor's parameter order: tracking service, model, logger,
    // AirshipHelper. An exception thrown by any provider's get() propagates, and no presenter is
    // built.
    return new LanguageSelectionPresenter(atInternetTrackingServiceProvider.get(), modelProvider.get(), loggerProvider.get(), airshipHelperProvider.get());
  }

  public static LanguageSelectionPresenter_Factory create(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<LanguageSelectionModel> modelProvider, Provider<Logger> loggerProvider,
      Provider<AirshipHelper> airshipHelperProvider) {
    return new LanguageSelectionPresenter_Factory(atInternetTrackingServiceProvider, modelProvider, loggerProvider, airshipHelperProvider);
  }

  /**
   * Does the same construction as provideInstance but with objects already in hand, so no provider
   * lookup happens.
   */
  public static LanguageSelectionPresenter newLanguageSelectionPresenter(
      AtInternetTrackingService atInternetTrackingService, LanguageSelectionModel model,
      Logger logger, AirshipHelper airshipHelper) {
    return new LanguageSelectionPresenter(atInternetTrackingService, model, logger, airshipHelper);
  }
}
