/*
 * Builds TutorialFragmentPresenter instances from a Logger provider. get() delegates to
 * provideInstance, which reads the logger once per call and constructs a new presenter each time.
 */
package com.sollevia.tv5.alf.onboarding.tutorial;

import com.sollevia.core.extension.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorialFragmentPresenter_Factory
    implements Factory<TutorialFragmentPresenter> {
  private final Provider<Logger> loggerProvider;

  public TutorialFragmentPresenter_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public TutorialFragmentPresenter get() {
    return provideInstance(loggerProvider);
  }

  public static TutorialFragmentPresenter provideInstance(Provider<Logger> loggerProvider) {
    return new TutorialFragmentPresenter(loggerProvider.get());
  }

  public static TutorialFragmentPresenter_Factory create(
      Provider<Logger> loggerProvider) {
    return new TutorialFragmentPresenter_Factory(loggerProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold a Logger.
   */
  public static TutorialFragmentPresenter newTutorialFragmentPresenter(Logger logger) {
    return new TutorialFragmentPresenter(logger);
  }
}
