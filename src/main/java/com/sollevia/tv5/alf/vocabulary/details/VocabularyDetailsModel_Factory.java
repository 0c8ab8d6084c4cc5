/*
 * Builds VocabularyDetailsModel objects from providers of a vocabulary service, a language
 * service, app preferences and an EventBus. get hands the stored providers to provideInstance,
 * which reads each provider once and passes the four values to the model constructor, so every get
 * call returns a new model. create wraps providers in a factory that
 * VocabularyDetailsPresenter_Factory can take as its model provider, and newVocabularyDetailsModel
 * builds a model from values the caller already holds.
 */
package com.sollevia.tv5.alf.vocabulary.details;

import com.sollevia.alf.preferences.LanguageService;
import com.sollevia.alf.vocabulary.VocabularySerivce;
import com.sollevia.core.preferences.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class VocabularyDetailsModel_Factory implements Factory<VocabularyDetailsModel> {
  private final Provider<VocabularySerivce> vocabularySerivceProvider;

  private final Provider<LanguageService> languageServiceProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<EventBus> eventBusProvider;

  public VocabularyDetailsModel_Factory(Provider<VocabularySerivce> vocabularySerivceProvider,
      Provider<LanguageService> languageServiceProvider, Provider<AppPreferences> preferencesProvider,
      Provider<EventBus> eventBusProvider) {
    this.vocabularySerivceProvider = vocabularySerivceProvider;
    this.languageServiceProvider = languageServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public VocabularyDetailsModel get() {
    // Delegating to the static method gives instance and static callers one construction path; the
    // four providers are read again on each call.
    return provideInstance(vocabularySerivceProvider, languageServiceProvider, preferencesProvider, eventBusProvider);
  }

  public static VocabularyDetailsModel provideInstance(
      Provider<VocabularySerivce> vocabularySerivceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<AppPreferences> preferencesProvider, Provider<EventBus> eventBusProvider) {
    // Providers are read left to right in the constructor's parameter order; if one throws, the
    // ones after it are not read and no model is built.
    return new VocabularyDetailsModel(vocabularySerivceProvider.get(), languageServiceProvider.get(), preferencesProvider.get(), eventBusProvider.get());
  }

  public static VocabularyDetailsModel_Factory create(
      Provider<VocabularySerivce> vocabularySerivceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<AppPreferences> preferencesProvider, Provider<EventBus> eventBusProvider) {
    return new VocabularyDetailsModel_Factory(vocabularySerivceProvider, languageServiceProvider, preferencesProvider, eventBusProvider);
  }

  /**
   * Takes ready values instead of providers and reaches the same constructor as provideInstance.
   */
  public static VocabularyDetailsModel newVocabularyDetailsModel(VocabularySerivce vocabularySerivce,
      LanguageService languageService, AppPreferences prefs, EventBus eventBus) {
    return new VocabularyDetailsModel(vocabularySerivce, languageService, prefs, eventBus);
  }
}
