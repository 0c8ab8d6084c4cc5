/*
 * Runs blocking series searches for the selected level through ApiClient, keeping one page counter
 * for plain series searches and another for collection searches so that repeated calls fetch
 * successive pages. filterSeries restarts at page zero when the query or level changes or
 * resetPage is set, while filterCollectionSeries restarts only on resetPage. Both record the last
 * query and level after building their request. Every non-successful response is raised as
 * ApiException.
 */
package com.sollevia.alf.preferences

import android.util.Log
import com.google.gson.Gson
import com.sollevia.alf.enums.FilterType
import com.sollevia.alf.preferences.model.AvailableFilters
import com.sollevia.alf.series.model.api.FilterCollectionSeries
import com.sollevia.core.exception.ApiError
import com.sollevia.core.exception.ApiException
import com.sollevia.tv5.alf.api.ApiClient
import com.sollevia.tv5.alf.level.Level
import com.sollevia.tv5.alf.series.model.api.AllSeriesResponse
import retrofit2.Call

abstract class FiltersService(val apiClient: ApiClient,
                              val levelService : AdvancementLevelService){

    // Page counters for series searches and collection searches
    private var page: Int = 0
    /**
     * Next page index for filterCollectionSeries, kept apart from page so collection paging does
     * not move the series paging.
     */
    private var pageC: Int = 0

    var parcourFilterName: String = ""


    var availableFilters: AvailableFilters? = null
        private set

    /**
     * Id of the level used by the last search call, compared with the selected level's id in
     * filterSeries.
     */
    private var lastLevel: Int = 0

    /**
     * Holds the same reference passed to filterSeries, so a caller that mutates that object and
     * passes it again compares equal and keeps paging unless resetPage is set.
     */
    var lastQuery: FilterQuery? = null
        private set
    var lastCollectionQuery: FilterQuery? = null
        private set

    /**
     * Sends the selected level's id, or null when no level is chosen, and stores the body; a
     * failed response throws and leaves the previous value in place.
     */
    fun loadAvailableFilters() {
        Log.d("Settings UI", "getAvailableFilters : level : " + Gson().toJson(levelService.getSelectedLevel()?.id))
        apiClient.getAvailableFilters(levelService.getSelectedLevel()?.id).execute().run {
            if (isSuccessful) {
                availableFilters = body()
            } else {
                throw ApiException(ApiError.INVALID_SERVER_RESPONSE)
            }
        }
    }

    /**
     * Same request as loadAvailableFilters, but it also returns the stored result, which is null
     * if the successful response had no body.
     */
    fun getAvailableFiltersWithReturn(): AvailableFilters? {
        Log.d("SelectedFilter", "getAvailableFiltersWithReturn: level : " + Gson().toJson(levelService.getSelectedLevel()?.id))
        apiClient.getAvailableFilters(levelService.getSelectedLevel()?.id).execute().run {
            if (isSuccessful) {
                availableFilters = body()
            } else {
                throw ApiException(ApiError.INVALID_SERVER_RESPONSE)
            }
        }
        return availableFilters
    }

    /**
     * Null and A1 both use the A1 search; any other level sends nothing, returns null and leaves
     * lastQuery and lastLevel unchanged. page is not touched, but the recorded Parcour query makes
     * a following filterSeries with any other query restart at page zero.
     */
    open fun filterParcourSeries(level: Level?, paramValue: String): AllSeriesResponse? {
        val call = when (level) {
            null, Level.A1 -> {
                apiClient.searchParcourA1Series(paramValue).also {
                    lastQuery = FilterQuery(FilterType.ParcourA1, paramValue, null, null, null, false)
                    lastLevel = Level.A1.id
                }
            }
            Level.B1 -> {
                apiClient.searchParcourB1Series(paramValue).also {
                    lastQuery = FilterQuery(FilterType.ParcourB1, paramValue, null, null, null, false)
                    lastLevel = Level.B1.id
                }
            }
            else -> null
        }
        return call?.let { executeCall(it) }
    }

    /**
     * The level argument goes to the API while lastLevel records the selected level's id; with no
     * selected level nothing is sent and null is returned.
     */
    open fun filterCollectionSeries(level: Int, params: String, filterQuery: FilterQuery?): FilterCollectionSeries? {
        val currentLevel = levelService.getSelectedLevel()

        if (currentLevel != null) {
            if (filterQuery?.resetPage!!){
                pageC = 0
            }
            // pageC++ passes the current value and then increments it, so with pageC at 0 this
            // asks for page 0 with 10 items and leaves pageC at 1, even when the response then
            // fails.
            apiClient.searchFilterCollectionSeriesById(params, level, pageC++, 10, filterQuery?.sort, filterQuery?.downloadable, filterQuery?.isFlash).execute().run {
                if (isSuccessful) {
                    lastCollectionQuery = filterQuery
                    // Clearing the flag after success lets the next call with this query continue
                    // from pageC instead of starting over.
                    filterQuery?.resetPage = false
                    lastLevel = currentLevel.id
                    return body()
                } else {
                    throw ApiException(ApiError.INVALID_SERVER_RESPONSE)
                }
            }
        }
        return null
    }

    /**
     * @param filterQuery is the model that holds the query data
    */
    open fun filterSeries(filterQuery: FilterQuery): AllSeriesResponse? {
        val currentLevel = levelService.getSelectedLevel()
        if (currentLevel != null) {
            // Equality covers every field, so a different parameter, sort or flag restarts paging.
            // Example: the first All query, with lastQuery null, requests page 0 and leaves page
            // at 1; passing an equal query again requests page 1.
            if (lastQuery != filterQuery || lastLevel != currentLevel.id || filterQuery.resetPage) {
                page = 0
            }
            val call = when (filterQuery.filterType) {
                FilterType.All -> {
                    // Each branch evaluates page++ once, so only the chosen request advances the
                    // counter.
                    apiClient.searchCourseSeriesById(currentLevel.id, page++, filterQuery?.sort, filterQuery?.downloadable, filterQuery?.isFlash)
                }
                FilterType.Text -> {
                    apiClient.searchSeriesFullText(filterQuery.parameter, currentLevel.id, page++, filterQuery?.sort, filterQuery?.downloadable, filterQuery?.isFlash)
                }
                FilterType.Theme -> {
                    apiClient.searchSubjectSeriesById(filterQuery.parameter, currentLevel.id, page++, filterQuery?.sort, filterQuery?.downloadable, filterQuery?.isFlash)
                }
                FilterType.Competence -> {
                    apiClient.searchSkillSeriesById(filterQuery.parameter, currentLevel.id, page++, filterQuery?.sort, filterQuery?.downloadable, filterQuery?.isFlash)
                }
                FilterType.Collection -> {
                    apiClient.searchCollectionSeriesById(filterQuery.parameter, currentLevel.id, page++, filterQuery?.sort, filterQuery?.downloadable, filterQuery?.isFlash)
                }
                FilterType.Downloadable -> {
                    apiClient.searchDownloadableSeries(currentLevel.id, page++, filterQuery?.sort, filterQuery?.downloadable, filterQuery?.isFlash)
                }
                FilterType.Flash -> {
                    apiClient.searchFlashSeries(currentLevel.id, page++, filterQuery?.sort, filterQuery?.downloadable, filterQuery?.isFlash)
                }
                // Parcour types are served by filterParcourSeries; here no request is made and
                // page does not advance, yet lastQuery and lastLevel are still updated below.
                FilterType.ParcourA1,FilterType.ParcourB1 -> {null}
            }
            // The query is recorded before the request runs, so a failed request still counts as
            // the last query with its page already used.
            lastQuery = filterQuery
            filterQuery.resetPage = false
            lastLevel = currentLevel.id
            return call?.let { executeCall(it) }
        }
        return null
    }

    /**
     * After this, the next filterSeries and filterCollectionSeries requests both ask for page 0.
     */
    fun forcePageCounterReset() {
        page = 0
        pageC = 0
    }

    /**
     * Returns the index the next collection request will use, which after any request is one more
     * than the last page requested.
     */
    fun getPageCollectionCounter(): Int{
        return pageC
    }

    /**
     * Sets an All query rather than null, so filterSeries restarts paging for any query not equal
     * to it.
     */
    fun clearLastQuery() {
        lastQuery = FilterQuery(FilterType.All, "", null, null, null,false)
    }

    /**
     * Runs the request on the calling thread and returns its body; a non-successful response
     * becomes ApiException instead of a null result.
     */
    private fun <T> executeCall(call: Call<T>): T? =
            call.execute().let {
                if (it.isSuccessful) {
                    it.body()
                } else {
                    throw ApiException(ApiError.INVALID_SERVER_RESPONSE)
                }
            }

    private fun <T> executeCollectionCall(call: Call<T>): T? =
        call.execute().let {
            if (it.isSuccessful) {
                it.body()
            } else {
                throw ApiException(ApiError.INVALID_SERVER_RESPONSE)
            }
        }


}
