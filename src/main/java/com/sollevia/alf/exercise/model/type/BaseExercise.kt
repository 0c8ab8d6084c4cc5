/*
 * Holds the exercise fields shared by all exercise types, read from JSON through Gson's serialized
 * names. The answer, solution and help texts are kept in their raw wrapped form. The parsed lists
 * and right-to-left flags have no serialized name and are filled in separately from those raw
 * texts. The type string is converted to an exercise type each time it is read.
 */
package com.sollevia.alf.exercise.model.type

import com.google.gson.annotations.SerializedName
import com.sollevia.alf.exercise.model.data.ExerciseAuthor
import com.sollevia.alf.exercise.model.data.HelpTextTranslatedValue
import com.sollevia.alf.exercise.model.data.HtmlTranslatedText
import com.sollevia.alf.exercise.model.data.InstructionMedia
import com.sollevia.alf.exercise.model.data.LocalizedValue
import com.sollevia.alf.exercise.model.data.SimpleTranslatedText
import com.sollevia.alf.exercise.model.data.SkilList
import com.sollevia.alf.exercise.model.data.TextValueListWrapper
import com.sollevia.alf.exercise.model.data.TranslatedText
import com.sollevia.alf.exercise.model.data.ValueWrappedObjectList
import com.sollevia.alf.exercise.model.media.ExerciseMedia
import com.sollevia.alf.exercise.model.`object`.ExerciseObject

/** the base that every ex has good/bad answer **/
open class BaseExercise {
    /**
     * Fields with a null default stay null when the JSON has no matching key.
     */
    @SerializedName("skills")
    var skills: List<SkilList>? = null

    @SerializedName("medias")
    var media: List<ExerciseMedia>? = null

    @SerializedName("type_stats")
    var typeStats: String? = null

    @SerializedName("instruction_text")
    var instructionText: HtmlTranslatedText? = null

    @SerializedName("instruction_media")
    var instructionMedia: InstructionMedia? = null

    @SerializedName("bad_answer_title")
    var badAnswerTitle: TranslatedText? = null

    @SerializedName("good_answer_text")
    var goodAnswerText: ValueWrappedObjectList? = null

    @SerializedName("good_answer_title")
    var goodAnswerTitle: TranslatedText? = null

    @SerializedName("solution_text")
    var solutionText: ValueWrappedObjectList? = null

    @SerializedName("analysis_text")
    var analysisText: TextValueListWrapper? = null

    @SerializedName("help_text")
    var helpText: HelpTextTranslatedValue? = null

    @SerializedName("help_title")
    var helpTitle: SimpleTranslatedText? = null

    @SerializedName("help_url")
    var helpLink: LocalizedValue? = null

    /**
     * Without a serialized name, these three map to JSON keys of the same names.
     */
    var id: String? = null
    var type: String? = null
    var author: ExerciseAuthor? = null

    @SerializedName("bad_answer_text")
    var badAnswerText: ValueWrappedObjectList? = null

    /** @return the exercise parsed answers  */
    var badAnswerTextParsed: List<ExerciseObject>? = null

    /** @return the exercise parsed good  */
    var goodAnswerTextParsed: List<ExerciseObject>? = null

    /**
     * These default to left-to-right until set; nothing in this class sets them.
     */
    var isBadAnswerTextRTL: Boolean = false
    var isGoodAnswerTextRTL: Boolean = false
    var isSolutionTextRTL: Boolean = false

    /**
     * Parsed counterpart of solutionText, which stays null until assigned.
     */
    var solutionTextParsed: List<ExerciseObject>? = null

    /**
     * Recomputed from type on every access, so it follows any later change to type.
     */
    val convertedType: ExerciseType?
        get() = ExerciseType.fromApiType(type)
}
