/*
 * Makes ContentUrlsProvider objects, which need no dependencies, so create() hands out one shared
 * factory while get() still builds a new provider on every call.
 */
package com.sollevia.tv5.alf.offline.service;

import dagger.internal.Factory;

public final class ContentUrlsProvider_Factory implements Factory<ContentUrlsProvider> {
  private static final ContentUrlsProvider_Factory INSTANCE = new ContentUrlsProvider_Factory();

  @Override
  public ContentUrlsProvider get() {
    return provideInstance();
  }

  public static ContentUrlsProvider provideInstance() {
    return new ContentUrlsProvider();
  }

  public static ContentUrlsProvider_Factory create() {
    return INSTANCE;
  }

  public static ContentUrlsProvider newContentUrlsProvider() {
    return new ContentUrlsProvider();
  }
}
