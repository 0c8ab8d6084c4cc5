/*
 * Maps each exercise media type to the Android string resource holding its label, with one branch
 * for each of the four constants.
 */
package com.sollevia.tv5.alf.exercise.extension

import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.exercise.model.media.ExerciseMediaType

fun ExerciseMediaType.resourceId() = when (this) {
    ExerciseMediaType.IMAGE -> R.string.media_image
    ExerciseMediaType.SOUND -> R.string.media_sound
    ExerciseMediaType.GALLERY -> R.string.media_gallery
    ExerciseMediaType.VIDEO -> R.string.media_video
}
