package com.sollevia.core.utils

import com.sollevia.alf.last_publications.model.ListItem

/**
 * An adapter showing last published items (series among others), so the download state of its
 * series can be refreshed in place (SeriesUtil).
 */
interface LastPubSeriesAdapter {
    val series: List<ListItem>
}
