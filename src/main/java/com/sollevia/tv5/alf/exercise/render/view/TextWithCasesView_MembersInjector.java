/*
 * Injects a RenderConfig into an existing TextWithCasesView for Dagger. injectMembers takes one
 * value from the stored provider and passes it to the static injectRenderConfig, which assigns the
 * view's package-visible field directly.
 */
package com.sollevia.tv5.alf.exercise.render.view;

import com.sollevia.tv5.alf.exercise.render.RenderConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TextWithCasesView_MembersInjector implements MembersInjector<TextWithCasesView> {
  private final Provider<RenderConfig> renderConfigProvider;

  public TextWithCasesView_MembersInjector(Provider<RenderConfig> renderConfigProvider) {
    this.renderConfigProvider = renderConfigProvider;
  }

  public static MembersInjector<TextWithCasesView> create(
      Provider<RenderConfig> renderConfigProvider) {
    return new TextWithCasesView_MembersInjector(renderConfigProvider);
  }

  @Override
  public void injectMembers(TextWithCasesView instance) {
    injectRenderConfig(instance, renderConfigProvider.get());
  }

  /**
   * Direct assignment with no validation; a null config is stored as is, and repeat calls replace
   * the old value.
   */
  public static void injectRenderConfig(TextWithCasesView instance, RenderConfig renderConfig) {
    instance.renderConfig = renderConfig;
  }
}
