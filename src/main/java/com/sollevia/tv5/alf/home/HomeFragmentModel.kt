/*
 * Feeds the home screen with rows of series, filter data, first-class steps and account details,
 * wrapping blocking service calls in RxJava Singles. Most row loaders pass a lambda to
 * loadSeriesAsync, which runs it on the io scheduler and turns any exception into an empty list,
 * so a failing row shows empty instead of erroring. The last-publications and download queries
 * instead forward their errors and add no scheduler. The status methods fetch saved states for the
 * given series ids and hand them to SeriesUtil. getDataForSelectedFilter walks the available
 * filters to resolve the selected value's parent and a root label, then gathers that parent's
 * children into a new Filter.
 */
package com.sollevia.tv5.alf.home

import android.util.Log

import com.google.gson.Gson
import com.sollevia.alf.account.AccountService
import com.sollevia.alf.enums.Language
import com.sollevia.alf.exercise.model.data.SimpleTranslatedText
import com.sollevia.alf.first_class_step.FirstClassSteps
import com.sollevia.alf.last_publications.model.ListItem
import com.sollevia.alf.preferences.AdvancementLevelService
import com.sollevia.alf.preferences.FilterQuery
import com.sollevia.alf.preferences.LanguageService
import com.sollevia.alf.preferences.model.Filter
import com.sollevia.alf.preferences.model.FilterItem
import com.sollevia.alf.series.model.Series
import com.sollevia.core.db.PersistentFiltersService
import com.sollevia.core.db.model.SavedSeries
import com.sollevia.core.exception.ApiError
import com.sollevia.core.exception.ApiException
import com.sollevia.core.model.BaseModel
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.core.series.PersistentSeriesService
import com.sollevia.core.utils.SeriesUtil
import com.sollevia.tv5.alf.level.Level
import com.sollevia.tv5.alf.offline.service.DownloadManagementService
import com.sollevia.tv5.alf.premiereClasses.PremiereClass
import com.sollevia.tv5.alf.service.SeriesStateService

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.io.InterruptedIOException
import java.util.concurrent.TimeoutException

import javax.inject.Inject

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * All collaborators are constructor-injected, and the model keeps no mutable state of its own.
 */
class HomeFragmentModel @Inject constructor(
    private val persistentSeriesService: PersistentSeriesService,
    private val downloadManagementService: DownloadManagementService,
    private val levelService: AdvancementLevelService,
    private val langService: LanguageService,
    private val preferences: AppPreferences,
    private val seriesStateService: SeriesStateService,
    private val accountService: AccountService,
    private val filtersService: PersistentFiltersService
) : BaseModel(), HomeFragmentContract.Model {

    /**
     * Caps only the favourites and resume rows, after their filtering; the other rows keep
     * whatever size the service returns.
     */
    private val rowLimit = 6

    override val selectedLevel: Level?
        get() = levelService.selectedLevel

    override val selectedLanguage: Language?
        get() = langService.currentLanguage

    override fun loadFeaturedSeries(level: Level): Single<List<Series>> {
        return loadSeriesAsync { persistentSeriesService.getAlaUneSliderSeries(level) }
    }

    override fun loadLastPublicationsSeries(level: Level): Single<List<ListItem>> {
        return loadLastPubAsync { persistentSeriesService.getRecentPublicationSliderSeries(level) }
    }

    override fun loadFavouritesSeries(level: Level): Single<List<Series>> {
        return loadSeriesAsync {
            // A null favourites list throws at the !!, and loadSeriesAsync turns that into an
            // empty row.
            persistentSeriesService.getRemoteSeriesByIds(preferences.myFavouriteSeriesList.get()!!, level.id)
                .filter {
                    // Adding one day keeps a series listed through its expiration day: one
                    // expiring at midnight stays until midnight of the following day.
                    it.expirationDate().plusDays(1).isAfterNow
                }.take(rowLimit)
        }
    }

    override fun loadResumeExerciseSeries(level: Level): Single<List<Series>> {
        return loadSeriesAsync {
            // Sorting newest first, then dropping finished and expired entries before
            // take(rowLimit), means the six slots go to the most recent still-valid series; an
            // empty id list skips the remote call and yields listOf().
            seriesStateService.getSavedSeriesIds()
                .sortedByDescending { it.timestamp }
                .filter { !it.isFinished }
                .filter {
                    // The date parses to midnight at the start of that day, so the series leaves
                    // this row from that midnight on, a day earlier than in the favourites row. A
                    // malformed date throws, and the whole row becomes empty.
                    DateTime.parse(it.expirationDate, DateTimeFormat.forPattern("dd/MM/yyyy"))
                        .compareTo(
                        DateTime.now()
                    ) > 0
                }
                .take(rowLimit)
                .map { it.serieId }
                .takeIf { it.isNotEmpty() }
                ?.let { persistentSeriesService.getRemoteSeriesByIds(it, level.id) }
                ?: listOf()
        }
    }

    override fun loadNewsSeries(level: Level): Single<List<Series>> {
        return loadSeriesAsync { persistentSeriesService.get7DaysCollectionSliderSeries(level) }
    }


    override fun loadPopularSeries(level: Level): Single<List<Series>> {
        return loadSeriesAsync { persistentSeriesService.getMostPopularSlider(level) }
    }

    override fun updateSeriesStatus(series: List<Series>) {
        // States are looked up only for series that have an id, but the full list, including
        // id-less series, goes to SeriesUtil.
        val seriesStates = seriesStateService.getSeriesStates(series.filter { it.id != null }.map { it.id!! })
        SeriesUtil.updateStatus(series, seriesStates)
    }

    /**
     * Same lookup as updateSeriesStatus, but returns SeriesUtil's result to the caller.
     */
    override fun getUpdateSeriesStatus(series: List<Series>): List<Series> {
        val seriesStates = seriesStateService.getSeriesStates(series.filter { it.id != null }.map { it.id!! })
        return SeriesUtil.getUpdatedStatus(series, seriesStates)
    }

     /**
      * Same id lookup, applied to last-publication list items.
      */
     fun updateLasPubSectionStatus(lastPubSectionData: List<ListItem>) {
        val seriesStates = seriesStateService.getSeriesStates(lastPubSectionData.filter { it.id != null }.map { it.id!! })
        SeriesUtil.updateLastPubStatus(lastPubSectionData, seriesStates)
    }

    /**
     * The supplier runs only when subscribed, on an io thread; any exception becomes an empty
     * list, so subscribers never receive onError from these rows.
     */
    private fun loadSeriesAsync(initiateSeries: () -> List<Series>): Single<List<Series>> {
        return Single.fromCallable {
            try {
                return@fromCallable initiateSeries()

            } catch (e: Exception) {
                return@fromCallable listOf<Series>()
            }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Unlike loadSeriesAsync, this does not subscribe on io, so it runs on the subscribing thread,
     * and failures reach the subscriber as errors.
     */
    private fun loadLastPubAsync(initiateSeries: () -> List<ListItem>): Single<List<ListItem>> {
        return Single.create { emitter ->
            try {
                emitter.onSuccess(initiateSeries())
            } catch (e: Exception) {
                emitter.tryOnError(e)
            }
        }
    }

    /**
     * No scheduler is applied, so the download query runs on whichever thread subscribes.
     */
    override fun getSuccessfullyDownloadedSeries(): Single<List<SavedSeries>> {
        return Single.create<List<SavedSeries>> { emitter ->

            try {
                emitter.onSuccess(downloadManagementService.successfullyDownloadedSeries)
            } catch (ex: Exception) {
                // tryOnError here, so an error raised after the subscriber has disposed does not
                // reach the global RxJava error handler.
                emitter.tryOnError(ex)
            }
        }
    }

    override fun getCurrentToken(): String {
        return preferences.userToken.get()
    }

    override fun getCurrentUsername(): String {
        return accountService.currentUsername
    }

    override fun filterSeries(
        filterQuery: FilterQuery,
        level: Level
    ): Single<List<Series>> {
        Log.d("Home theme", "filterSeries ${filterQuery.filterType} ${filterQuery.parameter} ${level.id}")
        // A failed search is logged and replaced by an empty list, so the caller never sees an
        // error.
        return persistentSeriesService.searchFilterSeries(filterQuery.filterType, filterQuery.parameter, level.id)
            .onErrorResumeNext { throwable: Throwable ->
                Log.e("Home theme", "Error in filterSeries", throwable)
                Single.just(listOf())
            }
    }

    /**
     * Every failure ends as an ApiException. InterruptedIOException is checked before IOException
     * because it is a subclass, so it maps to TIME_OUT and not NETWORK_ERROR. The null-result
     * error raised inside falls to the else branch and is rewrapped as GENERAL_ERROR with a new
     * message.
     */
    override fun loadFirsClassSteps(): Single<FirstClassSteps> {
        // defer calls getFirstClassSteps anew on each subscription, on an io thread, and turns a
        // null result into an error.
        return Single.defer<FirstClassSteps> {
            val firstClassSteps = accountService.getFirstClassSteps()
            if (firstClassSteps != null) {
                Single.just(firstClassSteps)
            } else {
                Single.error(ApiException(ApiError.GENERAL_ERROR, "R\u00e9sultat null"))
            }
        }.subscribeOn(Schedulers.io())
            .onErrorResumeNext { error: Throwable ->
                when (error) {
                    is TimeoutException, is InterruptedIOException ->
                        Single.error(ApiException(ApiError.TIME_OUT, "Temps \u00e9coul\u00e9"))
                    is IOException ->
                        Single.error(ApiException(ApiError.NETWORK_ERROR, "Probl\u00e8me r\u00e9seau"))
                    else ->
                        Single.error(ApiException(ApiError.GENERAL_ERROR, "Erreur technique"))
                }
            }
    }

    /**
     * A null from the action is reported as an ApiException with TERMINATED_STEPS through
     * tryOnError.
     */
    private fun loadFirstClassStepsAsync(action: () -> FirstClassSteps?): Single<FirstClassSteps> {
        return Single.create { emitter ->
            try {
                val steps = action() ?: throw ApiException(ApiError.TERMINATED_STEPS)
                emitter.onSuccess(steps)
            } catch (e: Exception) {
                emitter.tryOnError(e)
            }
        }
    }

    override fun getDataForSelectedFilter(filterParamValue: String): Single<Filter> {
        return Single.create<Filter> { emitter ->
            try {
                val filters = getFilters()
                // parentId starts as the selected value itself, so if no item matches, the
                // selected value's own children are collected.
                var parentId = filterParamValue
                var label: SimpleTranslatedText? = null

                // Resolve the parent of the selected value and the label of its root item
                filters.forEach { filter ->
                    val item = filter.items.firstOrNull { it.paramValue == filterParamValue }
                    // Only a filter containing the selected value changes parentId; later filters
                    // without it leave it as it is.
                    parentId = item?.parent ?: parentId
                    // The label search uses the current parentId, so a later filter's matching
                    // root item overrides an earlier label. Example: selected "b" has parent "a",
                    // and a root item with paramValue "a" gives the label; allItems then holds
                    // every item whose parent is "a", across all filters.
                    val labelItem = findItemWithParentReference(filter, parentId)
                    label = labelItem?.label ?: label
                }

                val allItems = filters.flatMap { filter ->
                    filter.items.filter { it.parent == parentId }
                }
                // With no label found, this throws; the catch logs it and emits it as an error.
                val text = label ?: throw IllegalStateException("No label found for selected filter")
                val tagFilter = Filter("", text, "", allItems)
                emitter.onSuccess(tagFilter)
            } catch (e: Exception) {
                Log.e(LOG_TAG, "Error getting data for selected filter", e)
                emitter.tryOnError(e)
            }
        }

    }

    /**
     * A null response throws, and the caller's catch turns that into an emitted error.
     */
    private fun getFilters(): List<Filter> {
        return filtersService.getAvailableFiltersWithReturn()?.filters ?: throw IllegalStateException(
            "No filters available"
        )
    }


    /**
     * Matches a top-level item (parent ROOT_PARENT_ID, depth ROOT_DEPTH) whose non-empty label
     * PremiereClass contains and whose paramValue equals the given parent.
     */
    private fun findItemWithParentReference(filter: Filter, parent: String): FilterItem? {
        return filter.items.find { it.parent == ROOT_PARENT_ID && it.depth == ROOT_DEPTH
                && !it.label.value.isNullOrEmpty()
                && PremiereClass.contains(it.label.value) && it.paramValue == parent
        }
    }

    private fun toJson(allItems: List<FilterItem>): String {
        return Gson().toJson(allItems)
    }


    companion object {
        private const val LOG_TAG = "FilterRepository"
        /**
         * ROOT_PARENT_ID and ROOT_DEPTH identify top-level filter items in
         * findItemWithParentReference.
         */
        private const val ROOT_PARENT_ID = "0"
        private const val ROOT_DEPTH = 0
    }
}
