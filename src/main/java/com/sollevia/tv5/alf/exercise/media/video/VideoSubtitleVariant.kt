/*
 * Wraps a VideoSubtitle as a list item whose text is its localized label.
 */
package com.sollevia.tv5.alf.exercise.media.video

import android.content.Context

class VideoSubtitleVariant(val context: Context, val subtitle: VideoSubtitle) : VideoVariantItem(context.getString(subtitle.resourceId))
