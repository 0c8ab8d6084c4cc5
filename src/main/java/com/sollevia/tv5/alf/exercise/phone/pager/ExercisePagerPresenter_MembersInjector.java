/*
 * Assigns the mediaControlService and iframeVideoService fields of an existing
 * ExercisePagerPresenter. injectMembers takes both values from two held providers, while the
 * static setters take values the caller supplies, and ExercisePagerPresenter_Factory calls those
 * setters after construction.
 */
package com.sollevia.tv5.alf.exercise.phone.pager;

import com.sollevia.tv5.alf.exercise.media.video.IFrameVideoService;
import com.sollevia.tv5.alf.media.MediaControlService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExercisePagerPresenter_MembersInjector implements MembersInjector<ExercisePagerPresenter> {
  private final Provider<MediaControlService> mediaControlServiceProvider;

  private final Provider<IFrameVideoService> iframeVideoServiceProvider;

  public ExercisePagerPresenter_MembersInjector(
      Provider<MediaControlService> mediaControlServiceProvider,
      Provider<IFrameVideoService> iframeVideoServiceProvider) {
    this.mediaControlServiceProvider = mediaControlServiceProvider;
    this.iframeVideoServiceProvider = iframeVideoServiceProvider;
  }

  public static MembersInjector<ExercisePagerPresenter> create(
      Provider<MediaControlService> mediaControlServiceProvider,
      Provider<IFrameVideoService> iframeVideoServiceProvider) {
    return new ExercisePagerPresenter_MembersInjector(
        mediaControlServiceProvider, iframeVideoServiceProvider);
  }

  @Override
  public void injectMembers(ExercisePagerPresenter instance) {
    instance.mediaControlService = mediaControlServiceProvider.get();
    instance.iframeVideoService = iframeVideoServiceProvider.get();
  }

  public static void injectMediaControlService(
      ExercisePagerPresenter instance, MediaControlService mediaControlService) {
    // Writes the field directly, so the field must stay non-private and visible to this package.
    instance.mediaControlService = mediaControlService;
  }

  public static void injectIframeVideoService(
      ExercisePagerPresenter instance, IFrameVideoService iframeVideoService) {
    instance.iframeVideoService = iframeVideoService;
  }
}
