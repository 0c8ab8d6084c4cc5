/*
 * Supplies the shared, abstract implementation of the exercise model for subclasses to extend.
 * Lookups wrap blocking calls to ExerciseService and the series services in Single.create, so each
 * runs only on subscription, on the subscriber's thread, and failures reach the subscriber as
 * errors instead of being thrown. The combined lookup runs the series, exercise and status fetches
 * side by side on a ParallelExecutor and waits for all three. Titles are resolved in the language
 * from AppPreferences, and playback first pauses other media.
 */
package com.sollevia.tv5.alf.exercise

import android.content.Context
import android.text.SpannableStringBuilder
import android.widget.ProgressBar
import com.sollevia.alf.enums.Language
import com.sollevia.alf.exercise.model.`object`.Audio
import com.sollevia.alf.exercise.model.type.BaseExercise
import com.sollevia.alf.series.model.ExerciseStatus
import com.sollevia.alf.series.model.Series
import com.sollevia.core.exception.ApiError
import com.sollevia.core.exception.ApiException
import com.sollevia.core.extension.Logger
import com.sollevia.core.extension.onErrorIfNotDisposed
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.core.series.PersistentSeriesService
import com.sollevia.core.util.ParallelExecutor
import com.sollevia.tv5.alf.media.ExerciseAudioAssetPlayerService
import com.sollevia.tv5.alf.media.MediaControlService
import com.sollevia.tv5.alf.series.SeriesService
import com.sollevia.tv5.alf.service.SeriesStateService
import io.reactivex.Single
import org.apache.commons.lang3.StringUtils

@Suppress("MemberVisibilityCanBePrivate")
abstract class BaseExerciseModelImpl(
    val context: Context,
    val exerciseService: ExerciseService,
    val persistentSeriesService: PersistentSeriesService,
    val logger: Logger,
    val mediaControlService: MediaControlService,
    val preferences: AppPreferences,
    val seriesStateService: SeriesStateService,
    val assetPlayerService: ExerciseAudioAssetPlayerService
) : BaseExerciseModel {

    override fun getSelectedLanguage(): Language {
        return preferences.selectedLanguage.get() ?: Language.French
    }

    override fun getExerciseById(exerciseId: String): Single<BaseExercise> {
        return Single.create<BaseExercise> {
            emitter ->
            try {
                emitter.onSuccess(exerciseService.getExerciseById(exerciseId))
            } catch (exception: Exception) {
                emitter.onErrorIfNotDisposed(exception)
            }
        }
    }

    override fun getSeriesById(seriesId: String): Single<Series> {
        return Single.create<Series> {
            emitter ->
            try {
                // The cast fails with ClassCastException unless the injected service is a
                // SeriesService; that exception is caught below and emitted as an error.
                val series = (persistentSeriesService as SeriesService).getSeriesByIds(listOf(seriesId))
                // An empty result becomes an ApiException naming the id; otherwise only the first
                // series in the list is emitted.
                if (series.isEmpty()) throw ApiException(
                    ApiError.INVALID_SERVER_RESPONSE,
                    "Series id: $seriesId not found"
                )
                emitter.onSuccess(series[0])
            } catch (e: Exception) {
                emitter.onErrorIfNotDisposed(e)
            }
        }
    }

    override fun getSeriesAndExercise(seriesId: String, exerciseId: String): Single<SerieExerciseState> {
        return Single.create<SerieExerciseState> {
            emitter ->
            try {
                val parallel = ParallelExecutor(logger)
                // Each task writes one of these locals, and they are read only after
                // executeAndWait returns.
                var series: Series? = null
                var exercise: BaseExercise? = null
                var exerciseStatus: ExerciseStatus? = null
                parallel.append {
                    series = (persistentSeriesService as SeriesService).getSeriesByIds(listOf(seriesId))[0]
                }
                parallel.append {
                    exercise = exerciseService.getExerciseById(exerciseId)
                }
                parallel.append {
                    exerciseStatus = seriesStateService.getExerciseStateInSeries(seriesId, exerciseId)
                }
                parallel.executeAndWait()
                // series and exercise must be set by now or the !! throws, and that
                // NullPointerException goes to the emitter; a null status passes through.
                emitter.onSuccess(SerieExerciseState(series!!, exercise!!, exerciseStatus))
            } catch (e: Exception) {
                // tryOnError returns false without delivering the error if the subscriber has
                // already disposed.
                emitter.tryOnError(e)
            }
        }
    }

    override fun playAudio(audio: Audio, progressBar: ProgressBar?) {
        // Pausing first keeps the exercise audio from playing over other media.
        mediaControlService.pauseCurrentMedia()
        assetPlayerService.playAudio(audio, progressBar = progressBar)
    }

    /**
     * Falls back to an empty builder when the exercise has no good-answer title or its translation
     * is null, so callers never get null.
     */
    override fun correctTitle(exercise: BaseExercise): SpannableStringBuilder =
        exercise.goodAnswerTitle?.getTranslatedText(getSelectedLanguage()) ?: SpannableStringBuilder("")

    override fun incorrectTitle(exercise: BaseExercise): SpannableStringBuilder =
        exercise.badAnswerTitle?.getTranslatedText(getSelectedLanguage()) ?: SpannableStringBuilder("")

    // Removes accents and other diacritics from the text.
    override fun stripFrenchTags(text: String): String {
        // For example, "élève" becomes "eleve".
        return StringUtils.stripAccents(text)
    }
}
