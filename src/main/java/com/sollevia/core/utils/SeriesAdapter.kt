package com.sollevia.core.utils

import com.sollevia.alf.series.model.Series

/**
 * An adapter showing series, so their download state can be refreshed in place (SeriesUtil).
 */
interface SeriesAdapter {
    val series: List<Series>
}
