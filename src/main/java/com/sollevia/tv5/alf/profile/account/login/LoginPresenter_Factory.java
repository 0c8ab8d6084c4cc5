/*
 * Produces LoginPresenter objects from a LoginModel, a NetworkService, an Android Context and a
 * Logger, each kept as a provider until needed. get runs provideInstance, which resolves the four
 * providers in that order and passes them to the presenter constructor, returning a new presenter
 * per call. When the model provider is a LoginModel_Factory, each presenter also gets its own new
 * LoginModel.
 */
package com.sollevia.tv5.alf.profile.account.login;

import android.content.Context;

import com.sollevia.core.extension.Logger;
import com.sollevia.core.network.NetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<LoginModel> modelProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  public LoginPresenter_Factory(Provider<LoginModel> modelProvider,
      Provider<NetworkService> networkServiceProvider, Provider<Context> contextProvider,
      Provider<Logger> loggerProvider) {
    this.modelProvider = modelProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LoginPresenter get() {
    return provideInstance(modelProvider, networkServiceProvider, contextProvider, loggerProvider);
  }

  /**
   * Resolution happens here, not at factory construction, so the Context and other values reflect
   * whatever the providers return at the moment get is called.
   */
  public static LoginPresenter provideInstance(Provider<LoginModel> modelProvider,
      Provider<NetworkService> networkServiceProvider, Provider<Context> contextProvider,
      Provider<Logger> loggerProvider) {
    return new LoginPresenter(modelProvider.get(), networkServiceProvider.get(), contextProvider.get(), loggerProvider.get());
  }

  public static LoginPresenter_Factory create(Provider<LoginModel> modelProvider,
      Provider<NetworkService> networkServiceProvider, Provider<Context> contextProvider,
      Provider<Logger> loggerProvider) {
    return new LoginPresenter_Factory(modelProvider, networkServiceProvider, contextProvider, loggerProvider);
  }

  /**
   * Bypasses providers, so the caller chooses the exact Context and model handed to the presenter.
   */
  public static LoginPresenter newLoginPresenter(LoginModel model, NetworkService networkService,
      Context context, Logger logger) {
    return new LoginPresenter(model, networkService, context, logger);
  }
}
