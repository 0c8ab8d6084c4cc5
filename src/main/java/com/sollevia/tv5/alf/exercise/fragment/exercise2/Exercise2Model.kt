/*
 * Supplies the data side of this exercise type. Loading, persistence, media and series state come
 * from the shared base model, which receives every injected dependency unchanged. This class adds
 * only getAnswerVariants, which picks the answer-variant entries out of an exercise's parsed
 * content.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise2

import android.content.Context
import com.sollevia.alf.exercise.model.`object`.AnswerVariantEx2
import com.sollevia.core.extension.Logger
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.core.series.PersistentSeriesService
import com.sollevia.tv5.alf.exercise.BaseExerciseModelImpl
import com.sollevia.tv5.alf.exercise.ExerciseService
import com.sollevia.tv5.alf.exercise.model.type.Exercise2
import com.sollevia.tv5.alf.media.ExerciseAudioAssetPlayerService
import com.sollevia.tv5.alf.media.MediaControlService
import com.sollevia.tv5.alf.service.SeriesStateService
import javax.inject.Inject

class Exercise2Model @Inject constructor(
    context: Context,
    exerciseService: ExerciseService,
    persistentSeriesService: PersistentSeriesService,
    logger: Logger,
    mediaControlService: MediaControlService,
    appPreferences: AppPreferences,
    seriesStateService: SeriesStateService,
    assetPlayerService: ExerciseAudioAssetPlayerService
) : BaseExerciseModelImpl(context, exerciseService, persistentSeriesService, logger, mediaControlService, appPreferences, seriesStateService, assetPlayerService),
    Exercise2Contract.Model {

    /**
     * Keeps the parsed entries of the answer-variant type in their original order. For example,
     * five parsed objects of which two are AnswerVariantEx2 give those two, and a null parsed list
     * gives an empty list.
     */
    override fun getAnswerVariants(exercise: Exercise2): List<AnswerVariantEx2> {
        return exercise.parsed?.filterIsInstance<AnswerVariantEx2>() ?: emptyList()
    }

}
