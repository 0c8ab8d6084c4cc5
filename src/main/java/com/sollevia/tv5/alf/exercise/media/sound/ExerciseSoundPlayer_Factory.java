/*
 * Builds an ExerciseSoundPlayer from four collaborators: a media control service, a network
 * service, a storage service and a saved-media repository. create() keeps one provider for each.
 * get() passes them to provideInstance, which resolves all four and calls the constructor, so each
 * get() builds a new player. newExerciseSoundPlayer serves callers that already hold the four
 * values.
 */
package com.sollevia.tv5.alf.exercise.media.sound;

import com.sollevia.core.db.SavedMediaRepository;
import com.sollevia.core.network.NetworkService;
import com.sollevia.core.storage.StorageService;
import com.sollevia.tv5.alf.media.MediaControlService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for generating {@link ExerciseSoundPlayer}.
 */
public final class ExerciseSoundPlayer_Factory implements Factory<ExerciseSoundPlayer> {
  /**
   * Providers are kept without checks, so a null provider is only noticed when get() dereferences
   * it.
   */
  private final Provider<MediaControlService> mediaControlServiceProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<StorageService> storageServiceProvider;

  private final Provider<SavedMediaRepository> mediaRepositoryProvider;

  public ExerciseSoundPlayer_Factory(
      Provider<MediaControlService> mediaControlServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<StorageService> storageServiceProvider,
      Provider<SavedMediaRepository> mediaRepositoryProvider) {
    this.mediaControlServiceProvider = mediaControlServiceProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.storageServiceProvider = storageServiceProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public ExerciseSoundPlayer get() {
    return provideInstance(
        mediaControlServiceProvider,
        networkServiceProvider,
        storageServiceProvider,
        mediaRepositoryProvider);
  }

  /**
   * Arguments are resolved left to right, so the media control service is requested first and the
   * repository last. A throwing provider stops the chain before the constructor runs and before
   * the later providers are called.
   */
  public static ExerciseSoundPlayer provideInstance(
      Provider<MediaControlService> mediaControlServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<StorageService> storageServiceProvider,
      Provider<SavedMediaRepository> mediaRepositoryProvider) {
    return new ExerciseSoundPlayer(
        mediaControlServiceProvider.get(),
        networkServiceProvider.get(),
        storageServiceProvider.get(),
        mediaRepositoryProvider.get());
  }

  public static ExerciseSoundPlayer_Factory create(
      Provider<MediaControlService> mediaControlServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<StorageService> storageServiceProvider,
      Provider<SavedMediaRepository> mediaRepositoryProvider) {
    return new ExerciseSoundPlayer_Factory(
        mediaControlServiceProvider,
        networkServiceProvider,
        storageServiceProvider,
        mediaRepositoryProvider);
  }

  /**
   * The parameter order matches the constructor: media control, network, storage, then repository.
   * No argument is checked for null here.
   */
  public static ExerciseSoundPlayer newExerciseSoundPlayer(
      MediaControlService mediaControlService,
      NetworkService networkService,
      StorageService storageService,
      SavedMediaRepository mediaRepository) {
    return new ExerciseSoundPlayer(
        mediaControlService, networkService, storageService, mediaRepository);
  }
}
