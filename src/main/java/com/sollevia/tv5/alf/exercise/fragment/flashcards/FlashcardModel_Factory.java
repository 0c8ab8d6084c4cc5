/*
 * Produces FlashcardModel objects from a language service and an exercise audio asset player
 * service. get and provideInstance resolve the two providers and call the constructor,
 * newFlashcardModel does the same with objects the caller already holds, and create wraps the
 * providers in a new factory.
 */
package com.sollevia.tv5.alf.exercise.fragment.flashcards;

import com.sollevia.alf.preferences.LanguageService;
import com.sollevia.tv5.alf.media.ExerciseAudioAssetPlayerService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlashcardModel_Factory implements Factory<FlashcardModel> {
  /**
   * These stay unresolved until get runs, so creating the factory asks neither provider for
   * anything.
   */
  private final Provider<LanguageService> languageServiceProvider;

  private final Provider<ExerciseAudioAssetPlayerService> assetPlayerServiceProvider;

  public FlashcardModel_Factory(Provider<LanguageService> languageServiceProvider,
      Provider<ExerciseAudioAssetPlayerService> assetPlayerServiceProvider) {
    this.languageServiceProvider = languageServiceProvider;
    this.assetPlayerServiceProvider = assetPlayerServiceProvider;
  }

  @Override
  public FlashcardModel get() {
    return provideInstance(languageServiceProvider, assetPlayerServiceProvider);
  }

  public static FlashcardModel provideInstance(Provider<LanguageService> languageServiceProvider,
      Provider<ExerciseAudioAssetPlayerService> assetPlayerServiceProvider) {
    // The language service is resolved before the audio player, matching the constructor's
    // parameter order. Each call yields a new model.
    return new FlashcardModel(languageServiceProvider.get(), assetPlayerServiceProvider.get());
  }

  public static FlashcardModel_Factory create(Provider<LanguageService> languageServiceProvider,
      Provider<ExerciseAudioAssetPlayerService> assetPlayerServiceProvider) {
    return new FlashcardModel_Factory(languageServiceProvider, assetPlayerServiceProvider);
  }

  public static FlashcardModel newFlashcardModel(LanguageService languageService,
      ExerciseAudioAssetPlayerService assetPlayerService) {
    return new FlashcardModel(languageService, assetPlayerService);
  }
}
