/*
 * Fills the two dependency fields of a QuestionFragment for Dagger. injectMembers takes a logger
 * from its provider and sets it through the base fragment's injector, then takes an
 * ExerciseAudioAssetPlayerService and writes it into the fragment's own field.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise10.question;

import com.sollevia.core.extension.Logger;
import com.sollevia.core.view.BaseFragment_MembersInjector;
import com.sollevia.tv5.alf.media.ExerciseAudioAssetPlayerService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionFragment_MembersInjector implements MembersInjector<QuestionFragment> {
  private final Provider<Logger> loggerProvider;

  private final Provider<ExerciseAudioAssetPlayerService> exerciseAudioAssetPlayerServiceProvider;

  public QuestionFragment_MembersInjector(Provider<Logger> loggerProvider,
      Provider<ExerciseAudioAssetPlayerService> exerciseAudioAssetPlayerServiceProvider) {
    this.loggerProvider = loggerProvider;
    this.exerciseAudioAssetPlayerServiceProvider = exerciseAudioAssetPlayerServiceProvider;
  }

  public static MembersInjector<QuestionFragment> create(Provider<Logger> loggerProvider,
      Provider<ExerciseAudioAssetPlayerService> exerciseAudioAssetPlayerServiceProvider) {
    return new QuestionFragment_MembersInjector(loggerProvider, exerciseAudioAssetPlayerServiceProvider);
  }

  /**
   * Each call fetches both values again from the providers and overwrites what the fragment held;
   * the logger, kept by the base fragment, is set first.
   */
  @Override
  public void injectMembers(QuestionFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectExerciseAudioAssetPlayerService(instance, exerciseAudioAssetPlayerServiceProvider.get());
  }

  /**
   * Writes the field directly, which compiles only while the field is visible to this package; a
   * caller can use it alone to swap the player without providers.
   */
  public static void injectExerciseAudioAssetPlayerService(QuestionFragment instance,
      ExerciseAudioAssetPlayerService exerciseAudioAssetPlayerService) {
    instance.exerciseAudioAssetPlayerService = exerciseAudioAssetPlayerService;
  }
}
