/*
 * One question of a level test: its title, media, level and question content, each null when
 * absent from the parsed data.
 */
package com.sollevia.alf.exercise.model.type

import com.sollevia.alf.exercise.model.data.ParamTranslatedText
import com.sollevia.alf.exercise.model.data.TranslatedText
import com.sollevia.alf.exercise.model.media.ExerciseMedia
import com.sollevia.tv5.alf.exercise.model.data.QuestionResponsesContent

data class LevelTestItem(
    var id: String?,
    var title: TranslatedText?,
    var medias: List<ExerciseMedia>?,
    var level: ParamTranslatedText?,
    var content: QuestionResponsesContent?
)
