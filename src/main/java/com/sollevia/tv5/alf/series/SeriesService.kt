/*
 * Fetches series and related lists through the API client and unwraps each response into a plain
 * list. Most methods run their call synchronously on the calling thread. They pass the response to
 * a shared helper that throws ApiException on a failed response and returns an empty list when the
 * body or its items are missing. searchFilterSeries returns a Single instead. Recent publications
 * are decoded object by object according to each object's type field.
 */
package com.sollevia.tv5.alf.series

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sollevia.alf.enums.FilterType
import com.sollevia.alf.enums.LastPublishedTypeEnum
import com.sollevia.alf.last_publications.model.LastPublishedResponse
import com.sollevia.alf.last_publications.model.ListItem
import com.sollevia.alf.memos.model.MemosSummary
import com.sollevia.alf.series.model.Series
import com.sollevia.alf.series.model.api.FilterCollectionSeries
import com.sollevia.alf.series.model.api.VocabLayerItem
import com.sollevia.core.exception.ApiError
import com.sollevia.core.exception.ApiException
import com.sollevia.core.extension.Logger
import com.sollevia.tv5.alf.api.ApiClient
import com.sollevia.tv5.alf.level.Level
import com.sollevia.tv5.alf.series.model.api.AllSeriesResponse
import com.sollevia.tv5.alf.series.model.api.SeriesResponse
import io.reactivex.Single
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Response

@Singleton
open class SeriesService @Inject constructor(private val apiClient: ApiClient, private val logger: Logger) {

    /**
     * Ids are joined with "-" into one value, so ["a","b"] becomes "a-b", and an empty list
     * returns before any call is made. An exception from execute is logged and leaves the response
     * null. getSeriesResponse then throws ApiException, so callers see ApiException instead of the
     * original error.
     */
    open fun getSeriesByIds(ids: List<String>, levelId: Int? = null, page: Int? = null): List<Series> {
        if (ids.isEmpty()) return emptyList()
        val idsString = ids.joinToString("-")
        var response: Response<SeriesResponse>? = null
        try {
            response = apiClient.getSeriesByIds(idsString, levelId, page).execute()
        } catch (e: Exception) {
            logger.error(e)
        }
        return getSeriesResponse(response)
    }

    fun getAlaUneSliderSeries(level: Level): List<Series> {
        val call = apiClient.getALaUneSliderSeries(level.id)
        return getSeriesResponse(call.execute())
    }

    fun getRecentPublicationSliderSeries(level: Level): List<ListItem> {
        val call = apiClient.getLastPublishedSeries(level.id)
        return getLastPublishedResponse(call.execute())
    }

    fun get7DaysCollectionSliderSeries(level: Level): List<Series> {
        val call = apiClient.get7DaysCollectionSliderSeries(level.id)
        return getSeriesResponse(call.execute())
    }

    fun getCollectionsByLevel(level: Level): List<Series> {
        val call = apiClient.getCollectionsByLevel(Level.findIntId(level))
        return getSeriesResponse(call.execute())
    }

    fun getThemeByLevel(level: Level): List<Series> {
        val call = apiClient.getThemeByLevel(Level.findIntId(level))
        return getSeriesResponse(call.execute())
    }

    /**
     * A failed response throws ApiException, as in the list helpers. A successful response with no
     * body yields a default FilterCollectionSeries rather than an empty result.
     */
    fun getGreatThemeById(themId: String, level: Level): FilterCollectionSeries {
        val call = apiClient.getGreatThemeById(themId, Level.findIntId(level))
        val response = call.execute()
        if (response.isSuccessful) {
            return response.body() ?: FilterCollectionSeries()
        } else {
            throw ApiException(ApiError.INVALID_SERVER_RESPONSE)
        }
    }

    fun getMostPopularSlider(level: Level): List<Series> {
        val call = apiClient.getMostPopularSlider(level.id)
        return getSeriesResponse(call.execute())
    }

    /**
     * An error thrown by execute is not caught here and reaches the caller. A non-success response
     * becomes ApiException.
     */
    @Throws(IOException::class)
    fun getAllSeries(): List<Series> {
        val call = apiClient.getAllSeries()
        return getAllSeriesResponse(call.execute())
    }

    fun searchCollectionSeries(filterId: String, levelId: Int): List<Series> {
        val call = apiClient.searchCollectionSeries(filterId, levelId)
        return getAllSeriesResponse(call.execute())
    }

    fun searchThemeSeries(filterId: String, levelId: Int): List<Series> {
        val call = apiClient.searchThemeSeries(filterId, levelId)
        return getAllSeriesResponse(call.execute())
    }

    fun searchFilterSeries(type: FilterType, filterId: String, levelId: Int): Single<List<Series>> {
        Log.d("Home theme", "searchFilterSeries ${type.value} $filterId $levelId")
        // Competence filters use the skill search and every other filter type uses the subject
        // search, both with 0 as the third argument.
        val call = if (type.value == FilterType.Competence.value) {
            apiClient.searchHomeSkillSeriesById(filterId, levelId, 0)
        } else {
            apiClient.searchHomeSubjectSeriesById(filterId, levelId, 0)
        }
        // doOnSuccess only logs the total count. The map turns null items into an empty list, so
        // subscribers never receive null.
        return call.doOnSuccess { response ->
            Log.d("Home theme", "response api count ${response.totalCount}")
        }.map { response ->
            response.items ?: emptyList()
        }
    }

    /**
     * A null or non-success response throws. A successful response with no body, or with null
     * items, gives an empty list.
     */
    protected open fun getSeriesResponse(response: Response<SeriesResponse>?): List<Series> {
        if (response == null || !response.isSuccessful) {
            throw ApiException(ApiError.INVALID_SERVER_RESPONSE)
        }

        val responseBody = response.body()
        return if (responseBody != null) {
            responseBody.items.orEmpty()
        } else {
            emptyList()
        }
    }

    protected open fun getLastPublishedResponse(response: Response<LastPublishedResponse>?): List<ListItem> {
        if (response == null || !response.isSuccessful) {
            throw ApiException(ApiError.INVALID_SERVER_RESPONSE)
        }

        return prepareResult(response)
    }

    /**
     * Each object is turned back into a JSON string and parsed again with a new Gson instance into
     * the class its type selects.
     */
    private fun prepareResult(response: Response<LastPublishedResponse>): MutableList<ListItem> {
        val list = mutableListOf<ListItem>()
        for (o: JsonObject in (response.body()?.items.orEmpty())) {
            // Objects with no type member are skipped rather than parsed.
            if (o.get("type") == null) continue
            val type = o.get("type").asString
            if (type == LastPublishedTypeEnum.WORD.value) {
                val vocabLayerItem = Gson().fromJson(o.toString(), VocabLayerItem::class.java) as VocabLayerItem
                list.add(vocabLayerItem)
            } else if (type == LastPublishedTypeEnum.HELP.value) {
                val memosSummary = Gson().fromJson(o.toString(), MemosSummary::class.java) as MemosSummary
                list.add(memosSummary)
            } else {
                val series = Gson().fromJson(o.toString(), Series::class.java) as Series
                list.add(series)
            }
        }
        return list
    }

    /**
     * Same handling as getSeriesResponse, except the response here cannot be null, so only
     * non-success throws.
     */
    protected open fun getAllSeriesResponse(response: Response<AllSeriesResponse>): List<Series> {
        if (!response.isSuccessful) {
            throw ApiException(ApiError.INVALID_SERVER_RESPONSE)
        }

        val responseBody = response.body()
        return if (responseBody != null) {
            responseBody.items.orEmpty()
        } else {
            emptyList()
        }
    }
}
