/*
 * Fills a FiltersFragment's fields from three providers. The logger is set through the base
 * fragment's injector, and the presenter and Airship helper are assigned directly. create builds
 * the injector, and each injectMembers call pulls one value from every provider and writes it into
 * the given instance.
 */
package com.sollevia.tv5.alf.exercise.fragment.filters;

import com.sollevia.analytics.airship.AirshipHelper;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FiltersFragment_MembersInjector implements MembersInjector<FiltersFragment> {
  /**
   * Providers are stored unresolved, so nothing is fetched until injectMembers runs; a null
   * provider only fails there, with a NullPointerException.
   */
  private final Provider<Logger> loggerProvider;

  private final Provider<FiltersPresenter> presenterProvider;

  private final Provider<AirshipHelper> airshipHelperProvider;

  public FiltersFragment_MembersInjector(Provider<Logger> loggerProvider,
      Provider<FiltersPresenter> presenterProvider, Provider<AirshipHelper> airshipHelperProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.airshipHelperProvider = airshipHelperProvider;
  }

  public static MembersInjector<FiltersFragment> create(Provider<Logger> loggerProvider,
      Provider<FiltersPresenter> presenterProvider, Provider<AirshipHelper> airshipHelperProvider) {
    return new FiltersFragment_MembersInjector(loggerProvider, presenterProvider, airshipHelperProvider);
  }

  @Override
  public void injectMembers(FiltersFragment instance) {
    // The base-class field is set first, then the fields this fragment declares. Each get() asks
    // its provider again, so a second injection may store different objects depending on the
    // provider.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAirshipHelper(instance, airshipHelperProvider.get());
  }

  /**
   * Writes the field directly, so FiltersFragment.presenter must stay visible to this package. The
   * value is assigned with no null check.
   */
  public static void injectPresenter(FiltersFragment instance, FiltersPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAirshipHelper(FiltersFragment instance, AirshipHelper airshipHelper) {
    instance.airshipHelper = airshipHelper;
  }
}
