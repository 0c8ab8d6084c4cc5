/*
 * Implements the history model by wrapping synchronous service calls in RxJava Singles. Visited
 * ids come from the series state service, per-level series come from the persistent series service
 * filtered by a Level id, and the downloaded list comes from the download management service. The
 * Singles built here with Single.create run their work only when subscribed, on whatever scheduler
 * the caller picks, and turn thrown exceptions into error signals.
 */
package com.sollevia.tv5.alf.profile.history

import com.sollevia.alf.enums.Language
import com.sollevia.alf.preferences.LanguageService
import com.sollevia.alf.series.model.Series
import com.sollevia.core.db.model.SavedSeries
import com.sollevia.core.model.BaseModel
import com.sollevia.core.series.PersistentSeriesService
import com.sollevia.tv5.alf.level.Level
import com.sollevia.tv5.alf.offline.service.DownloadManagementService
import com.sollevia.tv5.alf.service.SeriesStateService
import io.reactivex.Single
import io.reactivex.SingleEmitter
import javax.inject.Inject

class HistoryModel @Inject constructor(
    private val persistentSeriesService: PersistentSeriesService,
    private val seriesStateService: SeriesStateService,
    private val downloadManagementService: DownloadManagementService,
    private val languageService: LanguageService
) : BaseModel(), HistoryContract.Model {

    /**
     * Read synchronously and not wrapped in a Single, so it returns the language the service holds
     * at call time.
     */
    override fun getSelectedLanguage(): Language {
        return languageService.currentLanguage
    }

    /**
     * Hands the lambda to the inherited loadAsync, so when and where the ids are read depends on
     * that helper.
     */
    override fun getSeriesIds(): Single<List<VisitedSerie>> {
        return loadAsync {
            seriesStateService.getSavedSeriesIds()
        }
    }

    /**
     * The four level loaders differ only in the Level id passed; seriesIds and page are forwarded
     * unchanged, so a null page reaches the service as null.
     */
    override fun loadA1Series(seriesIds: List<String>, page: Int?): Single<List<Series>> {
        return loadSeriesAsync { persistentSeriesService.getSeriesByIds(seriesIds, Level.A1.id, page) }
    }

    override fun loadA2Series(seriesIds: List<String>, page: Int?): Single<List<Series>> {
        return loadSeriesAsync { persistentSeriesService.getSeriesByIds(seriesIds, Level.A2.id, page) }
    }

    override fun loadB1Series(seriesIds: List<String>, page: Int?): Single<List<Series>> {
        return loadSeriesAsync { persistentSeriesService.getSeriesByIds(seriesIds, Level.B1.id, page) }
    }

    override fun loadB2Series(seriesIds: List<String>, page: Int?): Single<List<Series>> {
        return loadSeriesAsync { persistentSeriesService.getSeriesByIds(seriesIds, Level.B2.id, page) }
    }

    /**
     * The action runs inside the create block, once per subscription, and its result becomes
     * onSuccess. Only Exception subclasses are caught here.
     */
    private fun loadSeriesAsync(action: () -> List<Series>): Single<List<Series>> {
        return Single.create { emitter: SingleEmitter<List<Series>> ->
            try {
                emitter.onSuccess(action.invoke())
            } catch (e: Exception) {
                emitter.tryOnError(e)
            }
        }
    }

    override fun getSuccessfullyDownloadedSeries(): Single<List<SavedSeries>> {
        return Single.create { emitter: SingleEmitter<List<SavedSeries>> ->
            try {
                // Read inside the emitter block, so the property is evaluated on each subscription
                // and any exception from it becomes an error signal.
                val downloadedSeries = downloadManagementService.successfullyDownloadedSeries
                emitter.onSuccess(downloadedSeries)
            } catch (e: Exception) {
                // Like loadSeriesAsync this uses tryOnError, so an error after disposal does not
                // reach the global RxJava error handler.
                emitter.tryOnError(e)
            }
        }
    }
}
