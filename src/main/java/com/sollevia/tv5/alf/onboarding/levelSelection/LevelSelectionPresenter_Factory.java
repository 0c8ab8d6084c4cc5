/*
 * Supplies LevelSelectionPresenter instances from a tracking service, a LevelSelectionModel, a
 * logger and an AirshipHelper, each behind a provider. The providers are captured at construction
 * and read only when get() reaches provideInstance. provideInstance builds a new presenter from
 * one value per provider. If modelProvider is a LevelSelectionModel_Factory, each presenter also
 * receives its own freshly built model.
 */
package com.sollevia.tv5.alf.onboarding.levelSelection;

import com.sollevia.analytics.airship.AirshipHelper;
import com.sollevia.analytics.atinternet.AtInternetTrackingService;
import com.sollevia.core.extension.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LevelSelectionPresenter_Factory implements Factory<LevelSelectionPresenter> {
  private final Provider<AtInternetTrackingService> atInternetTrackingServiceProvider;

  /**
   * The model is obtained through a provider like the other dependencies, so its lookup also
   * happens at presenter-creation time.
   */
  private final Provider<LevelSelectionModel> modelProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<AirshipHelper> airshipHelperProvider;

  public LevelSelectionPresenter_Factory(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<LevelSelectionModel> modelProvider, Provider<Logger> loggerProvider,
      Provider<AirshipHelper> airshipHelperProvider) {
    this.atInternetTrackingServiceProvider = atInternetTrackingServiceProvider;
    this.modelProvider = modelProvider;
    this.loggerProvider = loggerProvider;
    this.airshipHelperProvider = airshipHelperProvider;
  }

  @Override
  public LevelSelectionPresenter get() {
    // There is no caching here: two get() calls give two presenters, each after a fresh round of
    // provider lookups.
    return provideInstance(atInternetTrackingServiceProvider, modelProvider, loggerProvider, airshipHelperProvider);
  }

  public static LevelSelectionPresenter provideInstance(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<LevelSelectionModel> modelProvider, Provider<Logger> loggerProvider,
      Provider<AirshipHelper> airshipHelperProvider) {
    // Providers are read left to right, so the tracking service is resolved before the model, the
    // logger and the AirshipHelper. A failure in any one of them stops construction.
    return new LevelSelectionPresenter(atInternetTrackingServiceProvider.get(), modelProvider.get(), loggerProvider.get(), airshipHelperProvider.get());
  }

  public static LevelSelectionPresenter_Factory create(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<LevelSelectionModel> modelProvider, Provider<Logger> loggerProvider,
      Provider<AirshipHelper> airshipHelperProvider) {
    return new LevelSelectionPresenter_Factory(atInternetTrackingServiceProvider, modelProvider, loggerProvider, airshipHelperProvider);
  }

  /**
   * For callers that already hold the four dependencies. It behaves like provideInstance without
   * the provider lookups.
   */
  public static LevelSelectionPresenter newLevelSelectionPresenter(
      AtInternetTrackingService atInternetTrackingService, LevelSelectionModel model,
      Logger logger, AirshipHelper airshipHelper) {
    return new LevelSelectionPresenter(atInternetTrackingService, model, logger, airshipHelper);
  }
}
