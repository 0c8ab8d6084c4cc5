/*
 * Supplies CustomizeHomePresenter objects to Dagger, each built around a Logger; get and
 * provideInstance pull that logger from the stored provider, and newCustomizeHomePresenter accepts
 * one directly.
 */
package com.sollevia.tv5.alf.onboarding.customize;

import com.sollevia.core.extension.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomizeHomePresenter_Factory implements Factory<CustomizeHomePresenter> {
  private final Provider<Logger> loggerProvider;

  public CustomizeHomePresenter_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CustomizeHomePresenter get() {  
    return provideInstance(loggerProvider);
  }

  /**
   * Constructs a fresh presenter every time; two get calls return two distinct presenters, which
   * may still hold the same logger if its binding is scoped.
   */
  public static CustomizeHomePresenter provideInstance(Provider<Logger> loggerProvider) {
    return new CustomizeHomePresenter(loggerProvider.get());
  }

  public static CustomizeHomePresenter_Factory create(Provider<Logger> loggerProvider) {    
    return new CustomizeHomePresenter_Factory(loggerProvider);
  }

  public static CustomizeHomePresenter newCustomizeHomePresenter(Logger logger) {
    return new CustomizeHomePresenter(logger);
  }
}
