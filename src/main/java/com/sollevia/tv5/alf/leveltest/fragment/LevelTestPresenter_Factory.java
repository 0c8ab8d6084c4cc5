/*
 * Builds LevelTestPresenter objects from a LevelTestModel provider and a logger provider. get,
 * provideInstance, create and newLevelTestPresenter are four ways into the same constructor call.
 */
package com.sollevia.tv5.alf.leveltest.fragment;

import com.sollevia.core.extension.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LevelTestPresenter_Factory implements Factory<LevelTestPresenter> {
  private final Provider<LevelTestModel> modelProvider;

  private final Provider<Logger> loggerProvider;

  public LevelTestPresenter_Factory(
      Provider<LevelTestModel> modelProvider,
      Provider<Logger> loggerProvider) {
    this.modelProvider = modelProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Each call yields a new presenter. If modelProvider is a LevelTestModel_Factory, the presenter
   * also gets a new model, because that factory's get always constructs one.
   */
  @Override
  public LevelTestPresenter get() {
    return provideInstance(modelProvider, loggerProvider);
  }

  public static LevelTestPresenter provideInstance(Provider<LevelTestModel> modelProvider,
      Provider<Logger> loggerProvider) {
    return new LevelTestPresenter(modelProvider.get(), loggerProvider.get());
  }

  public static LevelTestPresenter_Factory create(Provider<LevelTestModel> modelProvider,
      Provider<Logger> loggerProvider) {
    return new LevelTestPresenter_Factory(modelProvider, loggerProvider);
  }

  public static LevelTestPresenter newLevelTestPresenter(LevelTestModel model, Logger logger) {
    return new LevelTestPresenter(model, logger);
  }
}
