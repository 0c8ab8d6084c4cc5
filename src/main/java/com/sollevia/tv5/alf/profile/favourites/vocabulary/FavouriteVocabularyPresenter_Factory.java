/*
 * Builds FavouriteVocabularyPresenter instances from the vocabulary model and a logger. get passes
 * both stored providers to provideInstance, which resolves the model first and then the logger and
 * calls the presenter constructor. create stores providers only, and
 * newFavouriteVocabularyPresenter accepts ready instances.
 */
package com.sollevia.tv5.alf.profile.favourites.vocabulary;

import com.sollevia.core.extension.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavouriteVocabularyPresenter_Factory implements Factory<FavouriteVocabularyPresenter> {
  private final Provider<FavouriteVocabularyModel> modelProvider;

  private final Provider<Logger> loggerProvider;

  public FavouriteVocabularyPresenter_Factory(Provider<FavouriteVocabularyModel> modelProvider,
      Provider<Logger> loggerProvider) {
    this.modelProvider = modelProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FavouriteVocabularyPresenter get() {
    return provideInstance(modelProvider, loggerProvider);
  }

  public static FavouriteVocabularyPresenter provideInstance(
      Provider<FavouriteVocabularyModel> modelProvider, Provider<Logger> loggerProvider) {
    // Each call resolves the model provider again, so whether presenters share a model depends on
    // that provider.
    return new FavouriteVocabularyPresenter(modelProvider.get(), loggerProvider.get());
  }

  public static FavouriteVocabularyPresenter_Factory create(
      Provider<FavouriteVocabularyModel> modelProvider, Provider<Logger> loggerProvider) {
    return new FavouriteVocabularyPresenter_Factory(modelProvider, loggerProvider);
  }

  public static FavouriteVocabularyPresenter newFavouriteVocabularyPresenter(
      FavouriteVocabularyModel model, Logger logger) {
    return new FavouriteVocabularyPresenter(model, logger);
  }
}
