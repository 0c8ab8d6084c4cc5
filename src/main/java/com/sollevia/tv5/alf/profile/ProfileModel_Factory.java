/*
 * Builds ProfileModel instances from nine providers: level, language, filter, account, series
 * state, preferences, Airship, LietnerRepository and VocabSetRepository. The constructor only
 * stores the providers and resolves nothing. Only get does that, by delegating to provideInstance,
 * which pulls one value from each provider and passes them positionally to the ProfileModel
 * constructor. create wraps the same nine providers in a new factory. newProfileModel builds a
 * model from instances the caller already holds, with no provider involved. The class keeps no
 * model of its own, so it never caches one.
 */
package com.sollevia.tv5.alf.profile;

import com.sollevia.alf.account.AccountService;
import com.sollevia.alf.preferences.AdvancementLevelService;
import com.sollevia.alf.preferences.LanguageService;
import com.sollevia.analytics.airship.AirshipHelper;
import com.sollevia.core.db.LietnerRepository;
import com.sollevia.core.db.PersistentFiltersService;
import com.sollevia.core.db.VocabSetRepository;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.tv5.alf.service.SeriesStateService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger's Factory extends javax.inject.Provider, so this object fits wherever a
 * Provider<ProfileModel> is expected, for example the model provider taken by
 * ProfilePresenter_Factory.
 */
public final class ProfileModel_Factory implements Factory<ProfileModel> {
  private final Provider<AdvancementLevelService> levelServiceProvider;

  private final Provider<LanguageService> languageServiceProvider;

  private final Provider<PersistentFiltersService> filtersServiceProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<SeriesStateService> seriesStateServiceProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<AirshipHelper> airshipHelperProvider;

  private final Provider<LietnerRepository> wordsRepositoryProvider;

  private final Provider<VocabSetRepository> vocabSetRepositoryProvider;

  public ProfileModel_Factory(Provider<AdvancementLevelService> levelServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<PersistentFiltersService> filtersServiceProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<SeriesStateService> seriesStateServiceProvider,
      Provider<AppPreferences> preferencesProvider, Provider<AirshipHelper> airshipHelperProvider,
      Provider<LietnerRepository> wordsRepositoryProvider,
      Provider<VocabSetRepository> vocabSetRepositoryProvider) {
    this.levelServiceProvider = levelServiceProvider;
    this.languageServiceProvider = languageServiceProvider;
    this.filtersServiceProvider = filtersServiceProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.seriesStateServiceProvider = seriesStateServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.airshipHelperProvider = airshipHelperProvider;
    this.wordsRepositoryProvider = wordsRepositoryProvider;
    this.vocabSetRepositoryProvider = vocabSetRepositoryProvider;
  }

  /**
   * Builds a new ProfileModel on each call; this factory does no caching, so two calls give two
   * distinct models.
   */
  @Override
  public ProfileModel get() {
    return provideInstance(levelServiceProvider, languageServiceProvider, filtersServiceProvider, accountServiceProvider, seriesStateServiceProvider, preferencesProvider, airshipHelperProvider, wordsRepositoryProvider, vocabSetRepositoryProvider);
  }

  /**
   * Static so it can run without a factory object. It calls get on all nine providers in argument
   * order, level service first and vocab set repository last. If any of them throws, the exception
   * propagates out of this call and no model is built.
   */
  public static ProfileModel provideInstance(
      Provider<AdvancementLevelService> levelServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<PersistentFiltersService> filtersServiceProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<SeriesStateService> seriesStateServiceProvider,
      Provider<AppPreferences> preferencesProvider, Provider<AirshipHelper> airshipHelperProvider,
      Provider<LietnerRepository> wordsRepositoryProvider,
      Provider<VocabSetRepository> vocabSetRepositoryProvider) {
    return new ProfileModel(levelServiceProvider.get(), languageServiceProvider.get(), filtersServiceProvider.get(), accountServiceProvider.get(), seriesStateServiceProvider.get(), preferencesProvider.get(), airshipHelperProvider.get(), wordsRepositoryProvider.get(), vocabSetRepositoryProvider.get());
  }

  public static ProfileModel_Factory create(Provider<AdvancementLevelService> levelServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<PersistentFiltersService> filtersServiceProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<SeriesStateService> seriesStateServiceProvider,
      Provider<AppPreferences> preferencesProvider, Provider<AirshipHelper> airshipHelperProvider,
      Provider<LietnerRepository> wordsRepositoryProvider,
      Provider<VocabSetRepository> vocabSetRepositoryProvider) {
    return new ProfileModel_Factory(levelServiceProvider, languageServiceProvider, filtersServiceProvider, accountServiceProvider, seriesStateServiceProvider, preferencesProvider, airshipHelperProvider, wordsRepositoryProvider, vocabSetRepositoryProvider);
  }

  /**
   * Skips providers entirely: the model receives exactly the service and repository instances
   * passed in, in the same positional order as provideInstance uses.
   */
  public static ProfileModel newProfileModel(AdvancementLevelService levelService,
      LanguageService languageService, PersistentFiltersService filtersService,
      AccountService accountService, SeriesStateService seriesStateService,
      AppPreferences preferences, AirshipHelper airshipHelper, LietnerRepository wordsRepository,
      VocabSetRepository vocabSetRepository) {
    return new ProfileModel(levelService, languageService, filtersService, accountService, seriesStateService, preferences, airshipHelper, wordsRepository, vocabSetRepository);
  }
}
