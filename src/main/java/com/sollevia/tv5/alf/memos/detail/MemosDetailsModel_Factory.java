/*
 * Builds MemosDetailsModel objects for Dagger from an AdvancementLevelService provider and a
 * LanguageService provider. get() passes both providers to provideInstance, which resolves each
 * once per call. It hands the level service first and the language service second to the model's
 * constructor. create() wraps the two providers in a factory, and newMemosDetailsModel builds a
 * model from instances the caller already holds.
 */
package com.sollevia.tv5.alf.memos.detail;

import com.sollevia.alf.preferences.AdvancementLevelService;
import com.sollevia.alf.preferences.LanguageService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemosDetailsModel_Factory implements Factory<MemosDetailsModel> {
  private final Provider<AdvancementLevelService> levelServiceProvider;

  private final Provider<LanguageService> langServiceProvider;

  public MemosDetailsModel_Factory(Provider<AdvancementLevelService> levelServiceProvider,
      Provider<LanguageService> langServiceProvider) {
    this.levelServiceProvider = levelServiceProvider;
    this.langServiceProvider = langServiceProvider;
  }

  @Override
  public MemosDetailsModel get() {
    return provideInstance(levelServiceProvider, langServiceProvider);
  }

  public static MemosDetailsModel provideInstance(
      Provider<AdvancementLevelService> levelServiceProvider,
      Provider<LanguageService> langServiceProvider) {
    return new MemosDetailsModel(levelServiceProvider.get(), langServiceProvider.get());
  }

  public static MemosDetailsModel_Factory create(
      Provider<AdvancementLevelService> levelServiceProvider,
      Provider<LanguageService> langServiceProvider) {
    return new MemosDetailsModel_Factory(levelServiceProvider, langServiceProvider);
  }

  /**
   * Takes no providers, so no lookup happens; the caller's two instances go straight to the
   * constructor.
   */
  public static MemosDetailsModel newMemosDetailsModel(AdvancementLevelService levelService,
      LanguageService langService) {
    return new MemosDetailsModel(levelService, langService);
  }
}
