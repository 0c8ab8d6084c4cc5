/*
 * Sets the logger field of an AndroidDownloadService that already exists, taking the value from a
 * provider at injection time.
 */
package com.sollevia.tv5.alf.offline.android;

import com.sollevia.core.extension.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AndroidDownloadService_MembersInjector
    implements MembersInjector<AndroidDownloadService> {
  private final Provider<Logger> loggerProvider;

  public AndroidDownloadService_MembersInjector(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<AndroidDownloadService> create(Provider<Logger> loggerProvider) {
    return new AndroidDownloadService_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(AndroidDownloadService instance) {
    injectLogger(instance, loggerProvider.get());
  }

  /**
   * Writes the field directly, so it works without an injector and replaces any logger set before.
   */
  public static void injectLogger(AndroidDownloadService instance, Logger logger) {
    instance.logger = logger;
  }
}
