/*
 * Produces LevelTestResultPresenter objects. Each get call resolves the model provider and the
 * logger provider once and passes both to the presenter constructor, so every call returns a
 * distinct presenter. create merely wraps the providers, and newLevelTestResultPresenter builds
 * from values the caller already holds.
 */
package com.sollevia.tv5.alf.leveltest.result;

import com.sollevia.core.extension.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LevelTestResultPresenter_Factory implements Factory<LevelTestResultPresenter> {
  private final Provider<LevelTestResultModel> modelProvider;

  private final Provider<Logger> loggerProvider;

  public LevelTestResultPresenter_Factory(
      Provider<LevelTestResultModel> modelProvider,
      Provider<Logger> loggerProvider) {
    this.modelProvider = modelProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LevelTestResultPresenter get() {
    return provideInstance(modelProvider, loggerProvider);
  }

  /**
   * The model is fetched before the logger; an exception from the model provider means the logger
   * is never requested.
   */
  public static LevelTestResultPresenter provideInstance(
      Provider<LevelTestResultModel> modelProvider, Provider<Logger> loggerProvider) {
    return new LevelTestResultPresenter(modelProvider.get(), loggerProvider.get());
  }

  public static LevelTestResultPresenter_Factory create(
      Provider<LevelTestResultModel> modelProvider, Provider<Logger> loggerProvider) {
    return new LevelTestResultPresenter_Factory(modelProvider, loggerProvider);
  }

  public static LevelTestResultPresenter newLevelTestResultPresenter(
      LevelTestResultModel model, Logger logger) {
    return new LevelTestResultPresenter(model, logger);
  }
}
