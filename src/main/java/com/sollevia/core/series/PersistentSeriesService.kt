/*
 * Wraps the remote series service with local state. Lists built from API responses get each
 * series' status from SeriesStateService and a download flag from the successfully downloaded
 * series. When connected, getSeriesByIds queries the API and marks entries that are in
 * SavedSeriesRepository with their saved quality. Offline, it rebuilds series from the JSON stored
 * in that repository instead.
 */
package com.sollevia.core.series

import com.google.gson.Gson
import com.sollevia.alf.exercise.model.offline.DownloadQuality
import com.sollevia.alf.series.model.Series
import com.sollevia.core.db.SavedSeriesRepository
import com.sollevia.core.extension.Logger
import com.sollevia.core.network.NetworkService
import com.sollevia.core.utils.SeriesUtil
import com.sollevia.tv5.alf.api.ApiClient
import com.sollevia.tv5.alf.offline.service.DownloadManagementService
import com.sollevia.tv5.alf.series.SeriesService
import com.sollevia.tv5.alf.series.model.api.AllSeriesResponse
import com.sollevia.tv5.alf.series.model.api.SeriesResponse
import com.sollevia.tv5.alf.service.SeriesStateService
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Response

@Singleton
class PersistentSeriesService @Inject constructor(apiClient: ApiClient,
                                                  private val networkService: NetworkService,
                                                  private val seriesRepository: SavedSeriesRepository,
                                                  private val seriesStateService: SeriesStateService,
                                                  private val downloadManagementService: DownloadManagementService,
                                                  private val gson: Gson,
                                                  logger: Logger) : SeriesService(apiClient, logger) {

    /**
     * Calls the parent lookup directly, so this path has no offline fallback to saved data.
     */
    fun getRemoteSeriesByIds(ids: List<String>, levelId: Int? = null, page: Int? = null): List<Series> = super.getSeriesByIds(ids, levelId, page)

    override fun getSeriesResponse(response: Response<SeriesResponse>?): List<Series> =
            super.getSeriesResponse(response).also { list ->
                updateStatus(list)
                updateDownloadState(list)
            }

    override fun getAllSeriesResponse(response: Response<AllSeriesResponse>): List<Series> =
            super.getAllSeriesResponse(response).also { list ->
                updateStatus(list)
                updateDownloadState(list)
            }

    override fun getSeriesByIds(ids: List<String>, levelId: Int?, page: Int?): List<Series> {
        return if (networkService.isConnected()) {
            val fromRemote = super.getSeriesByIds(ids, levelId, page)
            val downloaded = seriesRepository.getDownloadedSeries(ids)

            // downloaded.map is rebuilt for each remote series. Only series whose ids appear in
            // both lists get the flag and a quality, and the other remote entries keep their
            // current flag.
            val downloadedSeries = fromRemote.filter { it.id in downloaded.map { it.id } }
            downloadedSeries.forEach { series ->
                series.isDownloaded = true
                // find takes the first repository entry with the same id, and its stored quality
                // is mapped through fromDBMapping.
                downloaded.find { series.id == it.id }?.also { fetched ->
                    series.savedSeriesQuality = DownloadQuality.fromDBMapping(fetched.quality)
                }
            }

            return fromRemote
        } else fromSavedSeries(ids)
    }

    private fun updateStatus(list: List<Series>) {
        // Series without an id are left out of the state query, yet SeriesUtil.updateStatus still
        // receives the whole list.
        val ids = list.filter { it.id != null }.map { it.id!! }

        val buffer = seriesStateService.getSeriesStates(ids)

        SeriesUtil.updateStatus(list, buffer)
    }

    private fun updateDownloadState(list: List<Series>) {
        // The flag is recomputed for every series, so it can also turn false. For example, a
        // series missing from the successful downloads becomes not downloaded.
        val allDownloads = downloadManagementService.successfullyDownloadedSeries
        list.forEach { series ->
            series.isDownloaded = allDownloads.any { series.id == it.id }
        }
    }

    private fun fromSavedSeries(ids: List<String>): List<Series> {
        val series = mutableListOf<Series>()

        val buffer = seriesStateService.getSeriesStates(ids)

        val fromSaved = seriesRepository.getDownloadedSeries(ids)
        fromSaved.forEach { savedSeries ->
            val item = gson.fromJson(savedSeries.serieData, Series::class.java)
            item.status = SeriesUtil.getSeriesStatus(item.id ?: "", buffer)
            // Every item here comes from the downloaded repository, so the flag is set
            // unconditionally. Results follow the repository's order, not the order of ids.
            item.isDownloaded = true
            item.savedSeriesQuality = DownloadQuality.fromDBMapping(savedSeries.quality)
            series.add(item)
        }

        return series
    }
}
