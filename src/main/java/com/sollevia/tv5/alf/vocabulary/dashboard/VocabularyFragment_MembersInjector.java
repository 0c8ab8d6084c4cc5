/*
 * Injects seven dependencies into a VocabularyFragment: logger, presenter, image loader,
 * preferences, EventBus, tracking service and network service. Providers are fixed when the
 * injector is built. injectMembers reads each provider once per call and writes the results in a
 * fixed order, starting with the logger through the base-fragment setter. Each static inject
 * method is a single field assignment that can also be called on its own.
 */
package com.sollevia.tv5.alf.vocabulary.dashboard;

import com.sollevia.analytics.atinternet.AtInternetTrackingService;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.network.NetworkService;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.core.view.BaseFragment_MembersInjector;
import com.sollevia.image.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class VocabularyFragment_MembersInjector implements MembersInjector<VocabularyFragment> {
  private final Provider<Logger> loggerProvider;

  private final Provider<VocabularyPresenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AtInternetTrackingService> atInternetTrackingServiceProvider;

  private final Provider<NetworkService> networkServiceProvider;

  /**
   * Every parameter has a distinct Provider type, so the compiler rejects swapped arguments here
   * and in create.
   */
  public VocabularyFragment_MembersInjector(Provider<Logger> loggerProvider,
      Provider<VocabularyPresenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppPreferences> preferencesProvider, Provider<EventBus> eventBusProvider,
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<NetworkService> networkServiceProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.preferencesProvider = preferencesProvider;
    this.eventBusProvider = eventBusProvider;
    this.atInternetTrackingServiceProvider = atInternetTrackingServiceProvider;
    this.networkServiceProvider = networkServiceProvider;
  }

  /**
   * Static counterpart of the constructor with the same parameter order. It only stores providers
   * and does not resolve them.
   */
  public static MembersInjector<VocabularyFragment> create(Provider<Logger> loggerProvider,
      Provider<VocabularyPresenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppPreferences> preferencesProvider, Provider<EventBus> eventBusProvider,
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<NetworkService> networkServiceProvider) {
    return new VocabularyFragment_MembersInjector(loggerProvider, presenterProvider, imageLoaderProvider, preferencesProvider, eventBusProvider, atInternetTrackingServiceProvider, networkServiceProvider);
  }

  @Override
  public void injectMembers(VocabularyFragment instance) {
    // Shared base-fragment setter, run first so the logger is in place before the
    // fragment-specific fields.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    // Whether this yields a new presenter on every injection or a shared one depends on how
    // presenterProvider is bound, not on this class.
    injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectAtInternetTrackingService(instance, atInternetTrackingServiceProvider.get());
    // Assignments happen one after another. If any provider throws, the fields already written
    // keep their values and the remaining ones stay unset.
    injectNetworkService(instance, networkServiceProvider.get());
  }

  /**
   * Each static setter writes the field directly. It checks nothing, so passing null stores null.
   */
  public static void injectPresenter(VocabularyFragment instance, VocabularyPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageLoader(VocabularyFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectPreferences(VocabularyFragment instance, AppPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectEventBus(VocabularyFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectAtInternetTrackingService(VocabularyFragment instance,
      AtInternetTrackingService atInternetTrackingService) {
    instance.atInternetTrackingService = atInternetTrackingService;
  }

  public static void injectNetworkService(VocabularyFragment instance,
      NetworkService networkService) {
    instance.networkService = networkService;
  }
}
