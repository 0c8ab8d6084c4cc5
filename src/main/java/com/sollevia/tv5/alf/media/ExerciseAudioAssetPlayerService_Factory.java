/*
 * Builds ExerciseAudioAssetPlayerService objects for Dagger from six providers: a Context, a
 * MediaControlService, a NetworkService, a SavedMediaRepository, a StorageService and a Logger.
 * The constructor only stores the providers, and nothing is resolved until get() runs. get() hands
 * them to provideInstance, which asks each provider once and passes the results to the service
 * constructor. create() is the static entry point that wraps a set of providers in a new factory.
 * newExerciseAudioAssetPlayerService builds a service straight from ready-made objects, with no
 * providers involved.
 */
package com.sollevia.tv5.alf.media;

import android.content.Context;

import com.sollevia.core.db.SavedMediaRepository;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.network.NetworkService;
import com.sollevia.core.storage.StorageService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExerciseAudioAssetPlayerService_Factory implements Factory<ExerciseAudioAssetPlayerService> {
  /**
   * Held unresolved so that a Context is looked up on each get() rather than once when the factory
   * is made.
   */
  private final Provider<Context> contextProvider;

  private final Provider<MediaControlService> mediaControlServiceProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<SavedMediaRepository> mediaRepositoryProvider;

  private final Provider<StorageService> storageServiceProvider;

  private final Provider<Logger> loggerProvider;

  public ExerciseAudioAssetPlayerService_Factory(Provider<Context> contextProvider,
      Provider<MediaControlService> mediaControlServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<SavedMediaRepository> mediaRepositoryProvider,
      Provider<StorageService> storageServiceProvider, Provider<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.mediaControlServiceProvider = mediaControlServiceProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.storageServiceProvider = storageServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Each call yields a separate service object from a new constructor call; whether two services
   * share dependencies depends only on what the providers return.
   */
  @Override
  public ExerciseAudioAssetPlayerService get() {
    return provideInstance(contextProvider, mediaControlServiceProvider, networkServiceProvider, mediaRepositoryProvider, storageServiceProvider, loggerProvider);
  }

  public static ExerciseAudioAssetPlayerService provideInstance(
      Provider<Context> contextProvider, Provider<MediaControlService> mediaControlServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<SavedMediaRepository> mediaRepositoryProvider,
      Provider<StorageService> storageServiceProvider, Provider<Logger> loggerProvider) {
    // Argument order must match the service constructor: context, media control, network, saved
    // media repository, storage, logger. A provider that throws stops construction, and the
    // exception reaches the caller of get().
    return new ExerciseAudioAssetPlayerService(contextProvider.get(), mediaControlServiceProvider.get(), networkServiceProvider.get(), mediaRepositoryProvider.get(), storageServiceProvider.get(), loggerProvider.get());
  }

  public static ExerciseAudioAssetPlayerService_Factory create(
      Provider<Context> contextProvider, Provider<MediaControlService> mediaControlServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<SavedMediaRepository> mediaRepositoryProvider,
      Provider<StorageService> storageServiceProvider, Provider<Logger> loggerProvider) {
    return new ExerciseAudioAssetPlayerService_Factory(contextProvider, mediaControlServiceProvider, networkServiceProvider, mediaRepositoryProvider, storageServiceProvider, loggerProvider);
  }

  /**
   * Bypasses providers entirely, so the caller chooses every dependency instance, including
   * whether any are shared.
   */
  public static ExerciseAudioAssetPlayerService newExerciseAudioAssetPlayerService(
      Context context, MediaControlService mediaControlService, NetworkService networkService,
      SavedMediaRepository mediaRepository, StorageService storageService, Logger logger) {
    return new ExerciseAudioAssetPlayerService(context, mediaControlService, networkService, mediaRepository, storageService, logger);
  }
}
