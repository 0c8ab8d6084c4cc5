/*
 * Creates ClassesPresenter instances for Dagger by resolving a ClassesModel, an Android Context
 * and a logger and passing them to the presenter constructor. get() delegates to provideInstance,
 * and newClassesPresenter builds the same presenter from resolved values without any provider.
 */
package com.sollevia.tv5.alf.profile.classes;

import android.content.Context;

import com.sollevia.core.extension.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassesPresenter_Factory implements Factory<ClassesPresenter> {
  private final Provider<ClassesModel> modelProvider;

  /**
   * Which Context this yields, application or activity, is decided by the binding behind the
   * provider, not here.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  public ClassesPresenter_Factory(Provider<ClassesModel> modelProvider,
      Provider<Context> contextProvider, Provider<Logger> loggerProvider) {
    this.modelProvider = modelProvider;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ClassesPresenter get() {
    return provideInstance(modelProvider, contextProvider, loggerProvider);
  }

  public static ClassesPresenter provideInstance(Provider<ClassesModel> modelProvider,
      Provider<Context> contextProvider, Provider<Logger> loggerProvider) {
    // modelProvider is queried on each call, so each presenter gets whatever ClassesModel that
    // provider returns at that moment.
    return new ClassesPresenter(modelProvider.get(), contextProvider.get(), loggerProvider.get());
  }

  public static ClassesPresenter_Factory create(Provider<ClassesModel> modelProvider,
      Provider<Context> contextProvider, Provider<Logger> loggerProvider) {
    return new ClassesPresenter_Factory(modelProvider, contextProvider, loggerProvider);
  }

  public static ClassesPresenter newClassesPresenter(ClassesModel model, Context context,
      Logger logger) {
    return new ClassesPresenter(model, context, logger);
  }
}
