/*
 * Fills a FavouriteExercisesFragment's dependency fields after the fragment already exists, under
 * Dagger's MembersInjector contract. injectMembers pulls one value from each of three providers
 * and writes them in a fixed order: first the logger through the base fragment's injector, then
 * the presenter, then the image loader. The static inject methods assign the fields directly, so
 * they can also be called on their own, and the fragment's fields must be visible from this
 * package.
 */
package com.sollevia.tv5.alf.profile.favourites.exercises;

import com.sollevia.core.extension.Logger;
import com.sollevia.core.view.BaseFragment_MembersInjector;
import com.sollevia.image.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavouriteExercisesFragment_MembersInjector implements MembersInjector<FavouriteExercisesFragment> {
  private final Provider<Logger> loggerProvider;

  private final Provider<FavouriteExercisesPresenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public FavouriteExercisesFragment_MembersInjector(Provider<Logger> loggerProvider,
      Provider<FavouriteExercisesPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<FavouriteExercisesFragment> create(
      Provider<Logger> loggerProvider, Provider<FavouriteExercisesPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new FavouriteExercisesFragment_MembersInjector(loggerProvider, presenterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(FavouriteExercisesFragment instance) {
    // The logger is written through BaseFragment_MembersInjector.injectLogger rather than a local
    // method, and before the two fields set here.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectPresenter(FavouriteExercisesFragment instance,
      FavouriteExercisesPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageLoader(FavouriteExercisesFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
