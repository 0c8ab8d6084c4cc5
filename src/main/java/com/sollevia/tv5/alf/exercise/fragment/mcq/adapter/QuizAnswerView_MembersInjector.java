/*
 * Fills the image loader field of a QuizAnswerView that already exists: Dagger calls
 * injectMembers, which draws one ImageLoader from the stored provider and hands it to the static
 * setter.
 */
package com.sollevia.tv5.alf.exercise.fragment.mcq.adapter;

import com.sollevia.image.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuizAnswerView_MembersInjector implements MembersInjector<QuizAnswerView> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public QuizAnswerView_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<QuizAnswerView> create(Provider<ImageLoader> imageLoaderProvider) {
    return new QuizAnswerView_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(QuizAnswerView instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Writes the field directly, so the field cannot be private. A null argument is stored as it is.
   */
  public static void injectImageLoader(QuizAnswerView instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
