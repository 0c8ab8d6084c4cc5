/*
 * Produces LevelSelectionModel objects from two providers, an AdvancementLevelService and a
 * NetworkService. get() defers to provideInstance, which resolves both providers and calls the
 * model constructor, so every get() yields a distinct model. create builds the factory.
 * newLevelSelectionModel builds a model from objects already in hand.
 */
package com.sollevia.tv5.alf.onboarding.levelSelection;

import com.sollevia.alf.preferences.AdvancementLevelService;
import com.sollevia.core.network.NetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LevelSelectionModel_Factory implements Factory<LevelSelectionModel> {
  private final Provider<AdvancementLevelService> levelServiceProvider;

  private final Provider<NetworkService> networkServiceProvider;

  public LevelSelectionModel_Factory(Provider<AdvancementLevelService> levelServiceProvider,
      Provider<NetworkService> networkServiceProvider) {
    this.levelServiceProvider = levelServiceProvider;
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public LevelSelectionModel get() {
    return provideInstance(levelServiceProvider, networkServiceProvider);
  }

  public static LevelSelectionModel provideInstance(
      Provider<AdvancementLevelService> levelServiceProvider,
      Provider<NetworkService> networkServiceProvider) {
    // The level service comes before the network service, matching the constructor. Both providers
    // are queried on each call.
    return new LevelSelectionModel(levelServiceProvider.get(), networkServiceProvider.get());
  }

  public static LevelSelectionModel_Factory create(
      Provider<AdvancementLevelService> levelServiceProvider,
      Provider<NetworkService> networkServiceProvider) {
    return new LevelSelectionModel_Factory(levelServiceProvider, networkServiceProvider);
  }

  /**
   * No providers are touched here; the two arguments go straight to the constructor.
   */
  public static LevelSelectionModel newLevelSelectionModel(AdvancementLevelService levelService,
      NetworkService networkService) {
    return new LevelSelectionModel(levelService, networkService);
  }
}
