/*
 * Creates VocabularyLevelPresenter objects for Dagger from a VocabularyLevelModel and a logger.
 * get() calls provideInstance with the two stored providers, which resolves the model first and
 * the logger second before calling the presenter constructor. create builds the factory, and
 * newVocabularyLevelPresenter constructs a presenter from given instances.
 */
package com.sollevia.tv5.alf.vocabulary.revision.levelsList.level;

import com.sollevia.core.extension.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VocabularyLevelPresenter_Factory implements Factory<VocabularyLevelPresenter> {
  private final Provider<VocabularyLevelModel> modelProvider;

  private final Provider<Logger> loggerProvider;

  public VocabularyLevelPresenter_Factory(Provider<VocabularyLevelModel> modelProvider,
      Provider<Logger> loggerProvider) {
    this.modelProvider = modelProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public VocabularyLevelPresenter get() {
    return provideInstance(modelProvider, loggerProvider);
  }

  public static VocabularyLevelPresenter provideInstance(
      Provider<VocabularyLevelModel> modelProvider, Provider<Logger> loggerProvider) {
    // A new presenter is made on each call, and if the model provider builds models afresh, each
    // presenter gets its own model.
    return new VocabularyLevelPresenter(modelProvider.get(), loggerProvider.get());
  }

  public static VocabularyLevelPresenter_Factory create(
      Provider<VocabularyLevelModel> modelProvider, Provider<Logger> loggerProvider) {
    return new VocabularyLevelPresenter_Factory(modelProvider, loggerProvider);
  }

  public static VocabularyLevelPresenter newVocabularyLevelPresenter(VocabularyLevelModel model,
      Logger logger) {
    return new VocabularyLevelPresenter(model, logger);
  }
}
