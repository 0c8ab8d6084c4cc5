/*
 * Fills the injectable fields of an existing MemosDetailsFragment rather than constructing one.
 * injectMembers passes the logger to BaseFragment_MembersInjector.injectLogger, then sets the
 * presenter, preferences and image loader fields from their providers, calling each provider once.
 * Each static inject method writes a single field and can be called on its own.
 */
package com.sollevia.tv5.alf.memos.detail;

import com.sollevia.core.extension.Logger;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.core.view.BaseFragment_MembersInjector;
import com.sollevia.image.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemosDetailsFragment_MembersInjector implements
    MembersInjector<MemosDetailsFragment> {
  private final Provider<Logger> loggerProvider;

  private final Provider<MemosDetailsPresenter> presenterProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public MemosDetailsFragment_MembersInjector(Provider<Logger> loggerProvider,
      Provider<MemosDetailsPresenter> presenterProvider,
      Provider<AppPreferences> preferencesProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.preferencesProvider = preferencesProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<MemosDetailsFragment> create(Provider<Logger> loggerProvider,
      Provider<MemosDetailsPresenter> presenterProvider,
      Provider<AppPreferences> preferencesProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new MemosDetailsFragment_MembersInjector(loggerProvider, presenterProvider, preferencesProvider, imageLoaderProvider);
  }

  /**
   * Providers are resolved in statement order, and a throwing provider leaves the later fields
   * unset. Calling this again replaces every field with fresh provider results.
   */
  @Override
  public void injectMembers(MemosDetailsFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Writes the field directly, so presenter cannot be private in the fragment; a null argument is
   * stored as is.
   */
  public static void injectPresenter(MemosDetailsFragment instance,
      MemosDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPreferences(MemosDetailsFragment instance,
      AppPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectImageLoader(MemosDetailsFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
