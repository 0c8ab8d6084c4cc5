/*
 * Callbacks through which answer rows report taps and audio plays, and from which they read the
 * highlight, selection and correctness state they draw. The highlight callbacks have empty default
 * bodies, so an implementer may leave them out; the rest must be supplied.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise1.adapter

import android.widget.ProgressBar
import com.sollevia.alf.exercise.model.`object`.Audio
import com.sollevia.alf.exercise.model.`object`.ExerciseObject
import com.sollevia.tv5.alf.exercise.model.data.QuestionResponse
import kotlin.Pair

interface QuestionResponseListener {

    fun addHighlightedAnswer(answer: ExerciseObject, position: Int, question: List<*>?) {}

    fun removeHighlightedAnswer(answer: ExerciseObject, position: Int, question: List<*>?) {}

    /**
     * question defaults to null, so callers may omit it.
     */
    fun answerClicked(answer: ExerciseObject, question: List<*>? = null, isMultiChoice: Boolean, enableResultMode: Boolean)
    fun getSelectedAnswer(question: QuestionResponse): List<ExerciseObject>
    fun getHighlightedAnswer(): List<Pair<QuestionResponse, List<Int>>>
    fun getCorrectAnswers(question: QuestionResponse): List<ExerciseObject>
    fun getInCorrectAnswers(question: QuestionResponse): List<ExerciseObject>
    fun clearHighlightedAnswers(answer: ExerciseObject, question: List<*>?) {}

    fun audioItemClicked(audio: Audio, progressBar: ProgressBar?)
}
