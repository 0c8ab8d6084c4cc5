/*
 * Injects the two members of a LevelInfoFragment: first the base-fragment logger through
 * BaseFragment_MembersInjector, then the fragment's own presenter. Both values come from providers
 * that are read on every injectMembers call.
 */
package com.sollevia.tv5.alf.onboarding.levelSelection.levelDetails;

import com.sollevia.core.extension.Logger;
import com.sollevia.core.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LevelInfoFragment_MembersInjector implements MembersInjector<LevelInfoFragment> {
  private final Provider<Logger> loggerProvider;

  private final Provider<LevelInfoFragmentPresenter> presenterProvider;

  public LevelInfoFragment_MembersInjector(Provider<Logger> loggerProvider,
      Provider<LevelInfoFragmentPresenter> presenterProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LevelInfoFragment> create(Provider<Logger> loggerProvider,
      Provider<LevelInfoFragmentPresenter> presenterProvider) {
    return new LevelInfoFragment_MembersInjector(loggerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LevelInfoFragment instance) {
    // The base-class field is set first, then the subclass field, so the presenter is assigned
    // only after the logger is in place.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LevelInfoFragment instance,
      LevelInfoFragmentPresenter presenter) {
    // This is a direct field write, so presenter must stay accessible from this package.
    instance.presenter = presenter;
  }
}
