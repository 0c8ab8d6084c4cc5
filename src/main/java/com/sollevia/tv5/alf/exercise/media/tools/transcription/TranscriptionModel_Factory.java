/*
 * Builds TranscriptionModel instances from a provided LanguageService, either through the Factory
 * interface or through static helpers.
 */
package com.sollevia.tv5.alf.exercise.media.tools.transcription;

import com.sollevia.alf.preferences.LanguageService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TranscriptionModel_Factory implements Factory<TranscriptionModel> {
  private final Provider<LanguageService> languageServiceProvider;

  public TranscriptionModel_Factory(Provider<LanguageService> languageServiceProvider) {
    this.languageServiceProvider = languageServiceProvider;
  }

  @Override
  public TranscriptionModel get() {
    return provideInstance(languageServiceProvider);
  }

  /**
   * Resolves the LanguageService at call time, so get() asks the provider again for every model it
   * builds.
   */
  public static TranscriptionModel provideInstance(Provider<LanguageService> languageServiceProvider) {
    return new TranscriptionModel(languageServiceProvider.get());
  }

  public static TranscriptionModel_Factory create(
      Provider<LanguageService> languageServiceProvider) {
    return new TranscriptionModel_Factory(languageServiceProvider);
  }

  /**
   * Takes a LanguageService already in hand and uses no provider.
   */
  public static TranscriptionModel newTranscriptionModel(LanguageService languageService) {
    return new TranscriptionModel(languageService);
  }
}
