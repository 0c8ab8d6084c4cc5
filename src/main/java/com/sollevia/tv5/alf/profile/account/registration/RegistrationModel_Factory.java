/*
 * Builds RegistrationModel instances for Dagger from five service providers. get() delegates to
 * the static provideInstance, which calls get() on every provider in argument order and passes the
 * results to the RegistrationModel constructor. create wraps the providers in a factory, while
 * newRegistrationModel takes values already in hand and uses no provider.
 */
package com.sollevia.tv5.alf.profile.account.registration;

import com.sollevia.alf.account.AccountService;
import com.sollevia.alf.preferences.LanguageService;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.tv5.alf.service.SeriesStateService;
import com.sollevia.tv5.alf.vocabulary.service.LeitnerService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationModel_Factory implements Factory<RegistrationModel> {
  /**
   * Providers are stored, not resolved, so no service is created until get() is called.
   */
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<LanguageService> languageServiceProvider;

  private final Provider<SeriesStateService> seriesStateServiceProvider;

  private final Provider<LeitnerService> leitnerServiceProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public RegistrationModel_Factory(
      Provider<AccountService> accountServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<SeriesStateService> seriesStateServiceProvider,
      Provider<LeitnerService> leitnerServiceProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.accountServiceProvider = accountServiceProvider;
    this.languageServiceProvider = languageServiceProvider;
    this.seriesStateServiceProvider = seriesStateServiceProvider;
    this.leitnerServiceProvider = leitnerServiceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Each call constructs a new RegistrationModel; whether the five services inside it are shared
   * between calls depends on how their own providers are bound.
   */
  @Override
  public RegistrationModel get() {
    return provideInstance(accountServiceProvider, languageServiceProvider, seriesStateServiceProvider, leitnerServiceProvider, preferencesProvider);
  }

  public static RegistrationModel provideInstance(
      Provider<AccountService> accountServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<SeriesStateService> seriesStateServiceProvider,
      Provider<LeitnerService> leitnerServiceProvider,
      Provider<AppPreferences> preferencesProvider) {
    // Arguments are resolved left to right, account service first and preferences last; if one
    // get() throws, the model is never built.
    return new RegistrationModel(accountServiceProvider.get(), languageServiceProvider.get(), seriesStateServiceProvider.get(), leitnerServiceProvider.get(), preferencesProvider.get());
  }

  /**
   * Only stores the five providers and checks none of them, so a null provider shows up later as a
   * NullPointerException in get().
   */
  public static RegistrationModel_Factory create(
      Provider<AccountService> accountServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<SeriesStateService> seriesStateServiceProvider,
      Provider<LeitnerService> leitnerServiceProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new RegistrationModel_Factory(accountServiceProvider, languageServiceProvider, seriesStateServiceProvider, leitnerServiceProvider, preferencesProvider);
  }

  /**
   * Same construction as provideInstance but with dependencies already resolved, so no provider is
   * consulted.
   */
  public static RegistrationModel newRegistrationModel(AccountService accountService,
      LanguageService languageService, SeriesStateService seriesStateService,
      LeitnerService leitnerService, AppPreferences preferences) {
    return new RegistrationModel(accountService, languageService, seriesStateService, leitnerService, preferences);
  }
}
