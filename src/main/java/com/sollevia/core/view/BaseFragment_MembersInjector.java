/*
 * Dagger members injector for BaseFragment that sets only its logger field. injectMembers resolves
 * the logger provider once and passes the result to the static injectLogger, which assigns the
 * field directly on the given fragment.
 */
package com.sollevia.core.view;

import com.sollevia.core.extension.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<Logger> loggerProvider;

  public BaseFragment_MembersInjector(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<Logger> loggerProvider) {
    return new BaseFragment_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectLogger(instance, loggerProvider.get());
  }

  public static void injectLogger(BaseFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
