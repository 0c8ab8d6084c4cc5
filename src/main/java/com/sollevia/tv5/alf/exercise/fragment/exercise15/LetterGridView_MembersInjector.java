/*
 * Sets the render configuration and logger on a LetterGridView from two providers, render
 * configuration first. Both static helpers write the view's fields directly and can be called
 * alone to set one field without a provider.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise15;

import com.sollevia.core.extension.Logger;
import com.sollevia.tv5.alf.exercise.render.RenderConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LetterGridView_MembersInjector implements MembersInjector<LetterGridView> {
  private final Provider<RenderConfig> renderConfigProvider;

  private final Provider<Logger> loggerProvider;

  public LetterGridView_MembersInjector(Provider<RenderConfig> renderConfigProvider,
      Provider<Logger> loggerProvider) {
    this.renderConfigProvider = renderConfigProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<LetterGridView> create(Provider<RenderConfig> renderConfigProvider,
      Provider<Logger> loggerProvider) {
        return new LetterGridView_MembersInjector(renderConfigProvider, loggerProvider);
  }

  @Override
  public void injectMembers(LetterGridView instance) {
    injectRenderConfig(instance, renderConfigProvider.get());
    // Each injectMembers call queries both providers again, so a view injected twice may receive
    // different instances, depending on how the providers are bound.
    injectLogger(instance, loggerProvider.get());
  }

  public static void injectRenderConfig(LetterGridView instance,
      RenderConfig renderConfig) {
    instance.renderConfig = renderConfig;
  }

  public static void injectLogger(LetterGridView instance, Logger logger) {
    instance.logger = logger;
  }
}
