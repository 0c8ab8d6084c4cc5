/*
 * Wraps a single description string as an immutable data value.
 */
package com.sollevia.tv5.alf.exercise.media.chromecast

data class MediaInfoCustomData(val description : String)
