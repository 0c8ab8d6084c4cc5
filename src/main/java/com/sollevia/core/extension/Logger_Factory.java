/*
 * Creates a Logger from the current Config, asking the Config provider once per get(). It calls
 * the Logger constructor directly, without the null check the module-backed factories apply.
 * newLogger does the same for a caller that already holds a Config.
 */
package com.sollevia.core.extension;

import com.sollevia.core.Config;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Logger_Factory implements Factory<Logger> {
  private final Provider<Config> configProvider;

  public Logger_Factory(Provider<Config> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public Logger get() {
    return provideInstance(configProvider);
  }

  public static Logger provideInstance(Provider<Config> configProvider) {
    return new Logger(configProvider.get());
  }

  public static Logger_Factory create(Provider<Config> configProvider) {
    return new Logger_Factory(configProvider);
  }

  public static Logger newLogger(Config config) {
    return new Logger(config);
  }
}
