/*
 * Makes MediaUrlsProvider objects, which take no dependencies, so create() returns one shared
 * factory while get() and newMediaUrlsProvider build a new provider on every call.
 */
package com.sollevia.tv5.alf.offline.service;

import dagger.internal.Factory;

public final class MediaUrlsProvider_Factory implements Factory<MediaUrlsProvider> {
  private static final MediaUrlsProvider_Factory INSTANCE = new MediaUrlsProvider_Factory();

  @Override
  public MediaUrlsProvider get() {
    return provideInstance();
  }

  public static MediaUrlsProvider provideInstance() {
    return new MediaUrlsProvider();
  }

  public static MediaUrlsProvider_Factory create() {
    return INSTANCE;
  }

  public static MediaUrlsProvider newMediaUrlsProvider() {
    return new MediaUrlsProvider();
  }
}
