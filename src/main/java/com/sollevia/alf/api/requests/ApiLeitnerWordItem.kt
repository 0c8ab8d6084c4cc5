package com.sollevia.alf.api.requests

/**
 * One word of the user's Leitner boxes as the account API stores it: its level (box), when it was
 * last seen in seconds, and whether it is in review or no longer learnt.
 */
data class ApiLeitnerWordItem(
    val id: String?,
    val level: Int,
    val last_seen: Long,
    val review: Boolean,
    val stop_learning: Boolean
)
