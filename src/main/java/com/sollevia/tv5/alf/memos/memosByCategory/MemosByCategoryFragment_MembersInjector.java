/*
 * Fills the injectable fields of a MemosByCategoryFragment that already exists, using Dagger's
 * MembersInjector contract. The five providers are only stored when the injector is built, and
 * none is read until injectMembers runs. Each injectMembers call asks every provider for a value
 * once and writes it into the fragment. The logger is passed to
 * BaseFragment_MembersInjector.injectLogger, while the other four values are assigned through this
 * class's static setters, which can also be called one at a time.
 */
package com.sollevia.tv5.alf.memos.memosByCategory;

import com.sollevia.analytics.atinternet.AtInternetTrackingService;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.core.view.BaseFragment_MembersInjector;
import com.sollevia.image.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemosByCategoryFragment_MembersInjector implements MembersInjector<MemosByCategoryFragment> {
  private final Provider<Logger> loggerProvider;

  private final Provider<MemosByCategoryPresenter> presenterProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AtInternetTrackingService> atInternetTrackingServiceProvider;

  public MemosByCategoryFragment_MembersInjector(Provider<Logger> loggerProvider,
      Provider<MemosByCategoryPresenter> presenterProvider,
      Provider<AppPreferences> preferencesProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.preferencesProvider = preferencesProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.atInternetTrackingServiceProvider = atInternetTrackingServiceProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; it only stores the providers
   * and does not call any of them.
   */
  public static MembersInjector<MemosByCategoryFragment> create(Provider<Logger> loggerProvider,
      Provider<MemosByCategoryPresenter> presenterProvider,
      Provider<AppPreferences> preferencesProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider) {
    return new MemosByCategoryFragment_MembersInjector(loggerProvider, presenterProvider, preferencesProvider, imageLoaderProvider, atInternetTrackingServiceProvider);
  }

  @Override
  public void injectMembers(MemosByCategoryFragment instance) {
    // The logger is handed over first, before the four fields below; if any provider's get()
    // throws, injection stops there and the later fields stay unset.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAtInternetTrackingService(instance, atInternetTrackingServiceProvider.get());
  }

  public static void injectPresenter(MemosByCategoryFragment instance,
      MemosByCategoryPresenter presenter) {
    // The field is written directly, so presenter must be visible to this package on the fragment.
    // A null instance throws NullPointerException here, while a null presenter is simply stored.
    instance.presenter = presenter;
  }

  public static void injectPreferences(MemosByCategoryFragment instance,
      AppPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectImageLoader(MemosByCategoryFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAtInternetTrackingService(MemosByCategoryFragment instance,
      AtInternetTrackingService atInternetTrackingService) {
    instance.atInternetTrackingService = atInternetTrackingService;
  }
}
