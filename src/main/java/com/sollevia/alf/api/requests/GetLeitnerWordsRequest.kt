package com.sollevia.alf.api.requests

/**
 * Asks for the user's Leitner words changed since this time in seconds (0 for all of them).
 */
data class GetLeitnerWordsRequest(val timestamp: Long)
