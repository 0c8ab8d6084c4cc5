/*
 * Fills a TcfHomeFragment's injectable fields. The logger goes through the base-fragment helper,
 * and the presenter, AtInternetTrackingService and NetworkService go through this class's static
 * setters. injectMembers calls each provider once per call, in that order, and assigns the results
 * directly, so the target fields must stay visible within this package.
 */
package com.sollevia.tv5.alf.tcf;

import com.sollevia.analytics.atinternet.AtInternetTrackingService;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.network.NetworkService;
import com.sollevia.core.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TcfHomeFragment_MembersInjector implements MembersInjector<TcfHomeFragment> {
  private final Provider<Logger> loggerProvider;

  private final Provider<TcfHomePresenter> presenterProvider;

  private final Provider<AtInternetTrackingService> atInternetTrackingServiceProvider;

  private final Provider<NetworkService> networkServiceProvider;

  /**
   * Keeps the providers unchecked. Nothing is fetched until injectMembers runs.
   */
  public TcfHomeFragment_MembersInjector(Provider<Logger> loggerProvider,
      Provider<TcfHomePresenter> presenterProvider,
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<NetworkService> networkServiceProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.atInternetTrackingServiceProvider = atInternetTrackingServiceProvider;
    this.networkServiceProvider = networkServiceProvider;
  }

  public static MembersInjector<TcfHomeFragment> create(Provider<Logger> loggerProvider,
      Provider<TcfHomePresenter> presenterProvider,
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<NetworkService> networkServiceProvider) {
    return new TcfHomeFragment_MembersInjector(loggerProvider, presenterProvider, atInternetTrackingServiceProvider, networkServiceProvider);
  }

  /**
   * Calling this again on the same fragment asks each provider again and overwrites all four
   * fields with whatever the providers now return.
   */
  @Override
  public void injectMembers(TcfHomeFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAtInternetTrackingService(instance, atInternetTrackingServiceProvider.get());
    injectNetworkService(instance, networkServiceProvider.get());
  }

  public static void injectPresenter(TcfHomeFragment instance, TcfHomePresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Neither argument is checked: a null fragment throws NullPointerException, and a null service
   * is stored as it is.
   */
  public static void injectAtInternetTrackingService(TcfHomeFragment instance,
      AtInternetTrackingService atInternetTrackingService) {
    instance.atInternetTrackingService = atInternetTrackingService;
  }

  /**
   * Follows the same rules as the other setters: a direct write with no checks.
   */
  public static void injectNetworkService(TcfHomeFragment instance,
      NetworkService networkService) {
    instance.networkService = networkService;
  }
}
