/*
 * Loads the series and exercise state through the base model. When the exercise is an Exercise9,
 * it reorders that exercise's question responses randomly before the state is emitted.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise9

import android.content.Context
import com.sollevia.core.extension.Logger
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.core.series.PersistentSeriesService
import com.sollevia.tv5.alf.exercise.BaseExerciseModelImpl
import com.sollevia.tv5.alf.exercise.ExerciseService
import com.sollevia.tv5.alf.exercise.SerieExerciseState
import com.sollevia.tv5.alf.exercise.model.type.Exercise9
import com.sollevia.tv5.alf.media.ExerciseAudioAssetPlayerService
import com.sollevia.tv5.alf.media.MediaControlService
import com.sollevia.tv5.alf.service.SeriesStateService
import io.reactivex.Single
import javax.inject.Inject

class Exercise9Model @Inject constructor(
    context: Context,
    exerciseService: ExerciseService,
    persistentSeriesService: PersistentSeriesService,
    logger: Logger,
    mediaControlService: MediaControlService,
    appPreferences: AppPreferences,
    seriesStateService: SeriesStateService,
    assetPlayerService: ExerciseAudioAssetPlayerService
) :
        BaseExerciseModelImpl(context, exerciseService, persistentSeriesService, logger, mediaControlService, appPreferences, seriesStateService, assetPlayerService),
        Exercise9Contract.Model {
    /**
     * Any other exercise type passes through unchanged, and in every case the same state object is
     * returned from map.
     */
    override fun getSeriesAndExercise(seriesId: String, exerciseId: String): Single<SerieExerciseState> =
        super.getSeriesAndExercise(seriesId, exerciseId)
            .map {
                (it.exercise as? Exercise9)
                    ?.run { // process Exercise9 instance only
                        // shuffled() returns a new list in random order, so each load can present
                        // the questions differently; when content or the list is null, the field
                        // stays null.
                        content?.questionResponses = content?.questionResponses?.shuffled()
                    }; it
            }
}
