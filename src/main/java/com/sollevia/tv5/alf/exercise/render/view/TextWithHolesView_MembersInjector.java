/*
 * Supplies the RenderConfig field of an already constructed TextWithHolesView for Dagger.
 * injectMembers asks the stored provider for a value on each call and hands it to the static
 * injectRenderConfig, which writes the field straight from this package.
 */
package com.sollevia.tv5.alf.exercise.render.view;

import com.sollevia.tv5.alf.exercise.render.RenderConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TextWithHolesView_MembersInjector implements MembersInjector<TextWithHolesView> {
  private final Provider<RenderConfig> renderConfigProvider;

  public TextWithHolesView_MembersInjector(Provider<RenderConfig> renderConfigProvider) {
    this.renderConfigProvider = renderConfigProvider;
  }

  public static MembersInjector<TextWithHolesView> create(
      Provider<RenderConfig> renderConfigProvider) {
    return new TextWithHolesView_MembersInjector(renderConfigProvider);
  }

  @Override
  public void injectMembers(TextWithHolesView instance) {
    injectRenderConfig(instance, renderConfigProvider.get());
  }

  /**
   * Unchecked field write, so a null is stored as given and a second call overwrites the earlier
   * config.
   */
  public static void injectRenderConfig(TextWithHolesView instance, RenderConfig renderConfig) {
    instance.renderConfig = renderConfig;
  }
}
