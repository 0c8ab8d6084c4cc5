/*
 * Answers Exercise 5 questions about the exercise's parsed object list, and inherits everything
 * else from BaseExerciseModelImpl. It finds the answer objects by type, either CorrectAnswerEx5 or
 * IncorrectAnswer. It also pairs these answers by their order in the list. When the parsed list is
 * null, the lookups return an empty list or null, so callers never need a null check.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise5

import android.content.Context

import com.sollevia.alf.exercise.model.`object`.CorrectAnswerEx5
import com.sollevia.alf.exercise.model.`object`.ExerciseObject
import com.sollevia.alf.exercise.model.`object`.IncorrectAnswer
import com.sollevia.core.extension.Logger
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.core.series.PersistentSeriesService
import com.sollevia.tv5.alf.exercise.BaseExerciseModelImpl
import com.sollevia.tv5.alf.exercise.ExerciseService
import com.sollevia.tv5.alf.exercise.model.type.Exercise5
import com.sollevia.tv5.alf.media.ExerciseAudioAssetPlayerService
import com.sollevia.tv5.alf.media.MediaControlService
import com.sollevia.tv5.alf.service.SeriesStateService

import javax.inject.Inject

class Exercise5Model @Inject constructor(
        context: Context,
        exerciseService: ExerciseService,
        persistentSeriesService: PersistentSeriesService,
        logger: Logger,
        mediaControlService: MediaControlService,
        appPreferences: AppPreferences,
        seriesStateService: SeriesStateService,
        assetPlayerService: ExerciseAudioAssetPlayerService
) : BaseExerciseModelImpl(context, exerciseService, persistentSeriesService, logger, mediaControlService, appPreferences, seriesStateService, assetPlayerService), Exercise5Contract.Model {
    // Answers form consecutive pairs; returns the other member of the pair that contains item.
    override fun getLinkedAnswer(item: ExerciseObject, exercise: Exercise5): ExerciseObject? {
        // Only answer objects take part in pairing, so audio, images or other objects between two
        // answers do not break a pair. For example, with [Audio, C1, I1, C2, I2] and item I2, the
        // pair (C1, I1) does not match and is dropped, then (C2, I2) matches on the candidate, so
        // C2 is returned.
        exercise.parsed?.let {
            var objectInPair: ExerciseObject? = null
            for (i in 0 until it.size) {
                val candidate = it[i]
                if (candidate is CorrectAnswerEx5 || candidate is IncorrectAnswer) {
                    // The first answer of a pair is held until its partner arrives. Matching uses
                    // ==, so it depends on the objects' equals.
                    if (objectInPair == null) objectInPair = candidate
                    else {
                        if (objectInPair == item) return candidate
                        else if (candidate == item) return objectInPair
                        else objectInPair = null
                    }
                }
            }
        }
        // This is reached when parsed is null, when item is not an answer in the list, or when
        // item is a trailing answer left without a partner.
        return null
    }

    /**
     * The presenter scores selections with contains() on these lists, so an exercise with nothing
     * parsed scores zero instead of failing.
     */
    override fun getCorrectAnswers(exercise: Exercise5) = exercise.parsed?.filterIsInstance(CorrectAnswerEx5::class.java) ?: emptyList()

    override fun getIncorrectAnswers(exercise: Exercise5) = exercise.parsed?.filterIsInstance(IncorrectAnswer::class.java) ?: emptyList()
}
