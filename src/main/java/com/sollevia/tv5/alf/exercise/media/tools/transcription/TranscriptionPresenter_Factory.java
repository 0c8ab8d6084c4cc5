/*
 * Creates TranscriptionPresenter objects from a TranscriptionModel and a Logger, as a Dagger
 * Factory whose get() delegates to a static builder.
 */
package com.sollevia.tv5.alf.exercise.media.tools.transcription;

import com.sollevia.core.extension.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TranscriptionPresenter_Factory implements Factory<TranscriptionPresenter> {
  private final Provider<TranscriptionModel> modelProvider;

  private final Provider<Logger> loggerProvider;

  public TranscriptionPresenter_Factory(Provider<TranscriptionModel> modelProvider,
      Provider<Logger> loggerProvider) {
    this.modelProvider = modelProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public TranscriptionPresenter get() {
    return provideInstance(modelProvider, loggerProvider);
  }

  /**
   * Arguments are evaluated left to right, so the model provider is asked before the logger
   * provider; each call of get() asks both again.
   */
  public static TranscriptionPresenter provideInstance(Provider<TranscriptionModel> modelProvider,
      Provider<Logger> loggerProvider) {
    return new TranscriptionPresenter(modelProvider.get(), loggerProvider.get());
  }

  public static TranscriptionPresenter_Factory create(Provider<TranscriptionModel> modelProvider,
      Provider<Logger> loggerProvider) {
    return new TranscriptionPresenter_Factory(modelProvider, loggerProvider);
  }

  /**
   * Builds a presenter from values already in hand, with no provider involved.
   */
  public static TranscriptionPresenter newTranscriptionPresenter(TranscriptionModel model,
      Logger logger) {
    return new TranscriptionPresenter(model, logger);
  }
}
