/*
 * Sets the dependency fields of an existing HomeFragment from six providers captured by create or
 * the constructor. injectMembers resolves each provider once and writes the results in a fixed
 * order: the logger through the base fragment's injector, then the presenter, image loader,
 * network service, event bus and preferences. Each static inject method assigns one field and can
 * be called without an injector.
 */
package com.sollevia.tv5.alf.home;

import com.sollevia.core.extension.Logger;
import com.sollevia.core.network.NetworkService;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.core.view.BaseFragment_MembersInjector;
import com.sollevia.image.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<Logger> loggerProvider;

  private final Provider<HomeFragmentPresenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public HomeFragment_MembersInjector(Provider<Logger> loggerProvider,
      Provider<HomeFragmentPresenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<NetworkService> networkServiceProvider, Provider<EventBus> eventBusProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<Logger> loggerProvider,
      Provider<HomeFragmentPresenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<NetworkService> networkServiceProvider, Provider<EventBus> eventBusProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new HomeFragment_MembersInjector(loggerProvider, presenterProvider, imageLoaderProvider, networkServiceProvider, eventBusProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The logger is set first, through BaseFragment_MembersInjector, so the base fragment's field
    // is filled before the fragment's own fields.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectNetworkService(instance, networkServiceProvider.get());
    // The fragment gets its EventBus from this provider, and the presenter gets its bus from its
    // own provider. Both hold the same bus only if the binding returns one instance.
    injectEventBus(instance, eventBusProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPresenter(HomeFragment instance,
      HomeFragmentPresenter presenter) {
    // This is a direct field write with no null check. The field must be visible from this package
    // for the assignment to compile.
    instance.presenter = presenter;
  }

  public static void injectImageLoader(HomeFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectNetworkService(HomeFragment instance,
      NetworkService networkService) {
    instance.networkService = networkService;
  }

  public static void injectEventBus(HomeFragment instance, EventBus eventBus) {
    // Overwrites any bus already set, and does nothing with the previous value.
    instance.eventBus = eventBus;
  }

  public static void injectPreferences(HomeFragment instance,
      AppPreferences preferences) {
    instance.preferences = preferences;
  }
}
