/*
 * Holds one nullable image URL, null until the data sets it.
 */
package com.sollevia.alf.series.model

/**
 * The picture shown for a series, memo or collection: the URL of its image file.
 */
class SeriesVignette {
    var file: String? = null
}
