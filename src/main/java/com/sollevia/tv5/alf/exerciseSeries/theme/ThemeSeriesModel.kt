/*
 * Supplies the theme screen's data. It fetches a theme collection for the current advancement
 * level, stores the order of series across grouped lists in preferences, refreshes series statuses
 * in parallel and reads the successfully downloaded series. Level and language are read from their
 * services on every access rather than cached. The Single-returning methods do their work inside
 * Single.create, so nothing runs until subscription, and then on the subscribing thread.
 */
package com.sollevia.tv5.alf.exerciseSeries.theme

import com.sollevia.alf.enums.Language
import com.sollevia.alf.preferences.AdvancementLevelService
import com.sollevia.alf.preferences.LanguageService
import com.sollevia.alf.preferences.model.FilterItem
import com.sollevia.alf.series.model.Series
import com.sollevia.core.db.model.SavedSeries
import com.sollevia.core.extension.Logger
import com.sollevia.core.model.BaseModel
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.core.util.ParallelExecutor
import com.sollevia.core.utils.SeriesUtil
import com.sollevia.tv5.alf.level.Level
import com.sollevia.tv5.alf.offline.service.DownloadManagementService
import com.sollevia.tv5.alf.series.SeriesService
import com.sollevia.tv5.alf.service.SeriesStateService
import io.reactivex.Single
import javax.inject.Inject

class ThemeSeriesModel @Inject constructor(private val service: SeriesService,
                                           private val preferences: AppPreferences,
                                           private val seriesStateService: SeriesStateService,
                                           private val downloadManagementService: DownloadManagementService,
                                           private val levelService: AdvancementLevelService,
                                           private val logger: Logger,
                                           private val languageService: LanguageService
) : BaseModel(), ThemeSeriesContract.Model {

    override val selectedLevel: Level?
        get() = levelService.selectedLevel

    override val selectedLanguage: Language?
        get() = languageService.currentLanguage

    /**
     * Falls back to level A1 when the level service has none selected, so a request is still made.
     */
    override fun filterCollectionSeries(paramValues: String) = loadAsync { service.getGreatThemeById(paramValues, selectedLevel ?: Level.A1) }

    override fun saveParcourSeriesOrder(parcourSeries: List<Pair<FilterItem, List<Series>>>) {
        val list = mutableListOf<String>()
        // Flattens the groups in order, so groups [a, b] and [c] are saved as a, b, c.
        parcourSeries.forEach { it.second.forEach { serie -> list.add("${serie.id}") } }
        preferences.parcourSeriesList.save(list)
    }

    private fun updateSeriesStatusForSeries(series: List<Series>) {
        if (series.isNotEmpty()) {
            // Series without an id are left out of the state lookup.
            val ids = series.filter { it.id != null }.map { it.id as String }
            val seriesStates = seriesStateService.getSeriesStates(ids)
            SeriesUtil.updateStatus(series, seriesStates)
        }
    }

    override fun updateSeriesStatus(series: List<Pair<FilterItem, List<Series>>>): Single<Unit> {
        return Single.create { emitter ->
            try {
                val executor = ParallelExecutor(logger)
                // Adds one task per group. executeAndWait blocks this thread until the tasks have
                // run, so success is emitted only afterwards.
                series.forEach { executor.append { updateSeriesStatusForSeries(it.second) } }
                executor.executeAndWait()
                emitter.onSuccess(Unit)
            } catch (e: Exception) {
                // tryOnError keeps an error raised after the subscriber has gone away from
                // reaching the global RxJava error handler.
                emitter.tryOnError(e)
            }
        }
    }

    override fun getSuccessfullyDownloadedSeries(): Single<List<SavedSeries>> =
            Single.create { emitter ->
                try {
                    emitter.onSuccess(downloadManagementService.successfullyDownloadedSeries)
                } catch (e: Exception) {
                    emitter.onError(e)
                }
            }
}
