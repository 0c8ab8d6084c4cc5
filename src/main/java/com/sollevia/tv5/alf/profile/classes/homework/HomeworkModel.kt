/*
 * Wraps service calls for the homework presenter. Each Single here uses Single.create, so its
 * service call runs only when subscribed, on the subscribing thread and once per subscription, and
 * any exception becomes the Single's error. The language and connectivity properties read their
 * services directly on every access.
 */
package com.sollevia.tv5.alf.profile.classes.homework

import com.sollevia.alf.api.responses.LeaveClassResponse
import com.sollevia.alf.classes.service.ClassesService
import com.sollevia.alf.enums.Language
import com.sollevia.alf.preferences.LanguageService
import com.sollevia.alf.series.model.Series
import com.sollevia.core.db.model.SavedSeries
import com.sollevia.core.network.NetworkService
import com.sollevia.core.series.PersistentSeriesService
import com.sollevia.tv5.alf.offline.service.DownloadManagementService
import com.sollevia.tv5.alf.series.SeriesService
import io.reactivex.Single
import javax.inject.Inject

class HomeworkModel @Inject
constructor(private val seriesService: PersistentSeriesService,
            private val classesService: ClassesService,
            private val networkService: NetworkService,
            private val downloadManagementService: DownloadManagementService,
            private val languageService: LanguageService) : HomeworkContract.Model {

    override val selectedLanguage: Language
        get() = languageService.currentLanguage

    override fun getHomework(seriesIds: List<String>): Single<List<Series>> = Single.create { sub ->
        try {
            // Any throwable here, including a failed cast of the injected persistent service to
            // SeriesService, is caught below and delivered as the error.
            sub.onSuccess((seriesService as SeriesService).getSeriesByIds(seriesIds))
        } catch (e: Throwable) {
            // tryOnError does not pass the error to the global RxJava handler once the subscriber
            // has been disposed.
            sub.tryOnError(e)
        }
    }

    override fun leaveClass(classCode: String): Single<LeaveClassResponse> = Single.create { sub ->
        try {
            sub.onSuccess(classesService.leaveClass(classCode))
        } catch (e: Throwable) {
            sub.tryOnError(e)
        }
    }

    override val isNetworkConnected: Boolean
        get() = networkService.isConnected

    override val successfullyDownloadedSeries: Single<List<SavedSeries>>
        get() = Single.create { sub ->
            try {
                sub.onSuccess(downloadManagementService.successfullyDownloadedSeries)
            } catch (e: Throwable) {
                sub.tryOnError(e)
            }
        }
}
