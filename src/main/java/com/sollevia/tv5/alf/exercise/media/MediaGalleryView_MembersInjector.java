/*
 * Gives an existing MediaGalleryView its ImageLoader. On each call, injectMembers asks the single
 * stored provider for a value and passes it to the static setter.
 */
package com.sollevia.tv5.alf.exercise.media;

import com.sollevia.image.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MediaGalleryView_MembersInjector implements MembersInjector<MediaGalleryView> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public MediaGalleryView_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<MediaGalleryView> create(Provider<ImageLoader> imageLoaderProvider) {
    return new MediaGalleryView_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(MediaGalleryView instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Assigns the field directly, so it cannot be private. Calling injectMembers twice replaces the
   * first loader with the second.
   */
  public static void injectImageLoader(MediaGalleryView instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
