/*
 * Populates the injectable fields of an existing MemosHomeFragment from six providers instead of
 * constructing the fragment. injectMembers passes the logger to
 * BaseFragment_MembersInjector.injectLogger and assigns the remaining five fields through this
 * class's static inject methods, resolving each provider once. Each static inject method assigns
 * one field and can be called alone. create() returns the injector typed as MembersInjector, so
 * callers see only injectMembers.
 */
package com.sollevia.tv5.alf.memos.home;

import com.sollevia.analytics.atinternet.AtInternetTrackingService;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.network.NetworkService;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.core.view.BaseFragment_MembersInjector;
import com.sollevia.image.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemosHomeFragment_MembersInjector implements 
    MembersInjector<MemosHomeFragment> {
  private final Provider<Logger> loggerProvider;

  private final Provider<MemosHomeFragmentPresenter> presenterProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Unlike the detail fragment's injector, this one also carries tracking and network providers,
   * so those two fields are filled on the home fragment only.
   */
  private final Provider<AtInternetTrackingService> atInternetTrackingServiceProvider;

  private final Provider<NetworkService> networkServiceProvider;

  public MemosHomeFragment_MembersInjector(Provider<Logger> loggerProvider,
      Provider<MemosHomeFragmentPresenter> presenterProvider,
      Provider<AppPreferences> preferencesProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<NetworkService> networkServiceProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.preferencesProvider = preferencesProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.atInternetTrackingServiceProvider = atInternetTrackingServiceProvider;
    this.networkServiceProvider = networkServiceProvider;
  }

  public static MembersInjector<MemosHomeFragment> create(Provider<Logger> loggerProvider,
      Provider<MemosHomeFragmentPresenter> presenterProvider,
      Provider<AppPreferences> preferencesProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<NetworkService> networkServiceProvider) {
    return new MemosHomeFragment_MembersInjector(loggerProvider, presenterProvider, preferencesProvider, imageLoaderProvider, atInternetTrackingServiceProvider, networkServiceProvider);
  }

  /**
   * The order is logger, presenter, preferences, image loader, tracking, then network. A provider
   * that throws leaves every later field as it was, so the fragment can end up partly injected.
   * Calling this again overwrites all six fields.
   */
  @Override
  public void injectMembers(MemosHomeFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAtInternetTrackingService(instance, atInternetTrackingServiceProvider.get());
    injectNetworkService(instance, networkServiceProvider.get());
  }

  public static void injectPresenter(MemosHomeFragment instance,
      MemosHomeFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPreferences(MemosHomeFragment instance,
      AppPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectImageLoader(MemosHomeFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAtInternetTrackingService(MemosHomeFragment instance,
      AtInternetTrackingService atInternetTrackingService) {
    instance.atInternetTrackingService = atInternetTrackingService;
  }

  /**
   * Writes the field directly, so networkService cannot be private in the fragment; a null is
   * stored without a check.
   */
  public static void injectNetworkService(MemosHomeFragment instance,
      NetworkService networkService) {
    instance.networkService = networkService;
  }
}
