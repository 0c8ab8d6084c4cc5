/*
 * Sets the seven dependency fields of an ExerciseVideoPlayerView, among them its VideoPlayer,
 * image loader, Chromecast service and network service. The injector keeps one provider per field
 * from construction. injectMembers asks each provider for a value and hands it to a matching
 * static setter, which writes the field directly. The setters are public and static, so a caller
 * can set any single field without building the injector.
 */
package com.sollevia.tv5.alf.exercise.media.video;

import com.sollevia.analytics.atinternet.AtInternetTrackingService;
import com.sollevia.core.VideoPreferences;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.network.NetworkService;
import com.sollevia.image.ImageLoader;
import com.sollevia.tv5.alf.exercise.media.chromecast.ChromecastService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExerciseVideoPlayerView_MembersInjector implements MembersInjector<ExerciseVideoPlayerView> {
  /**
   * One provider per injected field; no value is taken from them until injectMembers runs.
   */
  private final Provider<VideoPlayer> videoPlayerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<VideoPreferences> videoPreferencesProvider;

  private final Provider<ChromecastService> chromecastServiceProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<AtInternetTrackingService> atInternetTrackingServiceProvider;

  private final Provider<NetworkService> networkServiceProvider;

  public ExerciseVideoPlayerView_MembersInjector(Provider<VideoPlayer> videoPlayerProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<VideoPreferences> videoPreferencesProvider,
      Provider<ChromecastService> chromecastServiceProvider, Provider<Logger> loggerProvider,
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<NetworkService> networkServiceProvider) {
    this.videoPlayerProvider = videoPlayerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.videoPreferencesProvider = videoPreferencesProvider;
    this.chromecastServiceProvider = chromecastServiceProvider;
    this.loggerProvider = loggerProvider;
    this.atInternetTrackingServiceProvider = atInternetTrackingServiceProvider;
    this.networkServiceProvider = networkServiceProvider;
  }

  /**
   * Returns a new injector as its interface type, passing the seven providers through in
   * constructor order; nothing is resolved here.
   */
  public static MembersInjector<ExerciseVideoPlayerView> create(
      Provider<VideoPlayer> videoPlayerProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<VideoPreferences> videoPreferencesProvider,
      Provider<ChromecastService> chromecastServiceProvider, Provider<Logger> loggerProvider,
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<NetworkService> networkServiceProvider) {
    return new ExerciseVideoPlayerView_MembersInjector(videoPlayerProvider, imageLoaderProvider, videoPreferencesProvider, chromecastServiceProvider, loggerProvider, atInternetTrackingServiceProvider, networkServiceProvider);
  }

  /**
   * Each call resolves all seven providers once, in statement order, so repeated calls on the same
   * view overwrite every field with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(ExerciseVideoPlayerView instance) {
    // The video player is set first; if a later provider throws, the fields assigned before it
    // keep their new values.
    injectVideoPlayer(instance, videoPlayerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectVideoPreferences(instance, videoPreferencesProvider.get());
    injectChromecastService(instance, chromecastServiceProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectAtInternetTrackingService(instance, atInternetTrackingServiceProvider.get());
    injectNetworkService(instance, networkServiceProvider.get());
  }

  /**
   * Like the other setters here, this assigns the field without checks, so the field must stay
   * non-private and a null instance throws NullPointerException.
   */
  public static void injectVideoPlayer(ExerciseVideoPlayerView instance, VideoPlayer videoPlayer) {
    instance.videoPlayer = videoPlayer;
  }

  public static void injectImageLoader(ExerciseVideoPlayerView instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectVideoPreferences(ExerciseVideoPlayerView instance,
      VideoPreferences videoPreferences) {
    instance.videoPreferences = videoPreferences;
  }

  public static void injectChromecastService(ExerciseVideoPlayerView instance,
      ChromecastService chromecastService) {
    instance.chromecastService = chromecastService;
  }

  public static void injectLogger(ExerciseVideoPlayerView instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectAtInternetTrackingService(ExerciseVideoPlayerView instance,
      AtInternetTrackingService atInternetTrackingService) {
    instance.atInternetTrackingService = atInternetTrackingService;
  }

  /**
   * Last field written by injectMembers; the value is stored as given, null included.
   */
  public static void injectNetworkService(ExerciseVideoPlayerView instance,
      NetworkService networkService) {
    instance.networkService = networkService;
  }
}
