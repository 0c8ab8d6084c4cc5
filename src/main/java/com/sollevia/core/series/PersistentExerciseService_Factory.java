/*
 * Wires a PersistentExerciseService from six collaborators: the ApiClient, Gson, an ObjectParser,
 * a Logger, the NetworkService and the SavedSeriesRepository. The constructor and create() capture
 * providers, but none is resolved until get() calls provideInstance. That method pulls one value
 * from each provider and calls the service constructor, yielding a new service on each call.
 * newPersistentExerciseService is the path for code that already holds the six values.
 */
package com.sollevia.core.series;

import com.google.gson.Gson;
import com.sollevia.core.db.SavedSeriesRepository;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.network.NetworkService;
import com.sollevia.tv5.alf.api.ApiClient;
import com.sollevia.tv5.alf.exercise.ObjectParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersistentExerciseService_Factory implements Factory<PersistentExerciseService> {
  /**
   * Named apiProvider here, while the series factory calls the same dependency apiClientProvider;
   * only the Provider type ties it to the ApiClient binding.
   */
  private final Provider<ApiClient> apiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ObjectParser> objectParserProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<SavedSeriesRepository> seriesRepositoryProvider;

  public PersistentExerciseService_Factory(
      Provider<ApiClient> apiProvider,
      Provider<Gson> gsonProvider,
      Provider<ObjectParser> objectParserProvider,
      Provider<Logger> loggerProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<SavedSeriesRepository> seriesRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
    this.objectParserProvider = objectParserProvider;
    this.loggerProvider = loggerProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.seriesRepositoryProvider = seriesRepositoryProvider;
  }

  @Override
  public PersistentExerciseService get() {
    // Fields are passed by position; because each Provider has a distinct type argument, a
    // misordered argument fails to compile rather than injecting the wrong object.
    return provideInstance(
        apiProvider,
        gsonProvider,
        objectParserProvider,
        loggerProvider,
        networkServiceProvider,
        seriesRepositoryProvider);
  }

  public static PersistentExerciseService provideInstance(
      Provider<ApiClient> apiProvider,
      Provider<Gson> gsonProvider,
      Provider<ObjectParser> objectParserProvider,
      Provider<Logger> loggerProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<SavedSeriesRepository> seriesRepositoryProvider) {
    // Each provider's get() runs once, left to right, so ApiClient is resolved first and
    // SavedSeriesRepository last; if one throws, the later ones are never asked and no service is
    // built.
    return new PersistentExerciseService(
        apiProvider.get(),
        gsonProvider.get(),
        objectParserProvider.get(),
        loggerProvider.get(),
        networkServiceProvider.get(),
        seriesRepositoryProvider.get());
  }

  public static PersistentExerciseService_Factory create(
      Provider<ApiClient> apiProvider,
      Provider<Gson> gsonProvider,
      Provider<ObjectParser> objectParserProvider,
      Provider<Logger> loggerProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<SavedSeriesRepository> seriesRepositoryProvider) {
    return new PersistentExerciseService_Factory(
        apiProvider,
        gsonProvider,
        objectParserProvider,
        loggerProvider,
        networkServiceProvider,
        seriesRepositoryProvider);
  }

  /**
   * Runs the same constructor as provideInstance but with values already in hand, so no provider
   * is touched and no lookup order applies.
   */
  public static PersistentExerciseService newPersistentExerciseService(
      ApiClient api,
      Gson gson,
      ObjectParser objectParser,
      Logger logger,
      NetworkService networkService,
      SavedSeriesRepository seriesRepository) {
    return new PersistentExerciseService(
        api, gson, objectParser, logger, networkService, seriesRepository);
  }
}
