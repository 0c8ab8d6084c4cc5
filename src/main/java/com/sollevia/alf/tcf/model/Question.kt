/*
 * One TCF question with optional id, media, skill and level, plus its response content.
 */
package com.sollevia.alf.tcf.model

import com.sollevia.alf.exercise.model.media.ExerciseMedia

data class Question(
    val id: String?,
    val medias: List<ExerciseMedia>?,
    val skill: String?,
    val level: String?,
    val content: Content
)
