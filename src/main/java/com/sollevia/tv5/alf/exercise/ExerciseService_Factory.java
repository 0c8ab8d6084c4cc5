/*
 * Creates ExerciseService objects from four providers: an API client, a Gson instance, an
 * ObjectParser and a Logger. When the parser provider is ObjectParser_Factory in this package,
 * that parser also draws on a Gson provider. One Gson binding can then reach the service twice,
 * once directly and once through the parser.
 */
package com.sollevia.tv5.alf.exercise;

import com.google.gson.Gson;
import com.sollevia.core.extension.Logger;
import com.sollevia.tv5.alf.api.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExerciseService_Factory implements Factory<ExerciseService> {
  private final Provider<ApiClient> apiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ObjectParser> objectParserProvider;

  private final Provider<Logger> loggerProvider;

  public ExerciseService_Factory(Provider<ApiClient> apiProvider, Provider<Gson> gsonProvider,
      Provider<ObjectParser> objectParserProvider, Provider<Logger> loggerProvider) {
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
    this.objectParserProvider = objectParserProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ExerciseService get() {
    return provideInstance(apiProvider, gsonProvider, objectParserProvider, loggerProvider);
  }

  public static ExerciseService provideInstance(Provider<ApiClient> apiProvider,
      Provider<Gson> gsonProvider, Provider<ObjectParser> objectParserProvider,
      Provider<Logger> loggerProvider) {
    // Argument order must match the ExerciseService constructor: api, gson, parser, logger. The
    // four providers are resolved left to right on every call, so each call yields a new service.
    return new ExerciseService(apiProvider.get(), gsonProvider.get(), objectParserProvider.get(), loggerProvider.get());
  }

  public static ExerciseService_Factory create(Provider<ApiClient> apiProvider,
      Provider<Gson> gsonProvider, Provider<ObjectParser> objectParserProvider,
      Provider<Logger> loggerProvider) {
    return new ExerciseService_Factory(apiProvider, gsonProvider, objectParserProvider, loggerProvider);
  }

  /**
   * Bypasses the providers and passes ready-made objects straight to the constructor, in the same
   * order as provideInstance.
   */
  public static ExerciseService newExerciseService(ApiClient api, Gson gson,
      ObjectParser objectParser, Logger logger) {
    return new ExerciseService(api, gson, objectParser, logger);
  }
}
