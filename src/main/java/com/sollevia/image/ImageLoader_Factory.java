/*
 * Dagger factory for ImageLoader, which needs a Context, Logger, NetworkService, StorageService
 * and SavedMediaRepository. get passes its five stored providers to provideInstance, which
 * resolves each one and calls the constructor with them in that order. create wraps providers for
 * the component, and newImageLoader takes already resolved instances.
 */
package com.sollevia.image;

import android.content.Context;

import com.sollevia.core.db.SavedMediaRepository;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.network.NetworkService;
import com.sollevia.core.storage.StorageService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageLoader_Factory implements Factory<ImageLoader> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<StorageService> storageServiceProvider;

  private final Provider<SavedMediaRepository> mediaRepositoryProvider;

  /**
   * Only stores the providers; nothing is resolved or built until get or provideInstance runs.
   */
  public ImageLoader_Factory(Provider<Context> contextProvider, Provider<Logger> loggerProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<StorageService> storageServiceProvider,
      Provider<SavedMediaRepository> mediaRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.storageServiceProvider = storageServiceProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public ImageLoader get() {
    return provideInstance(contextProvider, loggerProvider, networkServiceProvider, storageServiceProvider, mediaRepositoryProvider);
  }

  public static ImageLoader provideInstance(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<NetworkService> networkServiceProvider,
      Provider<StorageService> storageServiceProvider,
      Provider<SavedMediaRepository> mediaRepositoryProvider) {
    // All five providers are resolved anew on every call. When the storage provider is a bare
    // StorageService_Factory, each image loader therefore gets its own StorageService, because
    // that factory keeps no instance.
    return new ImageLoader(contextProvider.get(), loggerProvider.get(), networkServiceProvider.get(), storageServiceProvider.get(), mediaRepositoryProvider.get());
  }

  public static ImageLoader_Factory create(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<NetworkService> networkServiceProvider,
      Provider<StorageService> storageServiceProvider,
      Provider<SavedMediaRepository> mediaRepositoryProvider) {
    return new ImageLoader_Factory(contextProvider, loggerProvider, networkServiceProvider, storageServiceProvider, mediaRepositoryProvider);
  }

  /**
   * Skips the providers entirely. The result matches what get would produce with providers that
   * return these same values.
   */
  public static ImageLoader newImageLoader(Context context, Logger logger,
      NetworkService networkService, StorageService storageService,
      SavedMediaRepository mediaRepository) {
    return new ImageLoader(context, logger, networkService, storageService, mediaRepository);
  }
}
