/*
 * Supplies GamesCacheService objects through one shared, stateless factory whose every entry point
 * builds a fresh service.
 */
package com.sollevia.tv5.alf.vocabulary.service;

import dagger.internal.Factory;

public final class GamesCacheService_Factory implements Factory<GamesCacheService> {
  /**
   * The factory keeps no state, so create() hands this one instance to every caller.
   */
  private static final GamesCacheService_Factory INSTANCE = new GamesCacheService_Factory();

  @Override
  public GamesCacheService get() {
    return provideInstance();
  }

  public static GamesCacheService provideInstance() {
    return new GamesCacheService();
  }

  public static GamesCacheService_Factory create() {
    return INSTANCE;
  }

  public static GamesCacheService newGamesCacheService() {
    return new GamesCacheService();
  }
}
