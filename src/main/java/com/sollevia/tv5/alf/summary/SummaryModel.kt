/*
 * The summary screen's model turns blocking service calls into RxJava Singles, and reads the
 * level, the language and the stored preferences directly. Series searches go through
 * loadListAsync from BaseModel. The status, exercise and download queries build their Singles by
 * hand: each emits one value or passes the caught exception to its subscriber. Two lookups cast
 * the injected series service to SeriesService, so the runtime object must be that class. The
 * parcours order and the display counter are read from AppPreferences on each access.
 */
package com.sollevia.tv5.alf.summary

import com.sollevia.alf.enums.Language
import com.sollevia.alf.exercise.model.type.BaseExercise
import com.sollevia.alf.preferences.AdvancementLevelService
import com.sollevia.alf.series.model.ExerciseStatus
import com.sollevia.alf.series.model.Series
import com.sollevia.core.db.PersistentFiltersService
import com.sollevia.core.db.model.SavedSeries
import com.sollevia.core.exception.ApiError
import com.sollevia.core.exception.ApiException
import com.sollevia.core.extension.Logger
import com.sollevia.core.model.BaseModel
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.core.series.PersistentSeriesService
import com.sollevia.tv5.alf.exercise.ExerciseService
import com.sollevia.tv5.alf.level.Level
import com.sollevia.tv5.alf.offline.service.DownloadManagementService
import com.sollevia.tv5.alf.series.SeriesService
import com.sollevia.tv5.alf.service.SeriesStateService

import io.reactivex.Single

import javax.inject.Inject

class SummaryModel @Inject constructor(
    private val logger: Logger,
    private val exerciseService: ExerciseService,
    private val seriesService: PersistentSeriesService,
    private val seriesStateService: SeriesStateService,
    private val levelService: AdvancementLevelService,
    private val filtersService: PersistentFiltersService,
    private val downloadManagementService: DownloadManagementService,
    private val preferences: AppPreferences
) : BaseModel(), SummaryContract.Model {

    override val selectedLevel: Level?
        get() = levelService.selectedLevel

    override val language: Language?
        get() = preferences.selectedLanguage.get()

    override fun loadCollectionSeries(filterId: String, levelId: Int): Single<List<Series>> {
        return loadListAsync { seriesService.searchCollectionSeries(filterId, levelId) }
    }

    override fun loadThemeSeries(filterId: String, levelId: Int): Single<List<Series>> {
        return loadListAsync { seriesService.searchThemeSeries(filterId, levelId) }
    }

    override fun loadParcourNextSeries(seriesId: String): Single<List<Series>> {
        return loadListAsync { (seriesService as SeriesService).getSeriesByIds(listOf(seriesId)) }
    }

    override fun getSeriesWithStatuses(seriesId: String): Single<Pair<Series, List<ExerciseStatus>>> {
        return Single.create { emitter ->
            try {
                // Only the first match for the id is kept. An empty result becomes an
                // ApiException, so the subscriber gets an error rather than a missing series.
                val series = (seriesService as SeriesService).getSeriesByIds(listOf(seriesId))
                    .firstOrNull()
                    ?: throw ApiException(ApiError.INVALID_SERVER_RESPONSE, "Series id: $seriesId not found")
                // A failure in either lookup reaches onError only while the emitter is not
                // disposed; otherwise it is dropped.
                val exercisesStatuses = seriesStateService.getSeriesState(seriesId)
                emitter.onSuccess(Pair(series, exercisesStatuses))
            } catch (ex: Exception) {
                if (!emitter.isDisposed)
                    emitter.onError(ex)
            }
        }
    }

    override fun getNextParcourSeriesId(seriesId: String): String? {
        // The next series is found by position in the stored parcours list, and indexOf uses the
        // first occurrence if an id repeats.
        val parcourSeriesList = preferences.parcourSeriesList.get()

        if (parcourSeriesList != null) {
            val index = parcourSeriesList.indexOf(seriesId)

            if (index >= 0) {
                // With the list [a, b, c], id b gives c, and the last id c gives c itself. An id
                // not in the list, or a null list, falls through to null.
                if (index < parcourSeriesList.size - 1) return parcourSeriesList[index + 1]
                else if (index == parcourSeriesList.size - 1) return seriesId
            }
        }

        return null
    }

    override fun getExercisesForSerie(series: Series): Single<List<BaseExercise>> {
        return Single.create { emitter ->
            try {
                emitter.onSuccess(exerciseService.getExercisesForSerie(series))
            } catch (ex: Exception) {
                // The error is logged even when the subscriber is already gone. tryOnError then
                // delivers it only if the emitter is still live.
                logger.error(ex)
                emitter.tryOnError(ex)
            }
        }
    }

    override fun getSuccessfullyDownloadedSeries(): Single<List<SavedSeries>> {
        return Single.create { emitter ->
            try {
                emitter.onSuccess(downloadManagementService.successfullyDownloadedSeries)
            } catch (ex: Exception) {
                // tryOnError here, so an error raised after disposal is not routed to the global
                // RxJava error handler.
                emitter.tryOnError(ex)
            }
        }
    }

    /**
     * Unlike the other queries, this returns directly on the caller's thread without a Single.
     */
    override fun getParcourFilterName(): String = filtersService.parcourFilterName

    override val summaryDisplayCounter: Int
        get() = preferences.summaryDisplayCounter.get()

    override fun saveSummaryDisplayCounter(counter: Int) {
        // The summaryDisplayCounter getter reads this stored value back.
        preferences.summaryDisplayCounter.save(counter)
    }
}
