/*
 * Builds LevelTestResultModel objects from providers of a level test service, a language service
 * and an object parser. get goes through provideInstance, which resolves each provider once, left
 * to right, and constructs the model. create only stores the providers, and
 * newLevelTestResultModel builds the model from values the caller already holds.
 */
package com.sollevia.tv5.alf.leveltest.result;

import com.sollevia.alf.exercise.LevelTestService;
import com.sollevia.alf.preferences.LanguageService;
import com.sollevia.tv5.alf.exercise.ObjectParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LevelTestResultModel_Factory implements Factory<LevelTestResultModel> {
  private final Provider<LevelTestService> levelTestServiceProvider;

  private final Provider<LanguageService> languageServiceProvider;

  private final Provider<ObjectParser> objectParserProvider;

  public LevelTestResultModel_Factory(
      Provider<LevelTestService> levelTestServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<ObjectParser> objectParserProvider) {
    this.levelTestServiceProvider = levelTestServiceProvider;
    this.languageServiceProvider = languageServiceProvider;
    this.objectParserProvider = objectParserProvider;
  }

  /**
   * Makes a new model on every call; the factory keeps no instance between calls.
   */
  @Override
  public LevelTestResultModel get() {
    return provideInstance(
        levelTestServiceProvider, languageServiceProvider, objectParserProvider);
  }

  /**
   * If any provider's get throws, the later providers are not resolved and no model is created.
   */
  public static LevelTestResultModel provideInstance(
      Provider<LevelTestService> levelTestServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<ObjectParser> objectParserProvider) {
    return new LevelTestResultModel(
        levelTestServiceProvider.get(), languageServiceProvider.get(), objectParserProvider.get());
  }

  public static LevelTestResultModel_Factory create(
      Provider<LevelTestService> levelTestServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<ObjectParser> objectParserProvider) {
    return new LevelTestResultModel_Factory(
        levelTestServiceProvider, languageServiceProvider, objectParserProvider);
  }

  /**
   * Takes the three services directly and skips the providers; no null checks are made.
   */
  public static LevelTestResultModel newLevelTestResultModel(
      LevelTestService levelTestService,
      LanguageService languageService,
      ObjectParser objectParser) {
    return new LevelTestResultModel(levelTestService, languageService, objectParser);
  }
}
