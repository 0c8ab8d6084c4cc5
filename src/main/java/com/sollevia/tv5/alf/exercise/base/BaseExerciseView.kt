package com.sollevia.tv5.alf.exercise.base

import android.text.SpannableStringBuilder

import com.sollevia.alf.enums.Language
import com.sollevia.alf.exercise.model.media.ExerciseMedia
import com.sollevia.alf.exercise.model.type.BaseExercise
import com.sollevia.alf.series.model.Series
import com.sollevia.core.mvp.BaseContract

/**
 * Only setBaseExercise, initLayout and the three overlay handlers are called by the base
 * presenter, and only once both series and exercise are loaded.
 */
interface BaseExerciseView : BaseContract.BaseView {

    /**
     * set the loaded series and exercise on the view
     */
    fun setBaseExercise(series: Series, exercise: BaseExercise)

    /**
     * It is used to initialise view components/behaviour based on
     * the exercise model
     */
    fun initLayout(exercise: BaseExercise)

    /**
     * force showing the correct responses toggle
     */
    fun forceShowCorrectResponsesToggle()

    /**
     * hide views that should not be visible
     */
    fun hideViews()

    /**
     * show views that should be visible
     */
    fun showViews()

    /**
     * set content for report overlay
     */
    fun handleReport(
        series: Series,
        exercise: BaseExercise,
        language: Language
    )

    /**
     * set content for the transcription overlay
     */
    fun handleTranscriptionContent(
        series: Series,
        exercise: BaseExercise?,
        language: Language
    )

    /**
     * set content for help overlay
     */
    fun handleHelpContent(
        series: Series, exercise: BaseExercise,
        helpTitle: SpannableStringBuilder?, helpText: SpannableStringBuilder?
    )

    /**
     * set content for medias
     */
    fun displayMedia(items: List<ExerciseMedia>, series: Series, exercise: BaseExercise)

    /**
     * display image in full screen
     */
    fun displayFullScreenImage(url: String)

    /**
     * ask viewpager to save the state
     */
    fun saveExercisePagerState()

    /**
     * display the error raised while restoring the state
     */
    fun displayStateRestorationError(e: Throwable)

}
