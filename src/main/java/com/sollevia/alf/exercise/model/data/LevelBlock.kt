/*
 * Describes one level: a score range, a level label and two parallel sets of title, text, image
 * and link. Gson reads score_range into scoreRange.
 */
package com.sollevia.alf.exercise.model.data

import com.google.gson.annotations.SerializedName

data class LevelBlock(
        @SerializedName("score_range")
        var scoreRange: ScoreRange?,
        var level: ParamTranslatedText?,
        var title: TranslatedText?,
        var text: ValueWrappedObjectList?,
        var image: String?,
        var link: TranslatedLink?,
        var title2: TranslatedText?,
        var text2: ValueWrappedObjectList?,
        var image2: String?,
        var link2: TranslatedLink?
)
