/*
 * Fills the dependency fields of a LevelTestFragment from four providers, under Dagger's
 * MembersInjector contract. injectMembers reads each provider once per call. The logger goes
 * through BaseFragment_MembersInjector's helper. The presenter, image loader and graphics service
 * are written straight into the fragment by this class's static helpers.
 */
package com.sollevia.tv5.alf.leveltest.fragment;

import com.sollevia.core.extension.Logger;
import com.sollevia.core.view.BaseFragment_MembersInjector;
import com.sollevia.image.ImageLoader;
import com.sollevia.tv5.alf.exercise.render.GraphicsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LevelTestFragment_MembersInjector implements MembersInjector<LevelTestFragment> {
  private final Provider<Logger> loggerProvider;

  private final Provider<LevelTestPresenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<GraphicsService> graphicsServiceProvider;

  public LevelTestFragment_MembersInjector(
      Provider<Logger> loggerProvider,
      Provider<LevelTestPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<GraphicsService> graphicsServiceProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.graphicsServiceProvider = graphicsServiceProvider;
  }

  public static MembersInjector<LevelTestFragment> create(
      Provider<Logger> loggerProvider,
      Provider<LevelTestPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<GraphicsService> graphicsServiceProvider) {
    return new LevelTestFragment_MembersInjector(loggerProvider, presenterProvider, imageLoaderProvider, graphicsServiceProvider);
  }

  /**
   * Sets the base-fragment logger first, then the fragment's own three fields. Calling this again
   * replaces all four with fresh provider results.
   */
  @Override
  public void injectMembers(LevelTestFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectGraphicsService(instance, graphicsServiceProvider.get());
  }

  /**
   * These helpers write fields directly, so the fields must be visible from this package. A null
   * fragment throws NullPointerException.
   */
  public static void injectPresenter(LevelTestFragment instance, LevelTestPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageLoader(LevelTestFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectGraphicsService(LevelTestFragment instance,
      GraphicsService graphicsService) {
    instance.graphicsService = graphicsService;
  }
}
