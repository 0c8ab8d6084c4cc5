/*
 * Sets the one injected field of ExerciseTcfPagerPresenter, mediaControlService, on an instance
 * that already exists. injectMembers takes a new value from the stored provider each time it runs.
 * ExerciseTcfPagerPresenter_Factory also calls the static helper directly after constructing a
 * presenter.
 */
package com.sollevia.tv5.alf.tcf.tcfPager;

import com.sollevia.tv5.alf.media.MediaControlService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExerciseTcfPagerPresenter_MembersInjector implements MembersInjector<ExerciseTcfPagerPresenter> {
  private final Provider<MediaControlService> mediaControlServiceProvider;

  public ExerciseTcfPagerPresenter_MembersInjector(
      Provider<MediaControlService> mediaControlServiceProvider) {
    this.mediaControlServiceProvider = mediaControlServiceProvider;
  }

  public static MembersInjector<ExerciseTcfPagerPresenter> create(
      Provider<MediaControlService> mediaControlServiceProvider) {
    return new ExerciseTcfPagerPresenter_MembersInjector(mediaControlServiceProvider);
  }

  @Override
  public void injectMembers(ExerciseTcfPagerPresenter instance) {
    injectMediaControlService(instance, mediaControlServiceProvider.get());
  }

  public static void injectMediaControlService(ExerciseTcfPagerPresenter instance,
      MediaControlService mediaControlService) {
    // Plain assignment with no null check; a null argument is stored as is.
    instance.mediaControlService = mediaControlService;
  }
}
