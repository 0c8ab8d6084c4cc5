/*
 * Fills a SummaryFragment's injectable fields from four providers. The logger goes through
 * BaseFragment_MembersInjector's static helper; the SummaryPresenter, ImageLoader and
 * AirshipHelper go through this class's own static setters. injectMembers calls each provider once
 * per call, in that order, and assigns the results directly to the fields, so those fields must
 * stay visible within this package.
 */
package com.sollevia.tv5.alf.summary;

import com.sollevia.analytics.airship.AirshipHelper;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.view.BaseFragment_MembersInjector;
import com.sollevia.image.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SummaryFragment_MembersInjector implements MembersInjector<SummaryFragment> {
  private final Provider<Logger> loggerProvider;

  private final Provider<SummaryPresenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AirshipHelper> airshipHelperProvider;

  /**
   * Only stores the providers. None is called or null-checked here, so a null provider fails with
   * a NullPointerException only when injectMembers reaches it.
   */
  public SummaryFragment_MembersInjector(Provider<Logger> loggerProvider,
      Provider<SummaryPresenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AirshipHelper> airshipHelperProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.airshipHelperProvider = airshipHelperProvider;
  }

  public static MembersInjector<SummaryFragment> create(Provider<Logger> loggerProvider,
      Provider<SummaryPresenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AirshipHelper> airshipHelperProvider) {
    return new SummaryFragment_MembersInjector(loggerProvider, presenterProvider, imageLoaderProvider, airshipHelperProvider);
  }

  @Override
  public void injectMembers(SummaryFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAirshipHelper(instance, airshipHelperProvider.get());
  }

  /**
   * A plain field write with no null check: a null instance throws NullPointerException, while a
   * null presenter is stored as it is.
   */
  public static void injectPresenter(SummaryFragment instance, SummaryPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageLoader(SummaryFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAirshipHelper(SummaryFragment instance, AirshipHelper airshipHelper) {
    instance.airshipHelper = airshipHelper;
  }
}
