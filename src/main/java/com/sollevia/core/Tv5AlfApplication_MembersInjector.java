/*
 * Fills five fields of an existing Tv5AlfApplication instead of constructing it: the
 * AtInternetWrapper, the Tv5AutoPilot, the SyncService, a Logger and a Gson instance.
 * injectMembers resolves each provider and hands the value to a matching static setter, which
 * writes the field directly, so these fields must be visible from the com.sollevia.core package.
 * The static setters can also be called one at a time, for example to replace a single field.
 */
package com.sollevia.core;

import com.google.gson.Gson;
import com.sollevia.analytics.atinternet.AtInternetWrapper;
import com.sollevia.core.extension.Logger;
import com.sollevia.tv5.alf.notification.Tv5AutoPilot;
import com.sollevia.tv5.alf.service.SyncService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Tv5AlfApplication_MembersInjector implements MembersInjector<Tv5AlfApplication> {
  private final Provider<AtInternetWrapper> atInternetWrapperProvider;

  private final Provider<Tv5AutoPilot> tv5AutoPilotProvider;

  private final Provider<SyncService> syncServiceProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Gson> gsonProvider;

  public Tv5AlfApplication_MembersInjector(Provider<AtInternetWrapper> atInternetWrapperProvider,
      Provider<Tv5AutoPilot> tv5AutoPilotProvider, Provider<SyncService> syncServiceProvider,
      Provider<Logger> loggerProvider, Provider<Gson> gsonProvider) {
    this.atInternetWrapperProvider = atInternetWrapperProvider;
    this.tv5AutoPilotProvider = tv5AutoPilotProvider;
    this.syncServiceProvider = syncServiceProvider;
    this.loggerProvider = loggerProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on injectMembers.
   */
  public static MembersInjector<Tv5AlfApplication> create(
      Provider<AtInternetWrapper> atInternetWrapperProvider,
      Provider<Tv5AutoPilot> tv5AutoPilotProvider, Provider<SyncService> syncServiceProvider,
      Provider<Logger> loggerProvider, Provider<Gson> gsonProvider) {
    return new Tv5AlfApplication_MembersInjector(atInternetWrapperProvider, tv5AutoPilotProvider, syncServiceProvider, loggerProvider, gsonProvider);
  }

  @Override
  public void injectMembers(Tv5AlfApplication instance) {
    // Fields are set in a fixed order, with each provider asked just before its field is written;
    // if one provider throws, the fields before it are already set and the ones after keep their
    // previous values.
    injectAtInternetWrapper(instance, atInternetWrapperProvider.get());
    injectTv5AutoPilot(instance, tv5AutoPilotProvider.get());
    injectSyncService(instance, syncServiceProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectAtInternetWrapper(Tv5AlfApplication instance,
      AtInternetWrapper atInternetWrapper) {
    // Plain assignment with no null check, so a null wrapper passed here is stored as is.
    instance.atInternetWrapper = atInternetWrapper;
  }

  public static void injectTv5AutoPilot(Tv5AlfApplication instance, Tv5AutoPilot tv5AutoPilot) {
    instance.tv5AutoPilot = tv5AutoPilot;
  }

  public static void injectSyncService(Tv5AlfApplication instance, SyncService syncService) {
    instance.syncService = syncService;
  }

  public static void injectLogger(Tv5AlfApplication instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectGson(Tv5AlfApplication instance, Gson gson) {
    instance.gson = gson;
  }
}
