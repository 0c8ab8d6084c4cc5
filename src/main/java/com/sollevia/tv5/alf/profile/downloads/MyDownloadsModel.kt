/*
 * Supplies the downloads screen's data. getSeries rebuilds each stored downloaded-series record
 * into a Series, attaches a status from SeriesStateService and marks it downloaded.
 * removeDownloads deletes series by id. Both run inside Single.create, so the work happens on
 * subscription and exceptions end the Single with onError. Quality, external-storage and
 * Wi-Fi-only settings are read from and saved to AppPreferences immediately, and storage stats
 * come from StorageService. batchRemoveInProgress is the only state held here; removeDownloads
 * sets it and the presenter reads it.
 */
package com.sollevia.tv5.alf.profile.downloads

import com.google.gson.Gson
import com.sollevia.alf.enums.Language
import com.sollevia.alf.exercise.model.offline.DownloadQuality
import com.sollevia.alf.preferences.LanguageService
import com.sollevia.alf.series.model.Series
import com.sollevia.core.model.BaseModel
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.core.storage.StorageService
import com.sollevia.core.utils.SeriesUtil
import com.sollevia.tv5.alf.offline.service.DownloadManagementService
import com.sollevia.tv5.alf.service.SeriesStateService
import io.reactivex.Single
import javax.inject.Inject

class MyDownloadsModel @Inject constructor(
        private val downloadManagementService: DownloadManagementService,
        private val seriesStateService: SeriesStateService,
        private val gson: Gson,
        private val langService: LanguageService,
        private val storageService: StorageService,
        private val preferences: AppPreferences) : BaseModel(), MyDownloadsContract.Model {

    /**
     * Set to true only while removeDownloads runs its delete loop, and back to false once the loop
     * completes.
     */
    private var batchRemoveInProgress = false

    override fun getSelectedLanguage(): Language = langService.currentLanguage

    override fun getSeries(): Single<List<Series>> {
        return Single.create {
            try {
                val successfullyDownloadedSeries = downloadManagementService.successfullyDownloadedSeries
                val series: MutableList<Series> = mutableListOf()
                // States are fetched once for all ids up front, and each series then looks up its
                // own status in this result; records with a null id are left out of the lookup.
                val seriesStates = seriesStateService.getSeriesStates(successfullyDownloadedSeries.mapNotNull { it.id })

                for (savedSeries in successfullyDownloadedSeries) {
                    // serieData holds the Series as JSON; status and isDownloaded are set on the
                    // parsed object here rather than taken from that data.
                    val serie = gson.fromJson(savedSeries.serieData, Series::class.java)
                    val logId = serie.id ?: ""
                    serie.status = SeriesUtil.getSeriesStatus(logId, seriesStates)
                    serie.isDownloaded = true
                    series.add(serie!!)
                }
                it.onSuccess(series)
            } catch (e: Exception) {
                it.onError(e)
            }
        }
    }

    override fun removeDownloads(series: List<Series>): Single<Unit> {
        return Single.create {
            try {
                batchRemoveInProgress = true
                // Deletes run one by one in list order, and a series with a null id is skipped. An
                // exception from deleteSeries stops the loop and is passed to onError.
                series.forEach { series ->
                    val id = series.id
                    if (id != null) downloadManagementService.deleteSeries(id)
                }
                batchRemoveInProgress = false
                it.onSuccess(Unit)
            } catch (e: Exception) {
                it.onError(e)
            }
        }
    }


    /**
     * Quality is saved as its dbMapping value and read back through fromDBMapping, so both
     * directions rely on the same mapping.
     */
    override fun getQuality() = DownloadQuality.fromDBMapping(preferences.downloadVideoQuality.get())

    override fun setQuality(quality: DownloadQuality) {
        preferences.downloadVideoQuality.save(quality.dbMapping)
    }

    override fun isExternalStorageDownload() = preferences.isExternalStorageDownloadEnabled.get()

    override fun setExternalStorageDownload(value: Boolean) {
        preferences.isExternalStorageDownloadEnabled.save(value)
    }


    override fun isWifiOnly() = preferences.isWifiOnlyDownloadEnabled.get()

    override fun setWifiOnly(value: Boolean) {
        preferences.isWifiOnlyDownloadEnabled.save(value)
    }


    override fun getStorageStats() = storageService.getStorageStatsBytes()

    override fun isBatchRemoveInProgress() = batchRemoveInProgress

}
