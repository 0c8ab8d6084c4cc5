/*
 * Sets the single RenderConfig field on an existing CustomEditText for Dagger. injectMembers asks
 * the provider for a config and passes it to the static injectRenderConfig, which assigns the
 * package-visible field directly.
 */
package com.sollevia.tv5.alf.exercise.render.view;

import com.sollevia.tv5.alf.exercise.render.RenderConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomEditText_MembersInjector implements MembersInjector<CustomEditText> {
  private final Provider<RenderConfig> renderConfigProvider;

  public CustomEditText_MembersInjector(Provider<RenderConfig> renderConfigProvider) {
    this.renderConfigProvider = renderConfigProvider;
  }

  public static MembersInjector<CustomEditText> create(
      Provider<RenderConfig> renderConfigProvider) {
    return new CustomEditText_MembersInjector(renderConfigProvider);
  }

  @Override
  public void injectMembers(CustomEditText instance) {
    injectRenderConfig(instance, renderConfigProvider.get());
  }

  /**
   * Plain field write with no checks, so calling it again replaces the previous config.
   */
  public static void injectRenderConfig(CustomEditText instance, RenderConfig renderConfig) {
    instance.renderConfig = renderConfig;
  }
}
