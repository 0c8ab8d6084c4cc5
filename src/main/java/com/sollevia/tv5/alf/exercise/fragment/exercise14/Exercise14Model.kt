/*
 * Loads a series and exercise through the base model and adds one step: when the exercise is an
 * Exercise14, each caption gets an id before the state reaches subscribers. Other exercise types
 * and missing content pass through unchanged.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise14

import android.content.Context
import com.sollevia.alf.exercise.model.type.Exercise14
import com.sollevia.core.extension.Logger
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.core.series.PersistentSeriesService
import com.sollevia.tv5.alf.exercise.BaseExerciseModelImpl
import com.sollevia.tv5.alf.exercise.ExerciseService
import com.sollevia.tv5.alf.exercise.SerieExerciseState
import com.sollevia.tv5.alf.media.ExerciseAudioAssetPlayerService
import com.sollevia.tv5.alf.media.MediaControlService
import com.sollevia.tv5.alf.service.SeriesStateService
import io.reactivex.Single
import javax.inject.Inject

/**
 * All eight injected dependencies go unchanged to BaseExerciseModelImpl, and this class holds no
 * state of its own.
 */
class Exercise14Model @Inject constructor(context: Context,
                                           exerciseService: ExerciseService,
                                           persistentSeriesService: PersistentSeriesService,
                                           logger: Logger,
                                           mediaControlService: MediaControlService,
                                           preferences: AppPreferences,
                                           seriesStateService: SeriesStateService,
                                           assetPlayerService: ExerciseAudioAssetPlayerService)
    : BaseExerciseModelImpl(
        context,
        exerciseService,
        persistentSeriesService,
        logger,
        mediaControlService,
        preferences,
        seriesStateService,
        assetPlayerService), Exercise14Contract.Model {


    override fun getSeriesAndExercise(seriesId: String, exerciseId: String): Single<SerieExerciseState> {
        // The map changes the caption objects in place and emits the same state object, so the ids
        // are set before any subscriber sees the exercise; for captions [a, null, c], a gets 0 and
        // c gets 2, while the null entry is skipped but still uses index 1.
        return super.getSeriesAndExercise(seriesId, exerciseId).map { seriesAndExercisePair ->
            val exercise = seriesAndExercisePair.exercise
            // Each caption gets its list index as id
            (exercise as? Exercise14)?.content?.captions?.forEachIndexed { index, caption ->
                caption?.id = index
            }
            seriesAndExercisePair
        }
    }
}
