/*
 * Builds HomeFragmentPresenter objects from ten providers, including an Android Context and an
 * EventBus. get hands the stored providers to provideInstance, which resolves each one in
 * parameter order and passes the ten results to the presenter constructor, so every get call
 * yields a new presenter. create wraps providers in a factory without resolving them, and
 * newHomeFragmentPresenter builds a presenter from instances the caller already holds.
 */
package com.sollevia.tv5.alf.home;

import android.content.Context;

import com.sollevia.analytics.atinternet.AtInternetTrackingService;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.network.NetworkService;
import com.sollevia.tv5.alf.home.settings.CustomizeSettingsModel;
import com.sollevia.tv5.alf.profile.classes.ClassesModel;
import com.sollevia.tv5.alf.vocabulary.revision.VocabularyRevisionModel;
import com.sollevia.tv5.alf.vocabulary.service.LeitnerService;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class HomeFragmentPresenter_Factory implements Factory<HomeFragmentPresenter> {
  /**
   * The EventBus comes from its own provider. The presenter shares a bus with other objects only
   * if that provider returns the same instance each time.
   */
  private final Provider<EventBus> eventBusProvider;

  /**
   * The model provider is asked once per presenter built, so each presenter receives whatever
   * HomeFragmentModel that provider returns at that moment.
   */
  private final Provider<HomeFragmentModel> homeFragmentModelProvider;

  private final Provider<CustomizeSettingsModel> customizeSettingsModelProvider;

  private final Provider<ClassesModel> classesModelProvider;

  private final Provider<VocabularyRevisionModel> vocabularyRevisionModelProvider;

  /**
   * The presenter keeps whatever Context this provider returns. Which Context that is gets decided
   * by the binding, not here.
   */
  private final Provider<Context> contextProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<AtInternetTrackingService> atInternetTrackingServiceProvider;

  private final Provider<LeitnerService> leitnerServiceProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * No null checks are made on the providers. A null provider shows up as a NullPointerException
   * on the first get.
   */
  public HomeFragmentPresenter_Factory(Provider<EventBus> eventBusProvider,
      Provider<HomeFragmentModel> homeFragmentModelProvider,
      Provider<CustomizeSettingsModel> customizeSettingsModelProvider,
      Provider<ClassesModel> classesModelProvider,
      Provider<VocabularyRevisionModel> vocabularyRevisionModelProvider,
      Provider<Context> contextProvider, Provider<NetworkService> networkServiceProvider,
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<LeitnerService> leitnerServiceProvider, Provider<Logger> loggerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.homeFragmentModelProvider = homeFragmentModelProvider;
    this.customizeSettingsModelProvider = customizeSettingsModelProvider;
    this.classesModelProvider = classesModelProvider;
    this.vocabularyRevisionModelProvider = vocabularyRevisionModelProvider;
    this.contextProvider = contextProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.atInternetTrackingServiceProvider = atInternetTrackingServiceProvider;
    this.leitnerServiceProvider = leitnerServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public HomeFragmentPresenter get() {  
    // The ten parameter types are all distinct, so a misordered argument here is a compile error
    // rather than a wrong dependency.
    return provideInstance(eventBusProvider, homeFragmentModelProvider, customizeSettingsModelProvider, classesModelProvider, vocabularyRevisionModelProvider, contextProvider, networkServiceProvider, atInternetTrackingServiceProvider, leitnerServiceProvider, loggerProvider);
  }

  public static HomeFragmentPresenter provideInstance(Provider<EventBus> eventBusProvider,
      Provider<HomeFragmentModel> homeFragmentModelProvider,
      Provider<CustomizeSettingsModel> customizeSettingsModelProvider,
      Provider<ClassesModel> classesModelProvider,
      Provider<VocabularyRevisionModel> vocabularyRevisionModelProvider,
      Provider<Context> contextProvider, Provider<NetworkService> networkServiceProvider,
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<LeitnerService> leitnerServiceProvider, Provider<Logger> loggerProvider) {  
    // Lookups happen left to right, with the event bus first and the home fragment model second. A
    // provider that throws stops the remaining providers from being asked.
    return new HomeFragmentPresenter(eventBusProvider.get(), homeFragmentModelProvider.get(), customizeSettingsModelProvider.get(), classesModelProvider.get(), vocabularyRevisionModelProvider.get(), contextProvider.get(), networkServiceProvider.get(), atInternetTrackingServiceProvider.get(), leitnerServiceProvider.get(), loggerProvider.get());
  }

  public static HomeFragmentPresenter_Factory create(Provider<EventBus> eventBusProvider,
      Provider<HomeFragmentModel> homeFragmentModelProvider,
      Provider<CustomizeSettingsModel> customizeSettingsModelProvider,
      Provider<ClassesModel> classesModelProvider,
      Provider<VocabularyRevisionModel> vocabularyRevisionModelProvider,
      Provider<Context> contextProvider, Provider<NetworkService> networkServiceProvider,
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<LeitnerService> leitnerServiceProvider, Provider<Logger> loggerProvider) {  
    // create performs no lookups, and each dependency is fetched only when get runs.
    return new HomeFragmentPresenter_Factory(eventBusProvider, homeFragmentModelProvider, customizeSettingsModelProvider, classesModelProvider, vocabularyRevisionModelProvider, contextProvider, networkServiceProvider, atInternetTrackingServiceProvider, leitnerServiceProvider, loggerProvider);
  }

  public static HomeFragmentPresenter newHomeFragmentPresenter(EventBus eventBus,
      HomeFragmentModel homeFragmentModel,
      CustomizeSettingsModel customizeSettingsModel, ClassesModel classesModel,
      VocabularyRevisionModel vocabularyRevisionModel, Context context,
      NetworkService networkService, AtInternetTrackingService atInternetTrackingService,
      LeitnerService leitnerService, Logger logger) {  
    // For callers that already hold all ten dependencies. Arguments must follow the presenter
    // constructor's order, with the event bus first and the logger last.
    return new HomeFragmentPresenter(eventBus, homeFragmentModel, customizeSettingsModel, classesModel, vocabularyRevisionModel, context, networkService, atInternetTrackingService, leitnerService, logger);
  }
}
