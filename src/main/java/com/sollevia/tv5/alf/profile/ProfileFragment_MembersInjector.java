/*
 * Fills the injectable fields of a ProfileFragment from four providers under Dagger's
 * MembersInjector contract. injectMembers takes one value from each provider and writes it
 * straight into the fragment. It sets the logger held by the base fragment type first, then the
 * fragment's own presenter, analytics wrapper and Airship helper. The static inject methods each
 * set a single field and need no provider, so other injectors can reuse them.
 */
package com.sollevia.tv5.alf.profile;

import com.sollevia.analytics.airship.AirshipHelper;
import com.sollevia.analytics.atinternet.AtInternetWrapper;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<Logger> loggerProvider;

  private final Provider<ProfilePresenter> presenterProvider;

  private final Provider<AtInternetWrapper> atInternetWrapperProvider;

  private final Provider<AirshipHelper> airshipHelperProvider;

  public ProfileFragment_MembersInjector(Provider<Logger> loggerProvider,
      Provider<ProfilePresenter> presenterProvider, Provider<AtInternetWrapper> atInternetWrapperProvider,
      Provider<AirshipHelper> airshipHelperProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.atInternetWrapperProvider = atInternetWrapperProvider;
    this.airshipHelperProvider = airshipHelperProvider;
  }

  public static MembersInjector<ProfileFragment> create(Provider<Logger> loggerProvider,
      Provider<ProfilePresenter> presenterProvider, Provider<AtInternetWrapper> atInternetWrapperProvider,
      Provider<AirshipHelper> airshipHelperProvider) {
    return new ProfileFragment_MembersInjector(loggerProvider, presenterProvider, atInternetWrapperProvider, airshipHelperProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAtInternetWrapper(instance, atInternetWrapperProvider.get());
    injectAirshipHelper(instance, airshipHelperProvider.get());
  }

  /**
   * The field is assigned directly, so ProfileFragment.presenter must be visible from this
   * package; making it private would break compilation here.
   */
  public static void injectPresenter(ProfileFragment instance, ProfilePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAtInternetWrapper(ProfileFragment instance,
      AtInternetWrapper atInternetWrapper) {
    instance.atInternetWrapper = atInternetWrapper;
  }

  public static void injectAirshipHelper(ProfileFragment instance, AirshipHelper airshipHelper) {
    instance.airshipHelper = airshipHelper;
  }
}
