/*
 * Carries the translatable interface texts of a level test. Gson reads them from the JSON keys
 * named in the annotations, and the class is Parcelable so it can travel in Android Bundles.
 */
package com.sollevia.alf.exercise.model.type

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sollevia.alf.exercise.model.data.TranslatedText
import kotlinx.parcelize.Parcelize

/**
 * All fields are nullable, since Gson leaves a field null when its key is missing. The
 * modale_answer_count keys hold separate texts for zero, one and many answers.
 */
@Parcelize
data class LeveTestMetadata(
    @field:SerializedName("title")
    var title: TranslatedText?,

    @field:SerializedName("stop_button")
    var stopText: TranslatedText?,

    @field:SerializedName("next_button")
    var nextText: TranslatedText?,

    @field:SerializedName("finish_button")
    var finishText: TranslatedText?,

    @field:SerializedName("modale_answer_count_0")
    var noAnswerText: TranslatedText?,

    @field:SerializedName("modale_answer_count_1")
    var oneAnswerText: TranslatedText?,

    @field:SerializedName("modale_answer_count_multi")
    var manyAnswersText: TranslatedText?,

    @field:SerializedName("modale_back_home_button")
    var backText: TranslatedText?,

    @field:SerializedName("modale_continue_button")
    var continueText: TranslatedText?,

    @field:SerializedName("modale_warning")
    var qutitWarningText: TranslatedText?

) : Parcelable
