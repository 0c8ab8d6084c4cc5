/*
 * Wraps the ApiClient calls that list, join and leave classes, sending API_KEY and the current
 * account token with each one. Every call first checks AccountService.hasToken() and skips the
 * network when there is no token: the list is then empty and join or leave returns a response
 * carrying an "unauthorized" error. Requests run synchronously through execute(), and a body that
 * getBody() cannot produce falls back to an empty list or a fresh response.
 */
package com.sollevia.alf.classes.service

import com.sollevia.alf.account.AccountService
import com.sollevia.alf.api.requests.LeaveClassRequest
import com.sollevia.alf.api.requests.RegisterToClassRequest
import com.sollevia.alf.api.responses.LeaveClassResponse
import com.sollevia.alf.api.responses.RegisterToClassResponse
import com.sollevia.alf.classes.model.AllClassesResponse
import com.sollevia.alf.classes.model.WorkGroup
import com.sollevia.core.extension.getBody
import com.sollevia.tv5.alf.api.ApiClient
import javax.inject.Inject

private const val API_KEY = "YOUR_API_KEY"

class ClassesService @Inject constructor(
    private val apiClient: ApiClient,
    private val accountService: AccountService
) {

    /**
     * Nothing is cached, so each read of this property issues a new request.
     */
    val classes: List<WorkGroup>
        get() {

            if (accountService.hasToken()) {
                val response =
                    apiClient.getAllClasses(API_KEY, accountService.currentToken).execute()
                return response.getBody()?.classes ?: emptyList()
            } else
                return emptyList()
        }

    fun registerToClass(classCode: String): RegisterToClassResponse {
        return if (accountService.hasToken()) {
            val response = apiClient.registerToClass(API_KEY, accountService.currentToken, RegisterToClassRequest(classCode)).execute()
            response.getBody()?.let {
                // When the server leaves code empty, the requested classCode is written in, so
                // callers can always tell which class the response belongs to.
                if (it.code.isNullOrEmpty())
                    it.apply { code = classCode }
                else
                    it
            } ?: RegisterToClassResponse().apply { code = classCode }
        } else
            RegisterToClassResponse().apply {
                code = classCode
                // Matches ClassQuitResult.Unauthorized.value, so both join and leave report a
                // missing token with the same key.
                error = listOf("unauthorized")
            }
    }

    fun leaveClass(classCode: String): LeaveClassResponse {
        return if (accountService.hasToken()) {
            val response = apiClient.leaveClass(API_KEY, accountService.currentToken, LeaveClassRequest(classCode)).execute()
            // Unlike registerToClass, this does not fill in the class code when the body is
            // missing.
            response.getBody() ?: LeaveClassResponse()
        } else
            LeaveClassResponse().apply { error = listOf("unauthorized") }
    }
}
