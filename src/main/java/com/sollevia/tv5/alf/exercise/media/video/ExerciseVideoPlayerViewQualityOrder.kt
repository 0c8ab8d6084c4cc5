/*
 * Sorts VideoQuality values by enum declaration order, so the quality declared earlier comes
 * first.
 */
package com.sollevia.tv5.alf.exercise.media.video

import com.sollevia.alf.exercise.model.media.VideoQuality

class ExerciseVideoPlayerViewQualityOrder<T> : Comparator<VideoQuality> {
    override fun compare(o1: VideoQuality, o2: VideoQuality): Int = compareValues(o1.ordinal, o2.ordinal)
}
