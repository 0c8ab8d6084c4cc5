/*
 * Holds a list of series that stays null until something sets it.
 */
package com.sollevia.tv5.alf.series.model.api

import com.sollevia.alf.series.model.Series

class SeriesResponse {
    var items: List<Series>? = null
}
