package com.sollevia.alf.api.requests

/**
 * Request body for joining a class with the code given by the teacher.
 */
data class RegisterToClassRequest(val code: String)
