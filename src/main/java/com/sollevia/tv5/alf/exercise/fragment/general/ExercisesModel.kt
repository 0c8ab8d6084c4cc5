/*
 * Implements the exercises model by handing each request to an injected service. Every property is
 * a getter that reads its service or preference again on each access, so values are never cached
 * here. The Single.create blocks do their synchronous service work only when subscribed, on
 * whatever scheduler the subscriber chooses. Thrown exceptions become error signals instead of
 * escaping the subscription.
 */
package com.sollevia.tv5.alf.exercise.fragment.general

import com.sollevia.alf.enums.Language
import com.sollevia.alf.preferences.AdvancementLevelService
import com.sollevia.alf.preferences.FilterQuery
import com.sollevia.alf.preferences.LanguageService
import com.sollevia.alf.preferences.model.Sort
import com.sollevia.core.db.PersistentFiltersService
import com.sollevia.core.db.model.SavedSeries
import com.sollevia.core.model.BaseModel
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.tv5.alf.level.Level
import com.sollevia.tv5.alf.offline.service.DownloadManagementService
import com.sollevia.tv5.alf.series.model.api.AllSeriesResponse
import io.reactivex.Single
import timber.log.Timber
import javax.inject.Inject

class ExercisesModel @Inject constructor(private val langService: LanguageService,
                                         private val levelService: AdvancementLevelService,
                                         private val filtersService: PersistentFiltersService,
                                         private val downloadManagementService: DownloadManagementService,
                                         private val appPreferences: AppPreferences) : BaseModel(), ExercisesContract.Model {

    override val selectedLanguage: Language
        get() = langService.currentLanguage

    /**
     * Null while the service has no available filters, as well as when those filters carry no
     * sorts.
     */
    override val sortOptions: Sort?
        get() = filtersService.availableFilters?.sorts

    override val lastQuery: FilterQuery?
        get() = filtersService.lastQuery

    override val selectedLevel: Level?
        get() = levelService.selectedLevel

    /**
     * The preference is read with get() on every access, so a changed setting shows up on the next
     * read.
     */
    override val exercisesDisplayed: Boolean
        get() = appPreferences.exercisesDisplayed.get()

    override fun getAvailableFilters() = loadAsync {
        filtersService.loadAvailableFilters()
    }

    override fun filterSeries(filterQuery: FilterQuery) = Single.create<AllSeriesResponse> { emitter ->
        try {
            // A null result from the service is turned into an IllegalStateException error, so
            // subscribers never receive a null success.
            filtersService.filterSeries(filterQuery)?.apply {
                Timber.tag("SORT  ").e("ExercisesModel=> filterQuery ==> " + filterQuery.filterType + " " + filterQuery.parameter + " " + filterQuery.sort)
                Timber.tag("SORT ").e("Exercise model => series ==> " + items?.firstOrNull()?.exercises)
                emitter.onSuccess(this)
            } ?: emitter.tryOnError(IllegalStateException("Filter query returned no result"))
        } catch (e: Exception) {
            // tryOnError is used instead of onError, so an exception thrown after the subscriber
            // has disposed is dropped rather than sent to the global RxJava error handler.
            emitter.tryOnError(e)
        }
    }

    override fun getSuccessfullyDownloadedSeries() = Single.create<List<SavedSeries>> { emitter ->
        try {
            // The service's list is emitted as it is, so an empty list is a success, not an error.
            emitter.onSuccess(downloadManagementService.successfullyDownloadedSeries)
        } catch (e: Exception) {
            emitter.tryOnError(e)
        }
    }
}
