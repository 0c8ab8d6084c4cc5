/*
 * Builds LevelTestModel objects from four providers: the level test service, the language service,
 * media control and the exercise audio asset player. The factory stores the providers, and get
 * forwards them to provideInstance. provideInstance reads each provider when called and passes the
 * results to the model constructor. create wraps providers in a new factory, and newLevelTestModel
 * builds a model from services the caller already holds.
 */
package com.sollevia.tv5.alf.leveltest.fragment;

import com.sollevia.alf.exercise.LevelTestService;
import com.sollevia.alf.preferences.LanguageService;
import com.sollevia.tv5.alf.media.ExerciseAudioAssetPlayerService;
import com.sollevia.tv5.alf.media.MediaControlService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LevelTestModel_Factory implements Factory<LevelTestModel> {
  private final Provider<LevelTestService> levelTestServiceProvider;

  private final Provider<LanguageService> languageServiceProvider;

  private final Provider<MediaControlService> mediaControlServiceProvider;

  private final Provider<ExerciseAudioAssetPlayerService> assetPlayerServiceProvider;

  public LevelTestModel_Factory(
      Provider<LevelTestService> levelTestServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<MediaControlService> mediaControlServiceProvider,
      Provider<ExerciseAudioAssetPlayerService> assetPlayerServiceProvider) {
    this.levelTestServiceProvider = levelTestServiceProvider;
    this.languageServiceProvider = languageServiceProvider;
    this.mediaControlServiceProvider = mediaControlServiceProvider;
    this.assetPlayerServiceProvider = assetPlayerServiceProvider;
  }

  /**
   * Makes a new model on every call. If the providers return shared services, several models end
   * up sharing them.
   */
  @Override
  public LevelTestModel get() {
    return provideInstance(levelTestServiceProvider, languageServiceProvider, mediaControlServiceProvider, assetPlayerServiceProvider);
  }

  /**
   * Providers are read left to right. If one fails, the rest are not read and no model is
   * returned.
   */
  public static LevelTestModel provideInstance(
      Provider<LevelTestService> levelTestServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<MediaControlService> mediaControlServiceProvider,
      Provider<ExerciseAudioAssetPlayerService> assetPlayerServiceProvider) {
    return new LevelTestModel(levelTestServiceProvider.get(), languageServiceProvider.get(), mediaControlServiceProvider.get(), assetPlayerServiceProvider.get());
  }

  public static LevelTestModel_Factory create(
      Provider<LevelTestService> levelTestServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<MediaControlService> mediaControlServiceProvider,
      Provider<ExerciseAudioAssetPlayerService> assetPlayerServiceProvider) {
    return new LevelTestModel_Factory(levelTestServiceProvider, languageServiceProvider, mediaControlServiceProvider, assetPlayerServiceProvider);
  }

  /**
   * No provider is involved, so the caller supplies each service directly, in the same order the
   * constructor expects.
   */
  public static LevelTestModel newLevelTestModel(LevelTestService levelTestService, LanguageService languageService, MediaControlService mediaControlService, ExerciseAudioAssetPlayerService assetPlayerService) {
    return new LevelTestModel(levelTestService, languageService, mediaControlService, assetPlayerService);
  }
}
