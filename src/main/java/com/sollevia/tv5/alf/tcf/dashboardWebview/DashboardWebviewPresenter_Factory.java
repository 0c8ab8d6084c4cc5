/*
 * Dagger factory for DashboardWebviewPresenter, whose only dependency is a Logger. get() resolves
 * the logger from the stored provider and builds a new presenter every time, while
 * newDashboardWebviewPresenter takes a logger already resolved.
 */
package com.sollevia.tv5.alf.tcf.dashboardWebview;

import com.sollevia.core.extension.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardWebviewPresenter_Factory implements Factory<DashboardWebviewPresenter> {
  private final Provider<Logger> loggerProvider;

  public DashboardWebviewPresenter_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DashboardWebviewPresenter get() {
    return provideInstance(loggerProvider);
  }

  public static DashboardWebviewPresenter provideInstance(Provider<Logger> loggerProvider) {
    // The provider is first dereferenced here, so a null provider only fails at this point, not at
    // construction.
    return new DashboardWebviewPresenter(loggerProvider.get());
  }

  public static DashboardWebviewPresenter_Factory create(Provider<Logger> loggerProvider) {
    return new DashboardWebviewPresenter_Factory(loggerProvider);
  }

  public static DashboardWebviewPresenter newDashboardWebviewPresenter(Logger logger) {
    return new DashboardWebviewPresenter(logger);
  }
}
