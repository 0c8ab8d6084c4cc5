/*
 * Loads a series and an exercise by their ids through the model and hands them to the attached
 * view in a fixed order: base setup, the subclass response hook, report, transcription and help
 * overlays, then layout. The loaded values stay in mutable fields so subclasses can read them. A
 * load error, or a missing series or exercise, goes to handleThrowable. The subscription is stored
 * against this presenter.
 */
package com.sollevia.tv5.alf.exercise.base

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.sollevia.alf.enums.Language
import com.sollevia.alf.exercise.model.type.BaseExercise
import com.sollevia.alf.series.model.ExerciseStatus
import com.sollevia.alf.series.model.Series
import com.sollevia.core.exception.ApiError
import com.sollevia.core.exception.ApiException
import com.sollevia.core.extension.bilet
import com.sollevia.core.extension.ioMain
import com.sollevia.core.extension.Logger
import com.sollevia.core.extension.store
import com.sollevia.core.presenter.BasePresenter
import com.sollevia.tv5.alf.exercise.BaseExerciseModel

abstract class BaseExercisePresenter<T : BaseExerciseView, E : BaseExercise>(
    logger: Logger,
    val baseModel: BaseExerciseModel
) : BasePresenter<T>(logger), BaseExercisePresenterInterface {

    var exercise: E? = null
    var series: Series? = null
    var exerciseState: ExerciseStatus? = null

    override fun start(seriesId: String, exerciseId: String) {
        // The ids are recorded before loading starts, so crash reports carry them even when
        // loading fails.
        FirebaseCrashlytics.getInstance().setCustomKey("LastSeriesId", seriesId)
        FirebaseCrashlytics.getInstance().setCustomKey("LastExerciseId", exerciseId)
        baseModel.getSeriesAndExercise(seriesId, exerciseId)
            .ioMain()
            .subscribe({
                // Destructured by position into series, exercise and status.
                val (_series, _exercise, _exerciseState) = it
                view?.hideProgress()

                series = _series
                exercise = _exercise as? E
                exerciseState = _exerciseState

                // both series and exercise must be set, otherwise it is reported as a general error
                bilet(series, exercise) { series, exercise ->
                    view?.setBaseExercise(series, exercise)

                    // Runs after setBaseExercise, so subclasses see the fields and view already
                    // set up.
                    handleResponse()
                    handleReport(series, exercise)
                    handleTranscriptionContent(series, exercise)
                    handleHelpContent(series, exercise)

                    // Layout is initialised last, after every overlay has received its content.
                    view?.initLayout(exercise)
                } ?: handleThrowable(ApiException(ApiError.GENERAL_ERROR))
            }, ::handleThrowable)
            .store(this)
    }

    /**
     * Subclass hook, called once per successful load before the overlays are filled.
     */
    abstract fun handleResponse()

    private fun handleReport(series: Series, exercise: BaseExercise) {
        view?.handleReport(series, exercise, baseModel.getSelectedLanguage())
    }

    private fun handleTranscriptionContent(series: Series, exercise: BaseExercise) {
        // Falls back to French when no language is selected.
        view?.handleTranscriptionContent(series, exercise, baseModel.getSelectedLanguage() ?: Language.French)
    }

    private fun handleHelpContent(series: Series, exercise: BaseExercise) {
        // The language is read once and used for both title and text. A missing title or text
        // reaches the view as null.
        val language = baseModel.getSelectedLanguage()
        view?.handleHelpContent(
            series, exercise,
            exercise.helpTitle?.getTranslatedText(language),
            exercise.helpText?.getTranslatedText(language)
        )
    }

    /**
     * No state is serialized; the interface allows an empty result.
     */
    override fun provideSerializedState() = ""
}
