/*
 * Creates VideoPlayer objects from six dependencies: an Android Context, a Logger, a
 * MediaControlService, a NetworkService, a StorageService and a SavedMediaRepository. The factory
 * stores one provider for each at construction. get() passes them all to a static builder that
 * resolves them and calls the VideoPlayer constructor. A second static method builds a player from
 * values already resolved.
 */
package com.sollevia.tv5.alf.exercise.media.video;

import android.content.Context;

import com.sollevia.core.db.SavedMediaRepository;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.network.NetworkService;
import com.sollevia.core.storage.StorageService;
import com.sollevia.tv5.alf.media.MediaControlService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPlayer_Factory implements Factory<VideoPlayer> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<MediaControlService> mediaControlServiceProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<StorageService> storageServiceProvider;

  /**
   * Supplies the SavedMediaRepository, passed as the last constructor argument.
   */
  private final Provider<SavedMediaRepository> mediaRepositoryProvider;

  public VideoPlayer_Factory(Provider<Context> contextProvider, Provider<Logger> loggerProvider,
      Provider<MediaControlService> mediaControlServiceProvider,
      Provider<NetworkService> networkServiceProvider, Provider<StorageService> storageServiceProvider,
      Provider<SavedMediaRepository> mediaRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.mediaControlServiceProvider = mediaControlServiceProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.storageServiceProvider = storageServiceProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  /**
   * Builds a new VideoPlayer on every call; the factory keeps no instance between calls.
   */
  @Override
  public VideoPlayer get() {
    return provideInstance(contextProvider, loggerProvider, mediaControlServiceProvider, networkServiceProvider, storageServiceProvider, mediaRepositoryProvider);
  }

  /**
   * Arguments are evaluated left to right, so the context is resolved first and the repository
   * last; if a provider throws, no VideoPlayer is built and any values already taken are dropped.
   */
  public static VideoPlayer provideInstance(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<MediaControlService> mediaControlServiceProvider,
      Provider<NetworkService> networkServiceProvider, Provider<StorageService> storageServiceProvider,
      Provider<SavedMediaRepository> mediaRepositoryProvider) {
    return new VideoPlayer(contextProvider.get(), loggerProvider.get(), mediaControlServiceProvider.get(), networkServiceProvider.get(), storageServiceProvider.get(), mediaRepositoryProvider.get());
  }

  /**
   * Only wraps the six providers; no dependency is resolved until get() runs.
   */
  public static VideoPlayer_Factory create(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<MediaControlService> mediaControlServiceProvider,
      Provider<NetworkService> networkServiceProvider, Provider<StorageService> storageServiceProvider,
      Provider<SavedMediaRepository> mediaRepositoryProvider) {
    return new VideoPlayer_Factory(contextProvider, loggerProvider, mediaControlServiceProvider, networkServiceProvider, storageServiceProvider, mediaRepositoryProvider);
  }

  /**
   * The parameter order here must match the VideoPlayer constructor, which also receives the
   * repository last.
   */
  public static VideoPlayer newVideoPlayer(Context context, Logger logger,
      MediaControlService mediaControlService, NetworkService networkService,
      StorageService storageService, SavedMediaRepository mediaRepository) {
    return new VideoPlayer(context, logger, mediaControlService, networkService, storageService, mediaRepository);
  }
}
