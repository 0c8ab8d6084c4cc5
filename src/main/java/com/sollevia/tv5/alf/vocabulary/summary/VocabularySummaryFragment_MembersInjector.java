/*
 * Fills the injectable fields of a VocabularySummaryFragment after the fragment exists, rather
 * than through its constructor. injectMembers resolves four providers. It writes the logger
 * through the base-fragment injector, then writes the image loader, presenter and preferences
 * straight into the fragment's fields. The static inject methods let other code set one field at a
 * time.
 */
package com.sollevia.tv5.alf.vocabulary.summary;

import com.sollevia.core.extension.Logger;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.core.view.BaseFragment_MembersInjector;
import com.sollevia.image.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VocabularySummaryFragment_MembersInjector implements MembersInjector<VocabularySummaryFragment> {
  private final Provider<Logger> loggerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<VocabularySummaryPresenter> presenterProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public VocabularySummaryFragment_MembersInjector(
      Provider<Logger> loggerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<VocabularySummaryPresenter> presenterProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.loggerProvider = loggerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.presenterProvider = presenterProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<VocabularySummaryFragment> create(
      Provider<Logger> loggerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<VocabularySummaryPresenter> presenterProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new VocabularySummaryFragment_MembersInjector(loggerProvider, imageLoaderProvider, presenterProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(VocabularySummaryFragment instance) {
    // The logger is set through the base fragment's own injector, and it runs first, before the
    // subclass fields are assigned.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    // Each call resolves a presenter from its provider; whether that presenter is new or shared
    // depends on how the provider is bound.
    injectPresenter(instance, presenterProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectImageLoader(VocabularySummaryFragment instance,
      ImageLoader imageLoader) {
    // Assigns the argument straight to the fragment field, so a null argument is stored as is.
    instance.imageLoader = imageLoader;
  }

  public static void injectPresenter(VocabularySummaryFragment instance,
      VocabularySummaryPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPreferences(VocabularySummaryFragment instance,
      AppPreferences preferences) {
    instance.preferences = preferences;
  }
}
