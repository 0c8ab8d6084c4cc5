/*
 * Creates AtInternetWrapper objects from an AccountService and a Logger, each obtained from its
 * own provider when get() or provideInstance runs, so every call yields a new wrapper.
 */
package com.sollevia.analytics.atinternet;

import com.sollevia.alf.account.AccountService;
import com.sollevia.core.extension.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AtInternetWrapper_Factory implements Factory<AtInternetWrapper> {
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<Logger> loggerProvider;

  public AtInternetWrapper_Factory(Provider<AccountService> accountServiceProvider,
      Provider<Logger> loggerProvider) {
    this.accountServiceProvider = accountServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AtInternetWrapper get() {
    return provideInstance(accountServiceProvider, loggerProvider);
  }

  public static AtInternetWrapper provideInstance(
      Provider<AccountService> accountServiceProvider, Provider<Logger> loggerProvider) {
    // AccountService is requested before Logger because arguments are evaluated left to right, so
    // a failing AccountService provider stops construction without the Logger provider being
    // consulted.
    return new AtInternetWrapper(accountServiceProvider.get(), loggerProvider.get());
  }

  public static AtInternetWrapper_Factory create(
      Provider<AccountService> accountServiceProvider, Provider<Logger> loggerProvider) {
    return new AtInternetWrapper_Factory(accountServiceProvider, loggerProvider);
  }

  /**
   * Constructor shortcut for when both dependencies are already in hand.
   */
  public static AtInternetWrapper newAtInternetWrapper(AccountService accountService,
      Logger logger) {
    return new AtInternetWrapper(accountService, logger);
  }
}
