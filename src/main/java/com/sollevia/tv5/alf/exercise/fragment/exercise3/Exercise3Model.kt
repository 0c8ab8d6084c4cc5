/*
 * Gives the third exercise a model built on the shared base model, passing every injected service
 * to it unchanged. getItems flattens the exercise entries into one display item per parsed
 * response, and each item carries one answer per entry of the exercise.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise3

import android.content.Context
import com.sollevia.alf.exercise.model.`object`.CorrectAnswer
import com.sollevia.alf.exercise.model.`object`.ExerciseObject
import com.sollevia.alf.exercise.model.`object`.IncorrectAnswerEx9
import com.sollevia.core.extension.Logger
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.core.series.PersistentSeriesService
import com.sollevia.tv5.alf.exercise.BaseExerciseModelImpl
import com.sollevia.tv5.alf.exercise.ExerciseService
import com.sollevia.tv5.alf.exercise.SerieExerciseState
import com.sollevia.tv5.alf.exercise.model.data.QuestionResponse
import com.sollevia.tv5.alf.exercise.model.data.QuestionResponseExercise3
import com.sollevia.tv5.alf.media.ExerciseAudioAssetPlayerService
import com.sollevia.tv5.alf.media.MediaControlService
import com.sollevia.tv5.alf.service.SeriesStateService
import io.reactivex.Single
import javax.inject.Inject

class Exercise3Model @Inject constructor(
    context: Context,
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
), Exercise3Contract.Model {

    override fun getSeriesAndExercise(
        seriesId: String,
        exerciseId: String
    ): Single<SerieExerciseState> {
        // The map returns each state as it is, so the result is the same as the base call's.
        return super.getSeriesAndExercise(seriesId, exerciseId).map {
            it
        }
    }

    // Each response becomes its own item; every question of the exercise is offered as an answer,
    // marked correct when it matches the item's own question.
    override fun getItems(it: List<QuestionResponseExercise3>): List<QuestionResponse> {
        val list: MutableList<QuestionResponse> = mutableListOf()
        for (question in it) {
            // parsedResponse, response and every entry's questionParsed must be non-null, and
            // response needs at least as many elements as parsedResponse.
            for (i in question.parsedResponse!!.indices) {
                list.add(QuestionResponse().apply {
                    questionParsed = question.parsedResponse!![i]
                    this.question = question.response!![i]
                    parsedResponse = mutableListOf<ExerciseObject>().apply {
                        // Inside both apply blocks, it still refers to the method's parameter. For
                        // entries A and B with two parsed responses each, this gives four items.
                        // Each item has two answers, one per entry.
                        for (answer in it) {
                            // Entries are compared by questionParsed equality, so two entries with
                            // equal questionParsed are both marked correct.
                            if (question.questionParsed!! == answer.questionParsed!!) {
                                add(CorrectAnswer(answer.questionParsed!!))
                            } else {
                                add(IncorrectAnswerEx9(answer.questionParsed!!))
                            }
                        }
                    }
                })
            }
        }
        return list
    }
}
