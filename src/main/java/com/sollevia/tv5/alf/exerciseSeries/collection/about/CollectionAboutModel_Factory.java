/*
 * Produces CollectionAboutModel objects from a LanguageService Provider and an
 * AdvancementLevelService Provider. get() hands both Providers to provideInstance, which resolves
 * them and calls the two-argument constructor, language first. create builds the factory, and
 * newCollectionAboutModel builds a model from values already resolved.
 */
package com.sollevia.tv5.alf.exerciseSeries.collection.about;

import com.sollevia.alf.preferences.AdvancementLevelService;
import com.sollevia.alf.preferences.LanguageService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionAboutModel_Factory implements Factory<CollectionAboutModel> {
  private final Provider<LanguageService> langServiceProvider;

  private final Provider<AdvancementLevelService> levelServiceProvider;

  public CollectionAboutModel_Factory(Provider<LanguageService> langServiceProvider,
      Provider<AdvancementLevelService> levelServiceProvider) {
    this.langServiceProvider = langServiceProvider;
    this.levelServiceProvider = levelServiceProvider;
  }

  @Override
  public CollectionAboutModel get() {
    // Each call makes a new model, with both services fetched again.
    return provideInstance(langServiceProvider, levelServiceProvider);
  }

  public static CollectionAboutModel provideInstance(
      Provider<LanguageService> langServiceProvider,
      Provider<AdvancementLevelService> levelServiceProvider) {
    return new CollectionAboutModel(langServiceProvider.get(), levelServiceProvider.get());
  }

  public static CollectionAboutModel_Factory create(
      Provider<LanguageService> langServiceProvider,
      Provider<AdvancementLevelService> levelServiceProvider) {
    return new CollectionAboutModel_Factory(langServiceProvider, levelServiceProvider);
  }

  public static CollectionAboutModel newCollectionAboutModel(LanguageService languageService,
      AdvancementLevelService levelService) {
    // The values are passed through as given, so the caller decides whether they are shared with
    // other models.
    return new CollectionAboutModel(languageService, levelService);
  }
}
