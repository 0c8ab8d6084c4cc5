/*
 * Fills a FavouriteVocabularyFragment's dependency fields under Dagger's MembersInjector contract.
 * It follows the exercises injector's pattern but adds an EventBus. injectMembers resolves four
 * providers, sets the logger through the base fragment's injector, then writes the presenter,
 * image loader and event bus fields in that order.
 */
package com.sollevia.tv5.alf.profile.favourites.vocabulary;

import com.sollevia.core.extension.Logger;
import com.sollevia.core.view.BaseFragment_MembersInjector;
import com.sollevia.image.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FavouriteVocabularyFragment_MembersInjector implements MembersInjector<FavouriteVocabularyFragment> {
  private final Provider<Logger> loggerProvider;

  private final Provider<FavouriteVocabularyPresenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * This provider has no counterpart in the exercises injector; the fragment's eventBus field
   * stays unset unless injectMembers or injectEventBus runs.
   */
  private final Provider<EventBus> eventBusProvider;

  public FavouriteVocabularyFragment_MembersInjector(Provider<Logger> loggerProvider,
      Provider<FavouriteVocabularyPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<EventBus> eventBusProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<FavouriteVocabularyFragment> create(
      Provider<Logger> loggerProvider, Provider<FavouriteVocabularyPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<EventBus> eventBusProvider) {
    return new FavouriteVocabularyFragment_MembersInjector(loggerProvider, presenterProvider, imageLoaderProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(FavouriteVocabularyFragment instance) {
    // A provider that throws stops injection partway, which leaves the later fields, such as
    // eventBus, unassigned on the instance.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectPresenter(FavouriteVocabularyFragment instance,
      FavouriteVocabularyPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageLoader(FavouriteVocabularyFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Can be called on its own, for example to put in a different EventBus, because it writes only
   * this field and leaves the others untouched.
   */
  public static void injectEventBus(FavouriteVocabularyFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
