/*
 * Label and URL for one subtitle track; either may be null.
 */
package com.sollevia.alf.exercise.model.media

data class SubtitleItem (
    val label: String? = null,
    val url: String? = null
)
