/*
 * Fills the injectable fields of an ExercisesListFragment from two Dagger providers. injectMembers
 * first sets the logger through the shared BaseFragment injector, then sets the presenter through
 * this class's own static setter.
 */
package com.sollevia.tv5.alf.details.exercises;

import com.sollevia.core.extension.Logger;
import com.sollevia.core.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExercisesListFragment_MembersInjector implements MembersInjector<ExercisesListFragment> {
  private final Provider<Logger> loggerProvider;

  private final Provider<ExercisesListPresenter> presenterProvider;

  public ExercisesListFragment_MembersInjector(Provider<Logger> loggerProvider,
      Provider<ExercisesListPresenter> presenterProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExercisesListFragment> create(Provider<Logger> loggerProvider,
      Provider<ExercisesListPresenter> presenterProvider) {
    return new ExercisesListFragment_MembersInjector(loggerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ExercisesListFragment instance) {
    // The logger field belongs to the base fragment, so BaseFragment_MembersInjector sets it. Each
    // get asks the provider anew, so whether fragments share one logger depends on that provider.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This static setter writes the field directly with no null check. It can be called without an
   * injector instance.
   */
  public static void injectPresenter(ExercisesListFragment instance,
      ExercisesListPresenter presenter) {
    instance.presenter = presenter;
  }
}
