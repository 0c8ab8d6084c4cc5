/*
 * Wraps the account calls of ApiClient. Each network method runs a Retrofit call synchronously on
 * the calling thread and turns the reply into a plain value. Login, registration and
 * password-reset replies go through handleResponse, which returns an empty string on success and
 * an error string otherwise, and only on success runs a block that writes to AppPreferences. The
 * stored token is read back by currentToken and sent with the series and first-class-steps calls,
 * and deauthenticate removes the stored token, username and id. The series methods throw
 * ApiException on a non-successful HTTP status, while getFirstClassSteps turns any exception into
 * null.
 */
package com.sollevia.alf.account

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.sollevia.alf.api.requests.LoginRequest
import com.sollevia.alf.api.requests.PasswordReminderRequest
import com.sollevia.alf.api.requests.RegistrationRequest
import com.sollevia.alf.first_class_step.FirstClassSteps
import com.sollevia.alf.series.model.SyncSeries
import com.sollevia.alf.series.model.api.BaseAccountResponse
import com.sollevia.alf.series.model.api.LoginResponse
import com.sollevia.alf.series.model.api.RegistrationResponse
import com.sollevia.alf.series.model.api.SyncSeriesResponse
import com.sollevia.core.exception.ApiError
import com.sollevia.core.exception.ApiException
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.tv5.alf.api.ApiClient
import com.sollevia.tv5.alf.exercise.ObjectParser
import com.sollevia.tv5.api.R
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.ResponseBody
import org.apache.commons.lang3.StringUtils
import retrofit2.Response

@Singleton
class AccountService @Inject constructor(
    private val apiClient: ApiClient,
    private val appPreferences: AppPreferences,
    private val context: Context,
    val gson: Gson,
    val objectParser: ObjectParser
) {
    /**
     * Re-read from AppPreferences on every access, not cached in this object.
     */
    val currentToken: String
        get() = appPreferences.userToken.get()

    val currentUsername: String
        get() = appPreferences.username.get()

    fun getCurrentUserId(): Int =
        appPreferences.userId.get()

    /**
     * Checks only that a non-empty token is stored, not that the server still accepts it.
     */
    fun hasToken(): Boolean = currentToken.isNotEmpty()

    /**
     * A zero or negative id counts as missing, and authenticate stores 0 when the server's userId
     * is absent or not numeric, such as "12a".
     */
    fun hasUserId(): Boolean = getCurrentUserId() > 0

    @Throws(IOException::class)
    fun authenticate(username: String, password: String): String {
        val response = apiClient.login(API_KEY, LoginRequest(username, password)).execute()

        val body = response.body()
        // Success needs an HTTP success status, a body and a non-empty token. Then the token, the
        // username (falling back to the one passed in) and the user id are saved, and "" is
        // returned.
        return handleResponse(response.isSuccessful && body != null, body?.token, body?.error) {
            appPreferences.userToken.save(body!!.token!!)
            appPreferences.username.save(body.username ?: username)
            appPreferences.userId.save(body.userId?.toIntOrNull() ?: 0)
        }
    }

    fun deauthenticate() {
        appPreferences.userToken.remove()
        appPreferences.username.remove()
        appPreferences.userId.remove()
    }

    @Throws(IOException::class)
    fun register(request: RegistrationRequest): String {
        val response = apiClient.registerAccount(API_KEY, request).execute()
        val body = response.body()
        // Only the first entry of the success list is checked, so a reply whose list is empty or
        // missing counts as a failure.
        val bodyContent = body?.success?.firstOrNull()
        return handleResponse(response.isSuccessful && body != null, bodyContent, body?.error) {
            // This flag is saved only when handleResponse accepts the body as a success.
            appPreferences.initialWordsSyncDone.save(true)
        }
    }

    @Throws(IOException::class)
    fun requestPasswordReset(email: String): String {
        val response = apiClient.requestPasswordReset(API_KEY, PasswordReminderRequest(email)).execute()
        val body = response.body()
        val bodyContent = body?.success?.firstOrNull()
        // The action is empty because a reset request changes no stored state.
        return handleResponse(response.isSuccessful && body != null, bodyContent, body?.error) { }
    }

    @Throws(IOException::class)
    fun getFavoriteSeries(): List<SyncSeries> {
        val response = apiClient.getFavoriteSeries(API_KEY, currentToken).execute()
        return getSeriesResponse(response)
    }

    @Throws(IOException::class)
    fun getHistorySeries(): List<SyncSeries> {
        val response = apiClient.getHistorySeries(API_KEY, currentToken).execute()
        return getSeriesResponse(response)
    }

    fun getFirstClassSteps(): FirstClassSteps? {
        // Any exception, including IOException and ApiException from getStepsResponse, yields
        // null, so callers cannot tell a network failure from a malformed reply.
        try {
            val response = apiClient.getFirstClassSteps(API_KEY, currentToken, 14).execute()
            return getStepsResponse(response)
        } catch (e: Exception) {
            return null
        }
    }

    // Returns an empty string on success, otherwise the server's first error or the general error code.
    private inline fun handleResponse(
        hasBody: Boolean,
        bodyContent: String?,
        bodyError: List<String>?,
        action: () -> Unit
    ): String =
        if (hasBody) {
            // StringUtils.isEmpty treats both null and "" as empty, so a missing token or success
            // entry falls through to the error branch even on an HTTP success.
            if (!StringUtils.isEmpty(bodyContent)) {
                action()
                ""
            } else {
                // Prefers the server's first error message. An absent or empty error list gives
                // the general code.
                bodyError?.firstOrNull() ?: getGeneralErrorCode()
            }
        } else {
            getGeneralErrorCode()
        }

    private fun getSeriesResponse(response: Response<SyncSeriesResponse>): List<SyncSeries> =
        if (response.isSuccessful) {
            // A successful reply with no body or no items gives an empty list rather than an
            // error.
            response.body()?.items ?: listOf()
        } else {
            throw ApiException(ApiError.INVALID_SERVER_RESPONSE)
        }

    @Throws(IOException::class)
    private fun getStepsResponse(response: Response<ResponseBody>): FirstClassSteps =
        if (response.isSuccessful) {
            // string() reads the body text once, and the steps come from parsing that text. A null
            // body ends in UNKNOWN_EXERCISE_TYPE instead.
            response.body()?.string()?.let { responseBody ->
                val jsonElement = JsonParser().parse(responseBody)
                when {
                    // A JSON array reply is not mapped and yields a default-constructed
                    // FirstClassSteps. Only an object is converted field by field.
                    jsonElement.isJsonArray -> FirstClassSteps()
                    jsonElement.isJsonObject -> Gson().fromJson(jsonElement, FirstClassSteps::class.java)
                    else -> throw ApiException(ApiError.UNKNOWN_OBJECT_TYPE)
                }
            } ?: throw ApiException(ApiError.UNKNOWN_EXERCISE_TYPE)
        } else {
            throw ApiException(ApiError.INVALID_SERVER_RESPONSE)
        }

    /**
     * Resolved from resources on each call, so the text follows the device's current
     * configuration.
     */
    private fun getGeneralErrorCode(): String =
        context.resources.getString(R.string.api_general_error_code)

    companion object {
        private const val API_KEY = "YOUR_API_KEY"
    }
}
