/*
 * Thin synchronous wrapper over ApiClient for the TCF training list, training questions,
 * simulation and results endpoints. Each method runs its call on the caller's thread with
 * execute(), turns an unsuccessful reply into an ApiException with INVALID_SERVER_RESPONSE, and
 * otherwise returns the decoded body. Because execute() blocks, these methods belong off the UI
 * thread.
 */
package com.sollevia.alf.tcf

import com.sollevia.alf.tcf.model.TcfQuestionsResponse
import com.sollevia.alf.tcf.model.TcfResults
import com.sollevia.alf.tcf.model.TcfSimulationResults
import com.sollevia.alf.tcf.model.TcfTrainingResponses
import com.sollevia.core.exception.ApiError
import com.sollevia.core.exception.ApiException
import com.sollevia.tv5.alf.api.ApiClient
import javax.inject.Inject

class TcfService @Inject constructor(private val api: ApiClient) {

    fun getTcfTrainingList(): TcfTrainingResponses? {
        val response = api.getTcfTrainings().execute()
        when {
            // Only unsuccessful replies are mapped here; exceptions thrown by execute() itself
            // pass through unchanged.
            !response.isSuccessful -> throw ApiException(ApiError.INVALID_SERVER_RESPONSE)
        }
        // A successful reply can still have a null body, which is returned as null.
        return response.body()
    }

    fun getTrainingQuestion(id: String, type: String?): TcfQuestionsResponse {
        val response = api.getTrainingQuestion(id, type).execute()
        when {
            !response.isSuccessful -> throw ApiException(ApiError.INVALID_SERVER_RESPONSE)
        }
        // Unlike the other methods, a missing body becomes a TcfQuestionsResponse with an empty
        // list, so callers never receive null.
        return response.body() ?: TcfQuestionsResponse(emptyList())
    }

    fun getTcfSimulation(): TcfSimulationResults? {
        val response = api.getTcfSimulation().execute()
        when {
            !response.isSuccessful -> throw ApiException(ApiError.INVALID_SERVER_RESPONSE)
        }
        return response.body()
    }

    fun getTcfResults(): TcfResults? {
        val response = api.getResults().execute()
        when {
            !response.isSuccessful -> throw ApiException(ApiError.INVALID_SERVER_RESPONSE)
        }
        return response.body()
    }
}
