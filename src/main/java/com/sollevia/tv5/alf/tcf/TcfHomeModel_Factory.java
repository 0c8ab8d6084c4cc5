/*
 * Builds TcfHomeModel objects from twelve providers. They supply a TcfService, a LanguageService,
 * a StorageService, a DownloadManagementService, five saved-data repositories (simulations, media,
 * questions, tests and answers), AppPreferences, TcfPreferences and a Gson instance. get() passes
 * the providers to provideInstance, which calls each one's get() left to right and hands the
 * twelve values to the TcfHomeModel constructor, so each get() returns a new model. create wraps
 * the constructor, and newTcfHomeModel builds a model from values the caller already holds.
 */
package com.sollevia.tv5.alf.tcf;

import com.google.gson.Gson;
import com.sollevia.alf.preferences.LanguageService;
import com.sollevia.alf.tcf.TcfService;
import com.sollevia.core.db.SavedAnswerRepository;
import com.sollevia.core.db.SavedMediaRepository;
import com.sollevia.core.db.SavedQuestionRepository;
import com.sollevia.core.db.SavedSimulationRepository;
import com.sollevia.core.db.SavedTestRepository;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.core.storage.StorageService;
import com.sollevia.tv5.alf.offline.service.DownloadManagementService;
import com.sollevia.tv5.alf.service.TcfPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TcfHomeModel_Factory implements Factory<TcfHomeModel> {
  /**
   * The provider fields are final and set once in the constructor, so a given factory always
   * builds from the same twelve providers.
   */
  private final Provider<TcfService> serviceProvider;

  private final Provider<LanguageService> languageServiceProvider;

  private final Provider<StorageService> storageServiceProvider;

  private final Provider<DownloadManagementService> downloadManagementServiceProvider;

  /**
   * Each of the five repository providers is called once per model built, so every TcfHomeModel
   * receives one value from each repository provider.
   */
  private final Provider<SavedSimulationRepository> savedSimulationRepositoryProvider;

  private final Provider<SavedMediaRepository> savedMediaRepositoryProvider;

  private final Provider<SavedQuestionRepository> savedQuestionRepositoryProvider;

  private final Provider<SavedTestRepository> savedTestRepositoryProvider;

  private final Provider<SavedAnswerRepository> savedAnswerRepositoryProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<TcfPreferences> tcfPreferencesProvider;

  /**
   * Gson is supplied through a provider like the other dependencies, so its configuration is
   * decided wherever that provider is bound.
   */
  private final Provider<Gson> gsonProvider;

  /**
   * No argument is checked. A null provider is noticed only when get() reaches it.
   */
  public TcfHomeModel_Factory(Provider<TcfService> serviceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<StorageService> storageServiceProvider,
      Provider<DownloadManagementService> downloadManagementServiceProvider,
      Provider<SavedSimulationRepository> savedSimulationRepositoryProvider,
      Provider<SavedMediaRepository> savedMediaRepositoryProvider,
      Provider<SavedQuestionRepository> savedQuestionRepositoryProvider,
      Provider<SavedTestRepository> savedTestRepositoryProvider,
      Provider<SavedAnswerRepository> savedAnswerRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<TcfPreferences> tcfPreferencesProvider, Provider<Gson> gsonProvider) {
    // These are plain assignments. No provider is asked for a value until get() or provideInstance
    // runs.
    this.serviceProvider = serviceProvider;
    this.languageServiceProvider = languageServiceProvider;
    this.storageServiceProvider = storageServiceProvider;
    this.downloadManagementServiceProvider = downloadManagementServiceProvider;
    this.savedSimulationRepositoryProvider = savedSimulationRepositoryProvider;
    this.savedMediaRepositoryProvider = savedMediaRepositoryProvider;
    this.savedQuestionRepositoryProvider = savedQuestionRepositoryProvider;
    this.savedTestRepositoryProvider = savedTestRepositoryProvider;
    this.savedAnswerRepositoryProvider = savedAnswerRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.tcfPreferencesProvider = tcfPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Each call goes through provideInstance again, and the factory keeps no built model, so a
   * caller that wants one shared model has to keep the result itself.
   */
  @Override
  public TcfHomeModel get() {
    return provideInstance(serviceProvider, languageServiceProvider, storageServiceProvider, downloadManagementServiceProvider, savedSimulationRepositoryProvider, savedMediaRepositoryProvider, savedQuestionRepositoryProvider, savedTestRepositoryProvider, savedAnswerRepositoryProvider, appPreferencesProvider, tcfPreferencesProvider, gsonProvider);
  }

  /**
   * Java evaluates the twelve get() calls left to right before the constructor runs. For example,
   * if the storage provider throws, the service and language providers have already been called,
   * the remaining nine are not, and no model is created.
   */
  public static TcfHomeModel provideInstance(Provider<TcfService> serviceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<StorageService> storageServiceProvider,
      Provider<DownloadManagementService> downloadManagementServiceProvider,
      Provider<SavedSimulationRepository> savedSimulationRepositoryProvider,
      Provider<SavedMediaRepository> savedMediaRepositoryProvider,
      Provider<SavedQuestionRepository> savedQuestionRepositoryProvider,
      Provider<SavedTestRepository> savedTestRepositoryProvider,
      Provider<SavedAnswerRepository> savedAnswerRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<TcfPreferences> tcfPreferencesProvider, Provider<Gson> gsonProvider) {
    return new TcfHomeModel(serviceProvider.get(), languageServiceProvider.get(), storageServiceProvider.get(), downloadManagementServiceProvider.get(), savedSimulationRepositoryProvider.get(), savedMediaRepositoryProvider.get(), savedQuestionRepositoryProvider.get(), savedTestRepositoryProvider.get(), savedAnswerRepositoryProvider.get(), appPreferencesProvider.get(), tcfPreferencesProvider.get(), gsonProvider.get());
  }

  /**
   * Returns a new factory each time. Two factories built from the same providers share those
   * providers but build models independently.
   */
  public static TcfHomeModel_Factory create(Provider<TcfService> serviceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<StorageService> storageServiceProvider,
      Provider<DownloadManagementService> downloadManagementServiceProvider,
      Provider<SavedSimulationRepository> savedSimulationRepositoryProvider,
      Provider<SavedMediaRepository> savedMediaRepositoryProvider,
      Provider<SavedQuestionRepository> savedQuestionRepositoryProvider,
      Provider<SavedTestRepository> savedTestRepositoryProvider,
      Provider<SavedAnswerRepository> savedAnswerRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<TcfPreferences> tcfPreferencesProvider, Provider<Gson> gsonProvider) {
    return new TcfHomeModel_Factory(serviceProvider, languageServiceProvider, storageServiceProvider, downloadManagementServiceProvider, savedSimulationRepositoryProvider, savedMediaRepositoryProvider, savedQuestionRepositoryProvider, savedTestRepositoryProvider, savedAnswerRepositoryProvider, appPreferencesProvider, tcfPreferencesProvider, gsonProvider);
  }

  /**
   * Consults no provider. The twelve values, null included, go straight to the TcfHomeModel
   * constructor in the order given.
   */
  public static TcfHomeModel newTcfHomeModel(TcfService service,
      LanguageService languageService, StorageService storageService,
      DownloadManagementService downloadManagementService,
      SavedSimulationRepository savedSimulationRepository,
      SavedMediaRepository savedMediaRepository,
      SavedQuestionRepository savedQuestionRepository,
      SavedTestRepository savedTestRepository, SavedAnswerRepository savedAnswerRepository,
      AppPreferences appPreferences, TcfPreferences tcfPreferences, Gson gson) {
    return new TcfHomeModel(service, languageService, storageService, downloadManagementService, savedSimulationRepository, savedMediaRepository, savedQuestionRepository, savedTestRepository, savedAnswerRepository, appPreferences, tcfPreferences, gson);
  }
}
