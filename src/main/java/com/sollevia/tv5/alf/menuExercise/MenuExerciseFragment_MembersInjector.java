/*
 * Sets the injectable fields of an existing MenuExerciseFragment. The five providers are only
 * stored at construction. Each injectMembers call reads every provider once and passes the logger
 * to BaseFragment_MembersInjector.injectLogger. It then writes the presenter, preferences, image
 * loader and network service straight into the fragment's fields. The static inject methods let a
 * caller set a single field with a value it already holds.
 */
package com.sollevia.tv5.alf.menuExercise;

import com.sollevia.core.extension.Logger;
import com.sollevia.core.network.NetworkService;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.core.view.BaseFragment_MembersInjector;
import com.sollevia.image.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuExerciseFragment_MembersInjector implements MembersInjector<MenuExerciseFragment> {
  private final Provider<Logger> loggerProvider;

  private final Provider<MenuExercisePresenter> presenterProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<NetworkService> networkServiceProvider;

  public MenuExerciseFragment_MembersInjector(Provider<Logger> loggerProvider,
      Provider<MenuExercisePresenter> presenterProvider,
      Provider<AppPreferences> preferencesProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<NetworkService> networkServiceProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.preferencesProvider = preferencesProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.networkServiceProvider = networkServiceProvider;
  }

  /**
   * Equivalent to the constructor; no provider is consulted until injectMembers runs.
   */
  public static MembersInjector<MenuExerciseFragment> create(Provider<Logger> loggerProvider,
      Provider<MenuExercisePresenter> presenterProvider,
      Provider<AppPreferences> preferencesProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<NetworkService> networkServiceProvider) {
    return new MenuExerciseFragment_MembersInjector(loggerProvider, presenterProvider, preferencesProvider, imageLoaderProvider, networkServiceProvider);
  }

  @Override
  public void injectMembers(MenuExerciseFragment instance) {
    // The order is logger, presenter, preferences, image loader, network service; if one
    // provider's get() throws, the fields after it stay unassigned.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectNetworkService(instance, networkServiceProvider.get());
  }

  public static void injectPresenter(MenuExerciseFragment instance,
      MenuExercisePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPreferences(MenuExerciseFragment instance,
      AppPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectImageLoader(MenuExerciseFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectNetworkService(MenuExerciseFragment instance,
      NetworkService networkService) {
    // Plain assignment with no null check: a null networkService is stored as is, and a repeat
    // call overwrites the earlier value.
    instance.networkService = networkService;
  }
}
