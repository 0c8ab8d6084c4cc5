/*
 * Builds LevelTestPagerModel objects from three service providers. get delegates to
 * provideInstance, which resolves each provider once and passes the three results to the model
 * constructor. create stores the providers without resolving them, and newLevelTestPagerModel
 * skips providers entirely for callers that already hold the services.
 */
package com.sollevia.tv5.alf.leveltest.pager;

import com.sollevia.alf.exercise.LevelTestService;
import com.sollevia.alf.preferences.LanguageService;
import com.sollevia.tv5.alf.media.MediaControlService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LevelTestPagerModel_Factory implements Factory<LevelTestPagerModel> {
  private final Provider<LevelTestService> levelTestServiceProvider;

  private final Provider<LanguageService> languageServiceProvider;

  private final Provider<MediaControlService> mediaControlServiceProvider;

  public LevelTestPagerModel_Factory(
      Provider<LevelTestService> levelTestServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<MediaControlService> mediaControlServiceProvider) {
    this.levelTestServiceProvider = levelTestServiceProvider;
    this.languageServiceProvider = languageServiceProvider;
    this.mediaControlServiceProvider = mediaControlServiceProvider;
  }

  /**
   * Each call constructs a fresh model, because provideInstance always uses new; nothing is cached
   * in this factory.
   */
  @Override
  public LevelTestPagerModel get() {
    return provideInstance(
        levelTestServiceProvider, languageServiceProvider, mediaControlServiceProvider);
  }

  /**
   * The arguments are resolved left to right (level test, language, then media control) before the
   * constructor runs, so an exception from any get means no model is built.
   */
  public static LevelTestPagerModel provideInstance(
      Provider<LevelTestService> levelTestServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<MediaControlService> mediaControlServiceProvider) {
    return new LevelTestPagerModel(
        levelTestServiceProvider.get(), languageServiceProvider.get(), mediaControlServiceProvider.get());
  }

  public static LevelTestPagerModel_Factory create(
      Provider<LevelTestService> levelTestServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<MediaControlService> mediaControlServiceProvider) {
    return new LevelTestPagerModel_Factory(
        levelTestServiceProvider, languageServiceProvider, mediaControlServiceProvider);
  }

  /**
   * Direct construction for callers that already hold the services; none of the arguments is
   * checked for null.
   */
  public static LevelTestPagerModel newLevelTestPagerModel(
      LevelTestService levelTestService,
      LanguageService languageService,
      MediaControlService mediaControlService) {
    return new LevelTestPagerModel(levelTestService, languageService, mediaControlService);
  }
}
