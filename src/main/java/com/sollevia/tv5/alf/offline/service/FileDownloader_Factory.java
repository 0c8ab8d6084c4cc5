/*
 * Creates FileDownloader objects from a Context provider and a Logger provider, resolving both on
 * each get() and constructing a new downloader every time. The factory keeps no instance, so
 * whether one downloader is shared depends on how its caller scopes it.
 */
package com.sollevia.tv5.alf.offline.service;

import android.content.Context;

import com.sollevia.core.extension.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileDownloader_Factory implements Factory<FileDownloader> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  public FileDownloader_Factory(
      Provider<Context> contextProvider, Provider<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FileDownloader get() {
    return provideInstance(contextProvider, loggerProvider);
  }

  public static FileDownloader provideInstance(
      Provider<Context> contextProvider, Provider<Logger> loggerProvider) {
    return new FileDownloader(contextProvider.get(), loggerProvider.get());
  }

  public static FileDownloader_Factory create(
      Provider<Context> contextProvider, Provider<Logger> loggerProvider) {
    return new FileDownloader_Factory(contextProvider, loggerProvider);
  }

  /**
   * Builds a downloader from values already held, skipping the providers.
   */
  public static FileDownloader newFileDownloader(Context context, Logger logger) {
    return new FileDownloader(context, logger);
  }
}
