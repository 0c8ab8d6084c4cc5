/*
 * Sets the render config and logger fields of a TextEditExercise10View for Dagger. Unlike the
 * fragment injectors above, it writes both fields directly rather than through a base class
 * injector.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise10.view;

import com.sollevia.core.extension.Logger;
import com.sollevia.tv5.alf.exercise.render.RenderConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TextEditExercise10View_MembersInjector implements MembersInjector<TextEditExercise10View> {
  private final Provider<RenderConfig> renderConfigProvider;

  private final Provider<Logger> loggerProvider;

  public TextEditExercise10View_MembersInjector(Provider<RenderConfig> renderConfigProvider,
      Provider<Logger> loggerProvider) {
    this.renderConfigProvider = renderConfigProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<TextEditExercise10View> create(
      Provider<RenderConfig> renderConfigProvider, Provider<Logger> loggerProvider) {
    return new TextEditExercise10View_MembersInjector(renderConfigProvider, loggerProvider);
  }

  /**
   * Resolves the render config provider before the logger provider, with one get call each, and
   * writes both fields on every call.
   */
  @Override
  public void injectMembers(TextEditExercise10View instance) {
    injectRenderConfig(instance, renderConfigProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  public static void injectRenderConfig(TextEditExercise10View instance,
      RenderConfig renderConfig) {
    instance.renderConfig = renderConfig;
  }

  /**
   * Static, so a caller can set the logger alone, just as injectRenderConfig sets the render
   * config alone.
   */
  public static void injectLogger(TextEditExercise10View instance, Logger logger) {
    instance.logger = logger;
  }
}
