/*
 * Extends FiltersService so each series list it returns is enriched with locally known progress
 * and download state before reaching the caller. Each override first runs the parent query, then,
 * when the response and its items are non-null, updates those Series objects in place through
 * SeriesStateService and DownloadManagementService and returns the same response object. Status is
 * applied before the download flag, and neither step changes the response structure.
 */
package com.sollevia.core.db

import com.sollevia.alf.preferences.AdvancementLevelService
import com.sollevia.alf.preferences.FilterQuery
import com.sollevia.alf.preferences.FiltersService
import com.sollevia.alf.series.model.Series
import com.sollevia.alf.series.model.api.FilterCollectionSeries
import com.sollevia.core.utils.SeriesUtil
import com.sollevia.tv5.alf.api.ApiClient
import com.sollevia.tv5.alf.level.Level
import com.sollevia.tv5.alf.offline.service.DownloadManagementService
import com.sollevia.tv5.alf.series.model.api.AllSeriesResponse
import com.sollevia.tv5.alf.service.SeriesStateService

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class PersistentFiltersService @Inject constructor(
    private val seriesStateService: SeriesStateService,
    private val downloadManagementService: DownloadManagementService,
    apiClient: ApiClient,
    levelService: AdvancementLevelService
) : FiltersService(apiClient, levelService) {

    override fun filterSeries(filterQuery: FilterQuery): AllSeriesResponse? {
        val series = super.filterSeries(filterQuery)
        if (series != null) {
            // Logs the filter type, parameter and sort at error level under the tag "SORT ".
            Timber.tag("SORT ").e("PersistentFiltersService => series ==> " + filterQuery.filterType + " " + filterQuery.parameter + " "  + filterQuery.sort)
            val validSeries = series.items
            validSeries?.let { updateStatus(it) }
            validSeries?.let { updateDownloadState(it) }
            return series
        }
        return null
    }

    override fun filterParcourSeries(level: Level?, paramValue: String): AllSeriesResponse? {
        val series = super.filterParcourSeries(level, paramValue)
        if (series != null) {
            val validSeries = series.items
            validSeries?.let { updateStatus(it) }
            validSeries?.let { updateDownloadState(it) }
            return series
        }
        return null
    }

    /**
     * Never returns null: a null parent result becomes an empty FilterCollectionSeries.
     */
    override fun filterCollectionSeries(level: Int, paramValue: String, filterQuery: FilterQuery?): FilterCollectionSeries {
        val series = super.filterCollectionSeries(level, paramValue, filterQuery)
        if (series != null) {
            val validSeries = series.items
            validSeries?.let { updateStatus(it) }
            validSeries?.let { updateDownloadState(it) }
            return series
        }
        return FilterCollectionSeries()
    }

    private fun updateStatus(series: List<Series>) {
        // Series without an id are left out of the state lookup, while SeriesUtil.updateStatus
        // still receives the full list.
        val ids = series.filter { it.id != null }.map { it.id as String }
        val seriesState = seriesStateService.getSeriesStates(ids)
        SeriesUtil.updateStatus(series, seriesState)
    }

    private fun getUpdatedStatus(series: List<Series>): List<Series> {
        val ids = series.filter { it.id != null }.map { it.id as String }
        val seriesState = seriesStateService.getSeriesStates(ids)
        return SeriesUtil.getUpdatedStatus(series, seriesState)
    }

    /**
     * Sets isDownloaded on each series to whether any successfully downloaded series shares its
     * id, overwriting any earlier value; n series against m downloads costs n times m comparisons.
     */
    private fun updateDownloadState(series: List<Series>) {
        val downloadedSeries = downloadManagementService.successfullyDownloadedSeries
        series.forEach { currentSeries ->
            currentSeries.isDownloaded = downloadedSeries.any { currentSeries.id == it.id }
        }
    }

}
