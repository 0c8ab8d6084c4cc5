/*
 * Creates LevelInfoFragmentPresenter objects whose only dependency is a Logger. get() resolves the
 * logger through its provider and builds a new presenter each time. create wraps a provider in a
 * factory, and newLevelInfoFragmentPresenter accepts a Logger directly.
 */
package com.sollevia.tv5.alf.onboarding.levelSelection.levelDetails;

import com.sollevia.core.extension.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LevelInfoFragmentPresenter_Factory implements Factory<LevelInfoFragmentPresenter> {
  private final Provider<Logger> loggerProvider;

  public LevelInfoFragmentPresenter_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LevelInfoFragmentPresenter get() {
    return provideInstance(loggerProvider);
  }

  public static LevelInfoFragmentPresenter provideInstance(Provider<Logger> loggerProvider) {
    // The logger lookup happens on each call, not when the factory is constructed.
    return new LevelInfoFragmentPresenter(loggerProvider.get());
  }

  public static LevelInfoFragmentPresenter_Factory create(Provider<Logger> loggerProvider) {
    return new LevelInfoFragmentPresenter_Factory(loggerProvider);
  }

  public static LevelInfoFragmentPresenter newLevelInfoFragmentPresenter(Logger logger) {
    return new LevelInfoFragmentPresenter(logger);
  }
}
