/*
 * Builds the parcour screen's data. For each filter item it queries the filters service at the
 * selected level and groups the matching series under that item. It then sorts the groups by param
 * value and saves the flattened series id order to preferences before emitting. Each operation
 * wraps blocking work in Single.create, queues per-item tasks on a ParallelExecutor and waits on
 * executeAndWait before emitting once. Caught exceptions go to tryOnError, which RxJava drops
 * instead of throwing when the subscriber is already disposed.
 */
package com.sollevia.tv5.alf.exerciseSeries.parcour

import com.sollevia.alf.enums.Language
import com.sollevia.alf.preferences.AdvancementLevelService
import com.sollevia.alf.preferences.LanguageService
import com.sollevia.alf.preferences.model.FilterItem
import com.sollevia.alf.series.model.Series
import com.sollevia.core.db.PersistentFiltersService
import com.sollevia.core.db.model.SavedSeries
import com.sollevia.core.extension.Logger
import com.sollevia.core.model.BaseModel
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.core.util.ParallelExecutor
import com.sollevia.core.utils.SeriesUtil
import com.sollevia.tv5.alf.level.Level
import com.sollevia.tv5.alf.offline.service.DownloadManagementService
import com.sollevia.tv5.alf.service.SeriesStateService
import io.reactivex.Single
import javax.inject.Inject

class ParcourSeriesModel @Inject constructor(
    private val filtersService: PersistentFiltersService,
    private val preferences: AppPreferences,
    private val seriesStateService: SeriesStateService,
    private val downloadManagementService: DownloadManagementService,
    private val levelService: AdvancementLevelService,
    private val logger: Logger,
    private val languageService: LanguageService,
) : BaseModel(), ParcourSeriesContract.Model {

    override fun getSelectedLevel(): Level? {
        return levelService.getSelectedLevel()
    }

    override fun getSelectedLanguage(): Language {
        return languageService.getCurrentLanguage()
    }

    override fun filterParcourSeries(paramValues: List<FilterItem>): Single<List<Pair<FilterItem, List<Series>>>> {
        return Single.create { emitter ->
            try {
                // Shared by the queued tasks, so every add goes through a synchronized block on
                // this list.
                val filteredSeries = mutableListOf<Pair<FilterItem, List<Series>>>()
                val parallelExecutor = ParallelExecutor(logger)
                paramValues.forEach {
                    parallelExecutor.append {
                        // A null result from the filters service becomes an empty list, so each
                        // filter item still yields a pair even with no matching series.
                        val paramValue = it.paramValue
                        (filtersService.filterParcourSeries(
                            getSelectedLevel(),
                            paramValue
                        )
                            ?.items
                            ?: emptyList())
                            .let { series ->
                                synchronized(filteredSeries) { filteredSeries.add(it to series) }
                            }
                    }
                }
                // Blocks until the queued tasks finish, and filteredSeries is read only after this
                // point.
                parallelExecutor.executeAndWait()

                // Pairs arrive in task completion order, so sorting by paramValue fixes the order;
                // values finishing as 3, 1, 2 come out as 1, 2, 3 before being saved and emitted.
                filteredSeries
                    .sortedBy { it.first.paramValue }
                    .also { saveParcourSeriesOrder(it) }
                    .let { emitter.onSuccess(it) }

            } catch (exception: Exception) {
                emitter.tryOnError(exception)
            }
        }
    }

    override fun saveParcourSeriesOrder(parcourSeries: List<Pair<FilterItem, List<Series>>>) {
        // Flattens the groups in order into one id list, so the saved order matches the emitted
        // grouping.
        parcourSeries.flatMap { pair -> pair.second.map { it.id.toString() } }
            .also { preferences.parcourSeriesList.save(it) }
    }

    internal fun updateSeriesStatusForSeries(series: List<Series>) {
        // An empty list skips the state lookup entirely.
        if (series.isNotEmpty()) {
            series
                .filter { s -> s.id != null }
                .map { it.id!! }
                .let { seriesStateService.getSeriesStates(it) }
                .also { ex -> SeriesUtil.updateStatus(series, ex) }
        }
    }

    override fun updateSeriesStatus(series: List<Pair<FilterItem, List<Series>>>): Single<Unit> {
        return Single.create { emitter ->
            try {
                val parallelExecutor = ParallelExecutor(logger)
                // One task per group; each updates its group's series in place and the pairs
                // themselves are not replaced.
                series.forEach {
                    parallelExecutor.append {
                        it.second.let { series ->
                            updateSeriesStatusForSeries(series)
                        }
                    }
                }
                parallelExecutor.executeAndWait()
                // Emits Unit only after executeAndWait has returned.
                emitter.onSuccess(Unit)
            } catch (exception: java.lang.Exception) {
                emitter.tryOnError(exception)
            }
        }
    }

    override fun getSuccessfullyDownloadedSeries(): Single<List<SavedSeries>> {
        return Single.create<List<SavedSeries>> {
            try {
                // The property is read when subscribed, so each subscriber gets the service's
                // current list.
                it.onSuccess(downloadManagementService.successfullyDownloadedSeries)
            } catch (e: Exception) {
                it.tryOnError(e)
            }
        }
    }
}
