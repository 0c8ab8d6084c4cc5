/*
 * Holds nullable header texts; Gson fills scoreText and testDate from the JSON keys score_text and
 * test_date.
 */
package com.sollevia.alf.exercise.model.data

import com.google.gson.annotations.SerializedName

data class Header(
    var title: TranslatedText? = null,
    @SerializedName("score_text")
    var scoreText: TranslatedText?,
    @SerializedName("test_date")
    var testDate: TranslatedText?
)
