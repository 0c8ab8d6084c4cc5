/*
 * Wraps a VideoSpeed as a list item whose text is its localized label.
 */
package com.sollevia.tv5.alf.exercise.media.video

import android.content.Context

class VideoSpeedVariant(val context: Context, val speed: VideoSpeed) : VideoVariantItem(context.getString(speed.resourceId))
