package com.sollevia.alf.api.requests

/**
 * Request body for quitting the class with this code.
 */
data class LeaveClassRequest(val code: String)
