/*
 * Fills the four dependency fields of an already built ExerciseObjectView with values from Dagger
 * providers. The injector keeps one Provider per field. injectMembers asks each provider for a
 * value and passes it to a static setter that writes straight into the view's field, so those
 * fields must be visible from this package. Each static setter can also be called on its own to
 * set a single field.
 */
package com.sollevia.tv5.alf.exercise.render;

import com.sollevia.core.extension.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExerciseObjectView_MembersInjector implements MembersInjector<ExerciseObjectView> {
  /**
   * Providers are stored rather than values, so each injectMembers call resolves them again;
   * whether that yields the same instance depends on how the binding is scoped.
   */
  private final Provider<ObjectRenderer> objectRendererProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<RenderConfig> renderConfigProvider;

  private final Provider<ObjectSplitter> objectSplitterProvider;

  public ExerciseObjectView_MembersInjector(Provider<ObjectRenderer> objectRendererProvider,
      Provider<Logger> loggerProvider, Provider<RenderConfig> renderConfigProvider,
      Provider<ObjectSplitter> objectSplitterProvider) {
    this.objectRendererProvider = objectRendererProvider;
    this.loggerProvider = loggerProvider;
    this.renderConfigProvider = renderConfigProvider;
    this.objectSplitterProvider = objectSplitterProvider;
  }

  /**
   * Static equivalent of the constructor, taking the same four providers in the same order.
   */
  public static MembersInjector<ExerciseObjectView> create(
      Provider<ObjectRenderer> objectRendererProvider, Provider<Logger> loggerProvider,
      Provider<RenderConfig> renderConfigProvider, Provider<ObjectSplitter> objectSplitterProvider) {
    return new ExerciseObjectView_MembersInjector(objectRendererProvider, loggerProvider, renderConfigProvider, objectSplitterProvider);
  }

  @Override
  public void injectMembers(ExerciseObjectView instance) {
    // Fields are filled in the order renderer, logger, config, splitter, and each get() runs just
    // before its write. If a provider throws, the fields already written stay set and the later
    // ones are left untouched.
    injectObjectRenderer(instance, objectRendererProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectRenderConfig(instance, renderConfigProvider.get());
    injectObjectSplitter(instance, objectSplitterProvider.get());
  }

  /**
   * Direct field assignment with no null check, so a null argument leaves the field null; a second
   * call replaces the earlier value.
   */
  public static void injectObjectRenderer(ExerciseObjectView instance, ObjectRenderer objectRenderer) {
    instance.objectRenderer = objectRenderer;
  }

  public static void injectLogger(ExerciseObjectView instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectRenderConfig(ExerciseObjectView instance, RenderConfig renderConfig) {
    instance.renderConfig = renderConfig;
  }

  public static void injectObjectSplitter(ExerciseObjectView instance,
      ObjectSplitter objectSplitter) {
    instance.objectSplitter = objectSplitter;
  }
}
