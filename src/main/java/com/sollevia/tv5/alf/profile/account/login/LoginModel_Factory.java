/*
 * Builds LoginModel objects from an AccountService provider and a SyncService provider. get defers
 * to provideInstance, which resolves the account service before the sync service and constructs a
 * new model on each call. newLoginModel builds a model from instances already in hand, and create
 * wraps the two providers in a new factory.
 */
package com.sollevia.tv5.alf.profile.account.login;

import com.sollevia.alf.account.AccountService;
import com.sollevia.tv5.alf.service.SyncService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginModel_Factory implements Factory<LoginModel> {
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<SyncService> syncServiceProvider;

  public LoginModel_Factory(Provider<AccountService> accountServiceProvider,
      Provider<SyncService> syncServiceProvider) {
    this.accountServiceProvider = accountServiceProvider;
    this.syncServiceProvider = syncServiceProvider;
  }

  @Override
  public LoginModel get() {
    return provideInstance(accountServiceProvider, syncServiceProvider);
  }

  /**
   * An exception from either provider propagates out of this call and no model is built.
   */
  public static LoginModel provideInstance(Provider<AccountService> accountServiceProvider,
      Provider<SyncService> syncServiceProvider) {
    return new LoginModel(accountServiceProvider.get(), syncServiceProvider.get());
  }

  public static LoginModel_Factory create(Provider<AccountService> accountServiceProvider,
      Provider<SyncService> syncServiceProvider) {
    return new LoginModel_Factory(accountServiceProvider, syncServiceProvider);
  }

  public static LoginModel newLoginModel(AccountService accountService, SyncService syncService) {
    return new LoginModel(accountService, syncService);
  }
}
