/*
 * Provides the greenrobot EventBus from ApplicationModule's eventBus() method. Each get() calls
 * the module anew, and this class holds no bus of its own, so whether subscribers share one bus
 * rests on what eventBus() returns. A null result is turned into a NullPointerException.
 */
package com.sollevia.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.greenrobot.eventbus.EventBus;

public final class ApplicationModule_EventBusFactory implements Factory<EventBus> {
  private final ApplicationModule module;

  public ApplicationModule_EventBusFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public EventBus get() {
    return provideInstance(module);
  }

  public static EventBus provideInstance(ApplicationModule module) {
    return proxyEventBus(module);
  }

  public static ApplicationModule_EventBusFactory create(ApplicationModule module) {
    return new ApplicationModule_EventBusFactory(module);
  }

  public static EventBus proxyEventBus(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.eventBus(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
