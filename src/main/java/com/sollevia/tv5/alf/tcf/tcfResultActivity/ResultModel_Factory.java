/*
 * Supplies ResultModel instances built from eight dependencies: three saved-data repositories, two
 * preference stores, a network service, Gson and a Logger. The factory keeps one Provider per
 * dependency. get hands them to provideInstance, which asks each provider for a value and passes
 * all eight to the ResultModel constructor in a fixed order. create is the static way to build the
 * factory, and newResultModel builds a model straight from values with no providers involved. No
 * field is set after construction, so the constructor receives everything the model gets from
 * here.
 */
package com.sollevia.tv5.alf.tcf.tcfResultActivity;

import com.google.gson.Gson;
import com.sollevia.core.db.SavedAnswerRepository;
import com.sollevia.core.db.SavedSimulationRepository;
import com.sollevia.core.db.SavedTestRepository;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.network.NetworkService;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.tv5.alf.service.TcfPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResultModel_Factory implements Factory<ResultModel> {
  private final Provider<SavedTestRepository> savedTestRepositoryProvider;

  private final Provider<SavedAnswerRepository> savedAnswerRepositoryProvider;

  private final Provider<SavedSimulationRepository> savedSimulationRepositoryProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<TcfPreferences> tcfPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Only stores the providers; none is asked for a value until get or provideInstance runs.
   */
  public ResultModel_Factory(Provider<SavedTestRepository> savedTestRepositoryProvider,
      Provider<SavedAnswerRepository> savedAnswerRepositoryProvider,
      Provider<SavedSimulationRepository> savedSimulationRepositoryProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<TcfPreferences> tcfPreferencesProvider, Provider<Gson> gsonProvider,
      Provider<Logger> loggerProvider) {
    this.savedTestRepositoryProvider = savedTestRepositoryProvider;
    this.savedAnswerRepositoryProvider = savedAnswerRepositoryProvider;
    this.savedSimulationRepositoryProvider = savedSimulationRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.tcfPreferencesProvider = tcfPreferencesProvider;
    this.gsonProvider = gsonProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ResultModel get() {
    // Each call builds a new ResultModel, because provideInstance ends in new. Two calls give two
    // separate models, each holding whatever the providers return at that moment.
    return provideInstance(savedTestRepositoryProvider, savedAnswerRepositoryProvider, savedSimulationRepositoryProvider, preferencesProvider, networkServiceProvider, tcfPreferencesProvider, gsonProvider, loggerProvider);
  }

  public static ResultModel provideInstance(
      Provider<SavedTestRepository> savedTestRepositoryProvider,
      Provider<SavedAnswerRepository> savedAnswerRepositoryProvider,
      Provider<SavedSimulationRepository> savedSimulationRepositoryProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<TcfPreferences> tcfPreferencesProvider, Provider<Gson> gsonProvider,
      Provider<Logger> loggerProvider) {
    // Arguments are evaluated left to right, so savedTestRepositoryProvider is asked first and
    // loggerProvider last. If any get throws, the providers after it are not asked and no model is
    // created.
    return new ResultModel(savedTestRepositoryProvider.get(), savedAnswerRepositoryProvider.get(), savedSimulationRepositoryProvider.get(), preferencesProvider.get(), networkServiceProvider.get(), tcfPreferencesProvider.get(), gsonProvider.get(), loggerProvider.get());
  }

  public static ResultModel_Factory create(
      Provider<SavedTestRepository> savedTestRepositoryProvider,
      Provider<SavedAnswerRepository> savedAnswerRepositoryProvider,
      Provider<SavedSimulationRepository> savedSimulationRepositoryProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<TcfPreferences> tcfPreferencesProvider, Provider<Gson> gsonProvider,
      Provider<Logger> loggerProvider) {
    // Keeps the parameter order of the constructor; it only wraps the providers and fetches
    // nothing.
    return new ResultModel_Factory(savedTestRepositoryProvider, savedAnswerRepositoryProvider, savedSimulationRepositoryProvider, preferencesProvider, networkServiceProvider, tcfPreferencesProvider, gsonProvider, loggerProvider);
  }

  /**
   * Bypasses providers entirely, so the caller's values, null included, go straight to the
   * constructor unchanged and in this order.
   */
  public static ResultModel newResultModel(SavedTestRepository savedTestRepository,
      SavedAnswerRepository savedAnswerRepository,
      SavedSimulationRepository savedSimulationRepository, AppPreferences preferences,
      NetworkService networkService, TcfPreferences tcfPreferences, Gson gson, Logger logger) {
    return new ResultModel(savedTestRepository, savedAnswerRepository, savedSimulationRepository, preferences, networkService, tcfPreferences, gson, logger);
  }
}
