/*
 * Supplies the exercise 12 model by handing its injected context, exercise, series, logging,
 * media, preference, series-state and audio-asset services unchanged to BaseExerciseModelImpl,
 * which holds all behaviour.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise12

import android.content.Context
import com.sollevia.core.extension.Logger
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.core.series.PersistentSeriesService
import com.sollevia.tv5.alf.exercise.BaseExerciseModelImpl
import com.sollevia.tv5.alf.exercise.ExerciseService
import com.sollevia.tv5.alf.exercise.fragment.exercise11.Exercise11Contract
import com.sollevia.tv5.alf.media.ExerciseAudioAssetPlayerService
import com.sollevia.tv5.alf.media.MediaControlService
import com.sollevia.tv5.alf.service.SeriesStateService
import javax.inject.Inject

class Exercise12Model @Inject constructor(
    context: Context,
    exerciseService: ExerciseService,
    persistentSeriesService: PersistentSeriesService,
    logger: Logger,
    mediaControlService: MediaControlService,
    appPreferences: AppPreferences,
    seriesStateService: SeriesStateService,
    assetPlayerService: ExerciseAudioAssetPlayerService
) : BaseExerciseModelImpl(context, exerciseService, persistentSeriesService, logger, mediaControlService, appPreferences, seriesStateService, assetPlayerService), Exercise11Contract.Model
