/*
 * Fills the injectable fields of a TrainingDetailsFragment from two providers kept since
 * construction. injectMembers sets the logger first through BaseFragment_MembersInjector and then
 * the presenter, asking each provider for a value at the moment of injection.
 */
package com.sollevia.tv5.alf.tcf.trainingDetails;

import com.sollevia.core.extension.Logger;
import com.sollevia.core.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrainingDetailsFragment_MembersInjector implements MembersInjector<TrainingDetailsFragment> {
  private final Provider<Logger> loggerProvider;

  private final Provider<TrainingDetailsPresenter> presenterProvider;

  public TrainingDetailsFragment_MembersInjector(Provider<Logger> loggerProvider,
      Provider<TrainingDetailsPresenter> presenterProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns a new injector around the two providers; no provider is queried until injectMembers
   * runs.
   */
  public static MembersInjector<TrainingDetailsFragment> create(
      Provider<Logger> loggerProvider, Provider<TrainingDetailsPresenter> presenterProvider) {
    return new TrainingDetailsFragment_MembersInjector(loggerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TrainingDetailsFragment instance) {
    // The logger goes through the shared base-fragment setter and is assigned before the
    // presenter. If the logger provider throws, the presenter field stays unset.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TrainingDetailsFragment instance,
      TrainingDetailsPresenter presenter) {
    // This is a plain field write, so presenter must be visible to this package, and a null
    // argument is stored as given.
    instance.presenter = presenter;
  }
}
