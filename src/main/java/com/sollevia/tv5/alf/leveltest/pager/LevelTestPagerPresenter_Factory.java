/*
 * Produces LevelTestPagerPresenter objects by resolving a model provider and a logger provider on
 * every get call and handing both to the presenter constructor. Every call makes a new presenter.
 * Because the model comes through its own provider, it may also be new each time.
 */
package com.sollevia.tv5.alf.leveltest.pager;

import com.sollevia.core.extension.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LevelTestPagerPresenter_Factory implements Factory<LevelTestPagerPresenter> {
  private final Provider<LevelTestPagerModel> modelProvider;

  private final Provider<Logger> loggerProvider;

  public LevelTestPagerPresenter_Factory(
      Provider<LevelTestPagerModel> modelProvider,
      Provider<Logger> loggerProvider) {
    this.modelProvider = modelProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LevelTestPagerPresenter get() {
    return provideInstance(modelProvider, loggerProvider);
  }

  public static LevelTestPagerPresenter provideInstance(
      Provider<LevelTestPagerModel> modelProvider, Provider<Logger> loggerProvider) {
    return new LevelTestPagerPresenter(modelProvider.get(), loggerProvider.get());
  }

  /**
   * Only stores the two providers; neither is resolved until get is called.
   */
  public static LevelTestPagerPresenter_Factory create(
      Provider<LevelTestPagerModel> modelProvider, Provider<Logger> loggerProvider) {
    return new LevelTestPagerPresenter_Factory(modelProvider, loggerProvider);
  }

  /**
   * Bypasses the providers when the model and logger are already at hand.
   */
  public static LevelTestPagerPresenter newLevelTestPagerPresenter(
      LevelTestPagerModel model, Logger logger) {
    return new LevelTestPagerPresenter(model, logger);
  }
}
