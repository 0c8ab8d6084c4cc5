/*
 * Injects a TutorialFragment in two steps. The logger is set through
 * BaseFragment_MembersInjector's setter for the base-fragment field, and then the fragment's own
 * presenter field is assigned from its provider. Both providers are captured at construction and
 * read only during injectMembers.
 */
package com.sollevia.tv5.alf.onboarding.tutorial;

import com.sollevia.core.extension.Logger;
import com.sollevia.core.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TutorialFragment_MembersInjector
    implements MembersInjector<TutorialFragment> {
  private final Provider<Logger> loggerProvider;

  private final Provider<TutorialFragmentPresenter> presenterProvider;

  public TutorialFragment_MembersInjector(
      Provider<Logger> loggerProvider,
      Provider<TutorialFragmentPresenter> presenterProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TutorialFragment> create(
      Provider<Logger> loggerProvider,
      Provider<TutorialFragmentPresenter> presenterProvider) {
    return new TutorialFragment_MembersInjector(loggerProvider, presenterProvider);
  }

  /**
   * Each call pulls one logger and one presenter. If the presenter provider throws, the logger has
   * already been set.
   */
  @Override
  public void injectMembers(TutorialFragment instance) {
    BaseFragment_MembersInjector.injectLogger(
        instance, loggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Direct field write, so the fragment's presenter field must be non-private.
   */
  public static void injectPresenter(TutorialFragment instance, TutorialFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
