/*
 * Fills the RenderConfig field of an already created DragDropTextView for Dagger. injectMembers
 * resolves the stored provider once per call and hands the result to the static
 * injectRenderConfig, which assigns the field directly from this package.
 */
package com.sollevia.tv5.alf.exercise.render.view;

import com.sollevia.tv5.alf.exercise.render.RenderConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DragDropTextView_MembersInjector implements MembersInjector<DragDropTextView> {
  private final Provider<RenderConfig> renderConfigProvider;

  public DragDropTextView_MembersInjector(Provider<RenderConfig> renderConfigProvider) {
    this.renderConfigProvider = renderConfigProvider;
  }

  public static MembersInjector<DragDropTextView> create(
      Provider<RenderConfig> renderConfigProvider) {
    return new DragDropTextView_MembersInjector(renderConfigProvider);
  }

  @Override
  public void injectMembers(DragDropTextView instance) {
    injectRenderConfig(instance, renderConfigProvider.get());
  }

  /**
   * Writes the field without a null check, so a later call overwrites whatever config was set
   * before.
   */
  public static void injectRenderConfig(DragDropTextView instance, RenderConfig renderConfig) {
    instance.renderConfig = renderConfig;
  }
}
