/*
 * Provides this exercise's model by receiving eight services through an injected constructor. It
 * forwards each one, in the same order, to BaseExerciseModelImpl. It adds no behaviour beyond
 * implementing the contract's empty Model interface, so all logic lives in the base class.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise7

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

class Exercise7Model
@Inject
constructor(context: Context,
            exerciseService: ExerciseService,
            persistentSeriesService: PersistentSeriesService,
            logger: Logger,
            mediaControlService: MediaControlService,
            appPreferences: AppPreferences,
            seriesStateService: SeriesStateService,
            assetPlayerService: ExerciseAudioAssetPlayerService
) : BaseExerciseModelImpl(
    context,
    exerciseService,
    persistentSeriesService,
    logger,
    mediaControlService,
    appPreferences,
    seriesStateService,
    assetPlayerService
), Exercise7Contract.Model
