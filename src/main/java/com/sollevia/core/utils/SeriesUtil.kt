/*
 * Works out each series' progress status from stored exercise status rows, and keeps the download
 * flags of series shown in RecyclerView adapters in line with a list of downloaded ids. Every
 * status helper goes through getSeriesStatus, which groups the exercise rows by seriesId. The
 * download helpers change adapter items in place and notify only the rows whose flag actually
 * changed. Series with a null id are skipped when statuses are applied, and the last-publications
 * variants ignore list items that are not Series.
 */
package com.sollevia.core.utils

import androidx.recyclerview.widget.RecyclerView
import com.sollevia.alf.enums.SeriesStatus
import com.sollevia.alf.last_publications.model.ListItem
import com.sollevia.alf.series.model.Series
import com.sollevia.core.db.model.ExerciseStatusDb

class SeriesUtil {

    companion object {

        /**
         * Changes the given Series objects in place. Each lookup scans the whole statuses list
         * again.
         */
        fun updateStatus(series: List<Series>, statuses: List<ExerciseStatusDb?>) {
            series.forEach { series ->
                series.id?.let {
                    series.status = getSeriesStatus(it, statuses)
                }
            }
        }

        /**
         * Does the same in-place update as updateStatus, then returns the same list instance.
         */
        fun getUpdatedStatus(series: List<Series>, statuses: List<ExerciseStatusDb?>): List<Series> {
            series.forEach {
                series -> series.id?.let {
                    series.status = getSeriesStatus(it, statuses)
                }
            }
            return series
        }

        fun updateLastPubStatus(series: List<ListItem>, statuses: List<ExerciseStatusDb?>) {
            series.filterIsInstance<Series>().forEach { series ->
                series.id?.let {
                    series.status = getSeriesStatus(it, statuses)
                }
            }

        }

        /**
         * Null rows are dropped first. For example, rows for this id with isFinished true and null
         * give InProgress, because null is not true. Two rows that are both true give Finished,
         * and no rows give NotStarted.
         */
        fun getSeriesStatus(seriesId: String, exercisesStatuses: List<ExerciseStatusDb?>): SeriesStatus =
            exercisesStatuses.filterNotNull().filter { it.seriesId == seriesId }.let {
                when {
                    it.isEmpty() -> SeriesStatus.NotStarted
                    it.any { exercise -> exercise.isFinished != true } -> SeriesStatus.InProgress
                    else -> SeriesStatus.Finished
                }
            }

        fun updateSeriesDownloadStatus(downloadedSeriesIds: List<String>, recycler: RecyclerView) {
            (recycler.adapter as? SeriesAdapter)?.series?.let { adapterSeries ->
                adapterSeries.forEach { series ->
                    val shouldBeDownloaded = downloadedSeriesIds.contains(series.id)

                    // True only when the current flag differs from the wanted one, so rows that
                    // already match are not rebound.
                    if ((series.isDownloaded && !shouldBeDownloaded) || (!series.isDownloaded && shouldBeDownloaded)) {
                        series.isDownloaded = shouldBeDownloaded
                        // The position comes from indexOf on the adapter's own list.
                        recycler.adapter?.notifyItemChanged(adapterSeries.indexOf(series))
                    }
                }
            }
        }

        fun updateLastPubSeriesDownloadStatus(downloadedSeriesIds: List<String>, recycler: RecyclerView) {
            (recycler.adapter as? LastPubSeriesAdapter)?.series?.let { it ->
                it.forEachIndexed { index, series ->
                    if (series is Series) {
                        val shouldBeDownloaded = downloadedSeriesIds.contains(series.id)

                        if ((series.isDownloaded && !shouldBeDownloaded) || (!series.isDownloaded && shouldBeDownloaded)) {
                            series.isDownloaded = shouldBeDownloaded
                            // The iteration index is used directly because non-Series items also
                            // take up positions in this list.
                            recycler.adapter?.notifyItemChanged(index)
                        }
                    }
                }
            }
        }

        /**
         * Nothing changes and no notification is sent when the adapter is not a SeriesAdapter, the
         * id is not found or the flag already matches.
         */
        fun updateSeriesDownloadStatus(updatedSeriesId: String, recycler: RecyclerView, isDownloaded: Boolean) {
            val adapterSeries = (recycler.adapter as? SeriesAdapter)?.series
            val updatedSeries = adapterSeries?.find { it.id == updatedSeriesId }

            if (updatedSeries != null && updatedSeries.isDownloaded != isDownloaded) {
                updatedSeries.isDownloaded = isDownloaded
                recycler.adapter?.notifyItemChanged(adapterSeries.indexOf(updatedSeries))
            }
        }

        fun updateLastPubSeriesDownloadStatus(updatedSeriesId: String, recycler: RecyclerView, isDownloaded: Boolean) {
            val adapterSeries = (recycler.adapter as? LastPubSeriesAdapter)?.series
            // The type check inside find stops non-Series items from matching, and the smart cast
            // below depends on the same check.
            val updatedListItem = adapterSeries?.find { it is Series && it.id == updatedSeriesId }

            if (updatedListItem is Series && updatedListItem.isDownloaded != isDownloaded) {
                updatedListItem.isDownloaded = isDownloaded
                recycler.adapter?.notifyItemChanged(adapterSeries.indexOf(updatedListItem))
            }
        }
    }
}
