/*
 * Builds QuestionDownloadService objects for a Dagger object graph from nine javax.inject
 * providers, one per constructor argument. The constructor or create stores the providers without
 * resolving them. get hands them to provideInstance, which pulls one value from each provider and
 * calls the service constructor, so dependencies are fetched only when an instance is requested.
 * newQuestionDownloadService takes values that are already built and uses no providers. The only
 * state is the final provider fields, set once in the constructor, so one factory can serve any
 * number of get calls.
 */
package com.sollevia.tv5.alf.offline.service;

import android.content.Context;

import com.sollevia.alf.tcf.TcfService;
import com.sollevia.core.db.SavedMediaRepository;
import com.sollevia.core.db.SavedQuestionRepository;
import com.sollevia.core.db.SavedSimulationRepository;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.network.NetworkService;
import com.sollevia.core.preferences.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionDownloadService_Factory implements Factory<QuestionDownloadService> {
  /**
   * Kept as providers rather than values so that nothing is resolved while the graph is being
   * wired. Every get call asks each provider again, and whether that returns a shared or a fresh
   * object depends on how that provider is scoped.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SavedQuestionRepository> savedQuestionRepositoryProvider;

  private final Provider<SavedMediaRepository> savedMediaRepositoryProvider;

  private final Provider<SavedSimulationRepository> savedSimulationRepositoryProvider;

  /**
   * Despite its name, this slot supplies the QuestionDownloader argument.
   * QuestionDownloader_Factory in this package is a Factory of that type, so it can be passed
   * here.
   */
  private final Provider<QuestionDownloader> simulationDownloaderProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<TcfService> tcfServiceProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Only stores references and calls get on none of them, so building the factory creates no
   * dependency. The parameter order matches provideInstance, create and the service constructor,
   * and every parameter type in this list differs from the others.
   */
  public QuestionDownloadService_Factory(Provider<Context> contextProvider,
      Provider<SavedQuestionRepository> savedQuestionRepositoryProvider,
      Provider<SavedMediaRepository> savedMediaRepositoryProvider,
      Provider<SavedSimulationRepository> savedSimulationRepositoryProvider,
      Provider<QuestionDownloader> simulationDownloaderProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<TcfService> tcfServiceProvider,
      Provider<AppPreferences> preferencesProvider, Provider<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.savedQuestionRepositoryProvider = savedQuestionRepositoryProvider;
    this.savedMediaRepositoryProvider = savedMediaRepositoryProvider;
    this.savedSimulationRepositoryProvider = savedSimulationRepositoryProvider;
    this.simulationDownloaderProvider = simulationDownloaderProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.tcfServiceProvider = tcfServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public QuestionDownloadService get() {
    // Each call returns a new QuestionDownloadService, because provideInstance ends in a
    // constructor call. Sharing one instance would have to come from caching placed around this
    // factory.
    return provideInstance(contextProvider, savedQuestionRepositoryProvider,
        savedMediaRepositoryProvider, savedSimulationRepositoryProvider, simulationDownloaderProvider, networkServiceProvider, tcfServiceProvider, preferencesProvider, loggerProvider);
  }

  public static QuestionDownloadService provideInstance(
      Provider<Context> contextProvider,
      Provider<SavedQuestionRepository> savedQuestionRepositoryProvider,
      Provider<SavedMediaRepository> savedMediaRepositoryProvider,
      Provider<SavedSimulationRepository> savedSimulationRepositoryProvider,
      Provider<QuestionDownloader> simulationDownloaderProvider,
      Provider<NetworkService> networkServiceProvider, Provider<TcfService> tcfServiceProvider,
      Provider<AppPreferences> preferencesProvider, Provider<Logger> loggerProvider) {
    // Java evaluates arguments left to right, so the providers are resolved in parameter order,
    // context first and logger last. If any get throws, the later providers are not asked and no
    // service is created.
    return new QuestionDownloadService(contextProvider.get(), savedQuestionRepositoryProvider.get(), savedMediaRepositoryProvider.get(), savedSimulationRepositoryProvider.get(), simulationDownloaderProvider.get(), networkServiceProvider.get(), tcfServiceProvider.get(), preferencesProvider.get(), loggerProvider.get());
  }

  public static QuestionDownloadService_Factory create(
      Provider<Context> contextProvider,
      Provider<SavedQuestionRepository> savedQuestionRepositoryProvider,
      Provider<SavedMediaRepository> savedMediaRepositoryProvider,
      Provider<SavedSimulationRepository> savedSimulationRepositoryProvider,
      Provider<QuestionDownloader> simulationDownloaderProvider,
      Provider<NetworkService> networkServiceProvider, Provider<TcfService> tcfServiceProvider,
      Provider<AppPreferences> preferencesProvider, Provider<Logger> loggerProvider) {
    // Static entry point that does the same as the public constructor and returns a factory
    // holding the same nine providers.
    return new QuestionDownloadService_Factory(contextProvider, savedQuestionRepositoryProvider, savedMediaRepositoryProvider, savedSimulationRepositoryProvider, simulationDownloaderProvider, networkServiceProvider, tcfServiceProvider, preferencesProvider, loggerProvider);
  }

  public static QuestionDownloadService newQuestionDownloadService(Context context,
      SavedQuestionRepository savedQuestionRepository,
      SavedMediaRepository savedMediaRepository,
      SavedSimulationRepository savedSimulationRepository,
      QuestionDownloader simulationDownloader, NetworkService networkService,
      TcfService tcfService, AppPreferences preferences, Logger logger) {
    // Calls the constructor directly with values the caller has already resolved, so no provider
    // is consulted and nothing is fetched lazily.
    return new QuestionDownloadService(context, savedQuestionRepository, savedMediaRepository, savedSimulationRepository, simulationDownloader, networkService, tcfService, preferences, logger);
  }
}
