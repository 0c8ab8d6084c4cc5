/*
 * Supplies the model for this exercise by taking its services through injection and passing all of
 * them to BaseExerciseModelImpl. All model behaviour therefore comes from that base class, while
 * the type fills the Exercise15Contract.Model role.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise15

import android.content.Context

import com.sollevia.core.extension.Logger
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.core.series.PersistentSeriesService
import com.sollevia.tv5.alf.exercise.BaseExerciseModelImpl
import com.sollevia.tv5.alf.exercise.ExerciseService
import com.sollevia.tv5.alf.media.ExerciseAudioAssetPlayerService
import com.sollevia.tv5.alf.media.MediaControlService
import com.sollevia.tv5.alf.service.SeriesStateService

import javax.inject.Inject

/**
 * Arguments are forwarded in the order the base constructor takes them, and the class body is
 * empty.
 */
class Exercise15Model @Inject constructor(
    context: Context,
    exerciseService: ExerciseService,
    persistentSeriesService: PersistentSeriesService,
    logger: Logger,
    mediaControlService: MediaControlService,
    appPreferences: AppPreferences,
    seriesStateService: SeriesStateService,
    assetPlayerService: ExerciseAudioAssetPlayerService
) : BaseExerciseModelImpl(context, exerciseService, persistentSeriesService, logger, mediaControlService, appPreferences,
    seriesStateService, assetPlayerService), Exercise15Contract.Model
