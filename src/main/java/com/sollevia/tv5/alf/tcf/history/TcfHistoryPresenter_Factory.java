/*
 * Supplies TcfHistoryPresenter instances to Dagger from four providers: the tracking service, the
 * history model, the TCF preferences and the logger. get() routes through provideInstance, which
 * resolves them in that order and constructs a new presenter on each call. create builds a factory
 * from the same four providers. newTcfHistoryPresenter skips providers entirely and takes the four
 * values directly.
 */
package com.sollevia.tv5.alf.tcf.history;

import com.sollevia.analytics.atinternet.AtInternetTrackingService;
import com.sollevia.core.extension.Logger;
import com.sollevia.tv5.alf.service.TcfPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TcfHistoryPresenter_Factory implements Factory<TcfHistoryPresenter> {
  private final Provider<AtInternetTrackingService> atInternetTrackingServiceProvider;

  private final Provider<TcfHistoryModel> modelProvider;

  private final Provider<TcfPreferences> tcfPreferencesProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Keeps the four providers unresolved until get(). Passing null for any of them fails only when
   * get() reaches it.
   */
  public TcfHistoryPresenter_Factory(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<TcfHistoryModel> modelProvider,
      Provider<TcfPreferences> tcfPreferencesProvider,
      Provider<Logger> loggerProvider) {
    this.atInternetTrackingServiceProvider = atInternetTrackingServiceProvider;
    this.modelProvider = modelProvider;
    this.tcfPreferencesProvider = tcfPreferencesProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public TcfHistoryPresenter get() {
    return provideInstance(atInternetTrackingServiceProvider, modelProvider, tcfPreferencesProvider, loggerProvider);
  }

  public static TcfHistoryPresenter provideInstance(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<TcfHistoryModel> modelProvider,
      Provider<TcfPreferences> tcfPreferencesProvider,
      Provider<Logger> loggerProvider) {
    // All four get() calls happen before the constructor runs, so if any provider throws, no
    // presenter is built. The model argument is whatever modelProvider returns at this moment.
    return new TcfHistoryPresenter(atInternetTrackingServiceProvider.get(), modelProvider.get(), tcfPreferencesProvider.get(), loggerProvider.get());
  }

  public static TcfHistoryPresenter_Factory create(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<TcfHistoryModel> modelProvider,
      Provider<TcfPreferences> tcfPreferencesProvider,
      Provider<Logger> loggerProvider) {
    return new TcfHistoryPresenter_Factory(atInternetTrackingServiceProvider, modelProvider, tcfPreferencesProvider, loggerProvider);
  }

  public static TcfHistoryPresenter newTcfHistoryPresenter(
      AtInternetTrackingService atInternetTrackingService, TcfHistoryModel model,
      TcfPreferences tcfPreferences, Logger logger) {
    // No provider lookups happen here, so the caller decides whether the four values are shared
    // with other presenters.
    return new TcfHistoryPresenter(atInternetTrackingService, model, tcfPreferences, logger);
  }
}
