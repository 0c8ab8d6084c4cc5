/*
 * Builds ExerciseTcfPagerPresenter objects in two steps. First the constructor receives four
 * dependencies, then the MediaControlService field is set through
 * ExerciseTcfPagerPresenter_MembersInjector. get delegates to the static provideInstance, so both
 * follow one construction path. Each call creates a new presenter and asks all five providers
 * again.
 */
package com.sollevia.tv5.alf.tcf.tcfPager;

import com.google.gson.Gson;
import com.sollevia.analytics.atinternet.AtInternetTrackingService;
import com.sollevia.core.extension.Logger;
import com.sollevia.tv5.alf.media.MediaControlService;
import com.sollevia.tv5.alf.tcf.TcfHomeModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExerciseTcfPagerPresenter_Factory implements Factory<ExerciseTcfPagerPresenter> {
  private final Provider<AtInternetTrackingService> atInternetTrackingServiceProvider;

  private final Provider<TcfHomeModel> modelProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<MediaControlService> mediaControlServiceProvider;

  public ExerciseTcfPagerPresenter_Factory(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<TcfHomeModel> modelProvider, Provider<Gson> gsonProvider,
      Provider<Logger> loggerProvider,
      Provider<MediaControlService> mediaControlServiceProvider) {
    this.atInternetTrackingServiceProvider = atInternetTrackingServiceProvider;
    this.modelProvider = modelProvider;
    this.gsonProvider = gsonProvider;
    this.loggerProvider = loggerProvider;
    this.mediaControlServiceProvider = mediaControlServiceProvider;
  }

  @Override
  public ExerciseTcfPagerPresenter get() {
    return provideInstance(atInternetTrackingServiceProvider, modelProvider, gsonProvider, loggerProvider, mediaControlServiceProvider);
  }

  public static ExerciseTcfPagerPresenter provideInstance(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<TcfHomeModel> modelProvider, Provider<Gson> gsonProvider,
      Provider<Logger> loggerProvider,
      Provider<MediaControlService> mediaControlServiceProvider) {
    // Java evaluates the arguments left to right, so the tracking service is fetched first and the
    // logger last. mediaControlService is still unset while the constructor runs, so the
    // constructor cannot rely on it.
    ExerciseTcfPagerPresenter instance = new ExerciseTcfPagerPresenter(atInternetTrackingServiceProvider.get(), modelProvider.get(), gsonProvider.get(), loggerProvider.get());
    // Done after construction because MediaControlService is not a constructor parameter; without
    // this step the presenter's field would keep its default value.
    ExerciseTcfPagerPresenter_MembersInjector.injectMediaControlService(instance, mediaControlServiceProvider.get());
    return instance;
  }

  public static ExerciseTcfPagerPresenter_Factory create(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<TcfHomeModel> modelProvider, Provider<Gson> gsonProvider,
      Provider<Logger> loggerProvider,
      Provider<MediaControlService> mediaControlServiceProvider) {
    return new ExerciseTcfPagerPresenter_Factory(atInternetTrackingServiceProvider, modelProvider, gsonProvider, loggerProvider, mediaControlServiceProvider);
  }

  /**
   * Builds from plain values and does not set mediaControlService. A caller using it must call
   * ExerciseTcfPagerPresenter_MembersInjector.injectMediaControlService itself to get the same
   * result as provideInstance.
   */
  public static ExerciseTcfPagerPresenter newExerciseTcfPagerPresenter(
      AtInternetTrackingService atInternetTrackingService, TcfHomeModel model, Gson gson,
      Logger logger) {
    return new ExerciseTcfPagerPresenter(atInternetTrackingService, model, gson, logger);
  }
}
