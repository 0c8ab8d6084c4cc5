/*
 * Creates ConsentNotificationPresenter objects for Dagger from a Logger provider; get and
 * provideInstance build a new presenter on every call, while newConsentNotificationPresenter takes
 * a Logger already in hand.
 */
package com.sollevia.tv5.alf.onboarding.consentNotification;

import com.sollevia.core.extension.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsentNotificationPresenter_Factory implements Factory<ConsentNotificationPresenter> {
  private final Provider<Logger> loggerProvider;

  public ConsentNotificationPresenter_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ConsentNotificationPresenter get() {  
    return provideInstance(loggerProvider);
  }

  /**
   * Asks the provider for a Logger on each call, so calls never reuse a presenter; only the logger
   * may be shared, depending on its binding.
   */
  public static ConsentNotificationPresenter provideInstance(Provider<Logger> loggerProvider) {
    return new ConsentNotificationPresenter(loggerProvider.get());
  }

  public static ConsentNotificationPresenter_Factory create(Provider<Logger> loggerProvider) {    
    return new ConsentNotificationPresenter_Factory(loggerProvider);
  }

  public static ConsentNotificationPresenter newConsentNotificationPresenter(Logger logger) {
    return new ConsentNotificationPresenter(logger);
  }
}
