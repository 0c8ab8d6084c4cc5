/*
 * Injects a PremiereClassesFragment with four dependencies. The logger is routed through
 * BaseFragment_MembersInjector into the base-fragment field, while the presenter, app preferences
 * and greenrobot EventBus go straight into the fragment's own fields. Providers are captured at
 * construction and queried only inside injectMembers, with one get() each per injection. The
 * static inject methods let a caller set a single field without building an injector.
 */
package com.sollevia.tv5.alf.premiereClasses;

import com.sollevia.core.extension.Logger;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.core.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PremiereClassesFragment_MembersInjector
    implements MembersInjector<PremiereClassesFragment> {
  private final Provider<Logger> loggerProvider;

  private final Provider<PremiereClassesFragmentPresenter> presenterProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<EventBus> eventBusProvider;

  public PremiereClassesFragment_MembersInjector(
      Provider<Logger> loggerProvider,
      Provider<PremiereClassesFragmentPresenter> presenterProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<EventBus> eventBusProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.preferencesProvider = preferencesProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<PremiereClassesFragment> create(
      Provider<Logger> loggerProvider,
      Provider<PremiereClassesFragmentPresenter> presenterProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<EventBus> eventBusProvider) {
    return new PremiereClassesFragment_MembersInjector(
        loggerProvider, presenterProvider, preferencesProvider, eventBusProvider);
  }

  /**
   * Sets the base-class logger first, then the presenter, preferences and event bus, in that
   * order. If a provider throws, the fields set before it stay set and the rest keep their
   * previous values.
   */
  @Override
  public void injectMembers(PremiereClassesFragment instance) {
    BaseFragment_MembersInjector.injectLogger(
        instance, loggerProvider.get());

    injectPresenter(instance, presenterProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's presenter field must be non-private.
   */
  public static void injectPresenter(PremiereClassesFragment instance,
      PremiereClassesFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPreferences(PremiereClassesFragment instance,
      AppPreferences preferences) {
    instance.preferences = preferences;
  }

  /**
   * Whether every fragment gets the same bus instance is decided by the provider, not here.
   */
  public static void injectEventBus(PremiereClassesFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
