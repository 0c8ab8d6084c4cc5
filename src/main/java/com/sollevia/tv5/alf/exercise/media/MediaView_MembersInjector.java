/*
 * Sets four fields on an existing MediaView: an image loader, a logger, an iframe video service
 * and a tracking service. The constructor or create() stores one provider per field. Each
 * injectMembers call draws one value from each provider in that fixed order and writes it through
 * a static setter, which other code can also call alone.
 */
package com.sollevia.tv5.alf.exercise.media;

import com.sollevia.analytics.atinternet.AtInternetTrackingService;
import com.sollevia.core.extension.Logger;
import com.sollevia.image.ImageLoader;
import com.sollevia.tv5.alf.exercise.media.video.IFrameVideoService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MediaView_MembersInjector implements MembersInjector<MediaView> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<IFrameVideoService> iframeVideoServiceProvider;

  private final Provider<AtInternetTrackingService> atInternetTrackingServiceProvider;

  /**
   * Providers are stored without null checks. A null provider only fails when injectMembers calls
   * get() on it.
   */
  public MediaView_MembersInjector(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Logger> loggerProvider,
      Provider<IFrameVideoService> iframeVideoServiceProvider,
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.loggerProvider = loggerProvider;
    this.iframeVideoServiceProvider = iframeVideoServiceProvider;
    this.atInternetTrackingServiceProvider = atInternetTrackingServiceProvider;
  }

  public static MembersInjector<MediaView> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Logger> loggerProvider,
      Provider<IFrameVideoService> iframeVideoServiceProvider,
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider) {
    return new MediaView_MembersInjector(imageLoaderProvider, loggerProvider, iframeVideoServiceProvider, atInternetTrackingServiceProvider);
  }

  @Override
  public void injectMembers(MediaView instance) {
    // The order matters only when a provider throws. For example, with a failing logger provider,
    // imageLoader is already set while the logger, iframe video service and tracking service
    // fields are left untouched.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectIframeVideoService(instance, iframeVideoServiceProvider.get());
    injectAtInternetTrackingService(instance, atInternetTrackingServiceProvider.get());
  }

  public static void injectImageLoader(MediaView instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectLogger(MediaView instance, Logger logger) {
    instance.logger = logger;
  }

  /**
   * These field writes need package visibility on MediaView. Each setter stores its argument
   * unchanged, including null.
   */
  public static void injectIframeVideoService(MediaView instance, IFrameVideoService iframeVideoService) {
    instance.iframeVideoService = iframeVideoService;
  }

  public static void injectAtInternetTrackingService(MediaView instance, AtInternetTrackingService atInternetTrackingService) {
    instance.atInternetTrackingService = atInternetTrackingService;
  }
}
