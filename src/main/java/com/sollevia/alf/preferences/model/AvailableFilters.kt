/*
 * Pairs a list of filter definitions with one sort definition.
 */
package com.sollevia.alf.preferences.model

data class AvailableFilters(
        val filters: List<Filter>,
        val sorts: Sort
)
