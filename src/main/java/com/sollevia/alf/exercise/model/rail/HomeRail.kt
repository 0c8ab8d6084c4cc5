/*
 * Holds one home rail: its id, title and replaceable series list.
 */
package com.sollevia.alf.exercise.model.rail

import com.sollevia.alf.series.model.Series

data class HomeRail(val railId: String, val title: String, var items: List<Series>)
