/*
 * Pairs the links and partner information with the list of results.
 */
package com.sollevia.alf.tcf.model

data class TcfResults(
    val informations: Informations,
    val results: List<Result>
)
