/*
 * Declares the exercise-screen model contract: reactive lookups of exercises and series, audio
 * playback, and titles and text helpers tied to the selected language.
 */
package com.sollevia.tv5.alf.exercise

import android.text.SpannableStringBuilder
import android.widget.ProgressBar
import com.sollevia.alf.enums.Language
import com.sollevia.alf.exercise.model.`object`.Audio
import com.sollevia.alf.exercise.model.type.BaseExercise
import com.sollevia.alf.series.model.Series
import io.reactivex.Single

interface BaseExerciseModel {

    /**
     * The selected language, French when none is selected.
     */
    fun getSelectedLanguage(): Language

    fun getExerciseById(exerciseId: String): Single<BaseExercise>

    /**
     * Emits the series, the exercise and the exercise's status in that series together; the status
     * may be null.
     */
    fun getSeriesAndExercise(seriesId: String, exerciseId: String): Single<SerieExerciseState>

    fun getSeriesById(seriesId: String): Single<Series>

    fun playAudio(audio: Audio, progressBar: ProgressBar?)

    fun correctTitle(exercise: BaseExercise): SpannableStringBuilder

    fun incorrectTitle(exercise: BaseExercise): SpannableStringBuilder

    fun stripFrenchTags(text: String): String
}
