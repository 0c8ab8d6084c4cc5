/*
 * Fills the dependency fields of a VocabularyRevisionFragment from providers of a logger, a
 * revision presenter, an EventBus and an Airship helper. The constructor or create keeps the
 * providers, and each injectMembers call reads all four and assigns them, the logger through the
 * base fragment's injector and the rest through this class's static setters. The presenter
 * provider type matches what VocabularyRevisionPresenter_Factory implements, which links the
 * revision model, presenter and fragment.
 */
package com.sollevia.tv5.alf.vocabulary.revision;

import com.sollevia.analytics.airship.AirshipHelper;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class VocabularyRevisionFragment_MembersInjector implements MembersInjector<VocabularyRevisionFragment> {
  private final Provider<Logger> loggerProvider;

  private final Provider<VocabularyRevisionPresenter> presenterProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AirshipHelper> airshipHelperProvider;

  public VocabularyRevisionFragment_MembersInjector(Provider<Logger> loggerProvider,
      Provider<VocabularyRevisionPresenter> presenterProvider, Provider<EventBus> eventBusProvider,
      Provider<AirshipHelper> airshipHelperProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.eventBusProvider = eventBusProvider;
    this.airshipHelperProvider = airshipHelperProvider;
  }

  public static MembersInjector<VocabularyRevisionFragment> create(
      Provider<Logger> loggerProvider, Provider<VocabularyRevisionPresenter> presenterProvider,
      Provider<EventBus> eventBusProvider, Provider<AirshipHelper> airshipHelperProvider) {
    return new VocabularyRevisionFragment_MembersInjector(loggerProvider, presenterProvider, eventBusProvider, airshipHelperProvider);
  }

  @Override
  public void injectMembers(VocabularyRevisionFragment instance) {
    // The logger goes first, through the base injector, because that field is declared on the base
    // fragment; an exception from any provider leaves the fields after it unset.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectAirshipHelper(instance, airshipHelperProvider.get());
  }

  public static void injectPresenter(VocabularyRevisionFragment instance,
      VocabularyRevisionPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Writes the field directly, so the fragment's eventBus field cannot be private; whether the bus
   * is shared with other objects depends on the provider passed in.
   */
  public static void injectEventBus(VocabularyRevisionFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectAirshipHelper(VocabularyRevisionFragment instance,
      AirshipHelper airshipHelper) {
    instance.airshipHelper = airshipHelper;
  }
}
