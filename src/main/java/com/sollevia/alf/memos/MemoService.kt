/*
 * Fetches memo lists, category summaries and memo details through ApiClient with blocking execute
 * calls, so callers must stay off the main thread. Each public method catches any exception from
 * the call, logs it when a logger is set, and passes null to a protected handler. That handler
 * turns a null or unsuccessful response into ApiException(INVALID_SERVER_RESPONSE), so network
 * failures and HTTP errors look the same to callers. A successful response with no body yields an
 * empty list or a default-constructed object.
 */
package com.sollevia.alf.memos

import com.sollevia.alf.memos.model.Memo
import com.sollevia.alf.memos.model.MemoDetails
import com.sollevia.alf.memos.model.MemosByCategory
import com.sollevia.alf.memos.model.MemosResponse
import com.sollevia.core.exception.ApiError
import com.sollevia.core.exception.ApiException
import com.sollevia.core.preferences.BaseSharedPreferences
import com.sollevia.tv5.alf.api.ApiClient

import javax.inject.Inject

import retrofit2.Response

open class MemoService @Inject constructor(
    private val api: ApiClient
) {

    open fun getMemoList(level: Int): List<Memo> {
        return try {
            api.getMemos(level).execute()
        } catch (exception: Exception) {
            BaseSharedPreferences.logger?.error(exception)
            // Returning null defers the failure to getMemosResponse, which throws.
            null
        }.let { getMemosResponse(it) }
    }

    protected open fun getMemosResponse(response: Response<MemosResponse>?): List<Memo> {
        if (response?.isSuccessful != true) {
            throw ApiException(ApiError.INVALID_SERVER_RESPONSE)
        }

        // A success with a missing body or missing items gives an empty list rather than null.
        return response.body()?.items ?: emptyList()
    }


    open fun getMemosSummaryByCategory(level: Int, categoryId: Int, page: Int, rows: Int): MemosByCategory {
        return try {
            // The API call takes categoryId before level, unlike this method's parameters.
            api.getMemosSummaryByCategory(categoryId, level, page, rows).execute()
        } catch (exception: Exception) {
            BaseSharedPreferences.logger?.error(exception)
            null
        }.let { getMemosSummaryResponse(it) }
    }

    protected open fun getMemosSummaryResponse(response: Response<MemosByCategory>?): MemosByCategory {
        if (response?.isSuccessful != true) {
            throw ApiException(ApiError.INVALID_SERVER_RESPONSE)
        }

        return response.body() ?: MemosByCategory()
    }

    open fun getMemoDetails(memoId: String): MemoDetails {
        return try {
            api.getMemoDetails(memoId).execute()
        } catch (exception: Exception) {
            BaseSharedPreferences.logger?.error(exception)
            null
        }.let { getMemoDetailsResponse(it) }
    }

    protected open fun getMemoDetailsResponse(response: Response<MemoDetails>?): MemoDetails {
        if (response?.isSuccessful != true) {
            throw ApiException(ApiError.INVALID_SERVER_RESPONSE)
        }

        return response.body() ?: MemoDetails()
    }
}
