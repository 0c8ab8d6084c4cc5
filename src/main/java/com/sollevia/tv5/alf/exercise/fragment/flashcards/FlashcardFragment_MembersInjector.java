/*
 * Fills a FlashcardFragment's logger, presenter and image loader from providers. The logger goes
 * through the base fragment's injector, and the other two go through this class's static setters,
 * which assign the fragment's fields directly.
 */
package com.sollevia.tv5.alf.exercise.fragment.flashcards;

import com.sollevia.core.extension.Logger;
import com.sollevia.core.view.BaseFragment_MembersInjector;
import com.sollevia.image.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlashcardFragment_MembersInjector implements MembersInjector<FlashcardFragment> {
  private final Provider<Logger> loggerProvider;

  private final Provider<FlashcardPresenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public FlashcardFragment_MembersInjector(Provider<Logger> loggerProvider,
      Provider<FlashcardPresenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<FlashcardFragment> create(Provider<Logger> loggerProvider,
      Provider<FlashcardPresenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new FlashcardFragment_MembersInjector(loggerProvider, presenterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(FlashcardFragment instance) {
    // The base fragment field is set first, then this fragment's own. Every injectMembers call
    // resolves all three providers again.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * This assigns the package-visible field, so making FlashcardFragment.presenter private would
   * break this line.
   */
  public static void injectPresenter(FlashcardFragment instance, FlashcardPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Follows the same pattern as injectPresenter, with no null check on the loader.
   */
  public static void injectImageLoader(FlashcardFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
