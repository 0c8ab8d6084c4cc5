/*
 * Fills an ExercisesFragment's injectable fields from five providers. The constructor and create
 * only store the providers. Each injectMembers call then asks every provider for one value and
 * passes it to a static setter. The logger goes through BaseFragment_MembersInjector, and the
 * other four fields are set by this class. The setters write the fields directly, so those fields
 * cannot be private in ExercisesFragment.
 */
package com.sollevia.tv5.alf.exercise.fragment.general;

import com.sollevia.analytics.airship.AirshipHelper;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.view.BaseFragment_MembersInjector;
import com.sollevia.image.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ExercisesFragment_MembersInjector implements MembersInjector<ExercisesFragment> {
  private final Provider<Logger> loggerProvider;

  private final Provider<ExercisesPresenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AirshipHelper> airshipHelperProvider;

  /**
   * create does the same as this constructor; both only keep the providers, so nothing is fetched
   * until injectMembers runs.
   */
  public ExercisesFragment_MembersInjector(
      Provider<Logger> loggerProvider,
      Provider<ExercisesPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<EventBus> eventBusProvider,
      Provider<AirshipHelper> airshipHelperProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.eventBusProvider = eventBusProvider;
    this.airshipHelperProvider = airshipHelperProvider;
  }

  public static MembersInjector<ExercisesFragment> create(
      Provider<Logger> loggerProvider,
      Provider<ExercisesPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<EventBus> eventBusProvider,
      Provider<AirshipHelper> airshipHelperProvider) {
    return new ExercisesFragment_MembersInjector(
        loggerProvider,
        presenterProvider,
        imageLoaderProvider,
        eventBusProvider,
        airshipHelperProvider);
  }

  @Override
  public void injectMembers(ExercisesFragment instance) {
    // Values are fetched and assigned in this order: logger, presenter, image loader, event bus,
    // Airship helper. If any get call throws, the fields after it stay unset.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectAirshipHelper(instance, airshipHelperProvider.get());
  }

  /**
   * The setters are static, so they can be used without an injector instance, the way this class
   * uses the logger setter of BaseFragment_MembersInjector.
   */
  public static void injectPresenter(ExercisesFragment instance, ExercisesPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageLoader(ExercisesFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectEventBus(ExercisesFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectAirshipHelper(ExercisesFragment instance, AirshipHelper airshipHelper) {
    instance.airshipHelper = airshipHelper;
  }
}
