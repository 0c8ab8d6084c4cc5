package com.sollevia.tv5.alf.exercise.media.video

/**
 * One row of a video picker (quality, speed); the text is what the row shows.
 */
open class VideoVariantItem(val text: String)
