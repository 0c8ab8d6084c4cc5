/*
 * Creates ObjectSplitter instances for Dagger from an ObjectRenderer, a RenderConfig, a Logger and
 * AppPreferences. Each dependency is held as a Provider and resolved only when get() runs, through
 * the static provideInstance. Because the splitter takes a renderer, asking for a splitter also
 * obtains an ObjectRenderer through that binding's own factory, which in turn needs a Context, an
 * ImageLoader and a GraphicsService.
 */
package com.sollevia.tv5.alf.exercise.render;

import com.sollevia.core.extension.Logger;
import com.sollevia.core.preferences.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObjectSplitter_Factory implements Factory<ObjectSplitter> {
  private final Provider<ObjectRenderer> objectRendererProvider;

  private final Provider<RenderConfig> renderConfigProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public ObjectSplitter_Factory(Provider<ObjectRenderer> objectRendererProvider,
      Provider<RenderConfig> renderConfigProvider, Provider<Logger> loggerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.objectRendererProvider = objectRendererProvider;
    this.renderConfigProvider = renderConfigProvider;
    this.loggerProvider = loggerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public ObjectSplitter get() {
    return provideInstance(objectRendererProvider, renderConfigProvider, loggerProvider, appPreferencesProvider);
  }

  public static ObjectSplitter provideInstance(Provider<ObjectRenderer> objectRendererProvider,
      Provider<RenderConfig> renderConfigProvider, Provider<Logger> loggerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    // Arguments resolve left to right, so the renderer is obtained before the config. These are
    // separate get() calls, so the splitter and its renderer share one RenderConfig only if that
    // binding is scoped.
    return new ObjectSplitter(objectRendererProvider.get(), renderConfigProvider.get(), loggerProvider.get(), appPreferencesProvider.get());
  }

  public static ObjectSplitter_Factory create(Provider<ObjectRenderer> objectRendererProvider,
      Provider<RenderConfig> renderConfigProvider, Provider<Logger> loggerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new ObjectSplitter_Factory(objectRendererProvider, renderConfigProvider, loggerProvider, appPreferencesProvider);
  }

  public static ObjectSplitter newObjectSplitter(ObjectRenderer objectRenderer,
      RenderConfig renderConfig, Logger logger, AppPreferences appPreferences) {
    return new ObjectSplitter(objectRenderer, renderConfig, logger, appPreferences);
  }
}
