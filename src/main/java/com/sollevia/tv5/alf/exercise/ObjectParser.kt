/*
 * Turns exercise content that arrives as Gson-decoded maps into typed ExerciseObject lists and
 * stores them on the exercise models. parse and parseLevelTest first pick the list for the
 * selected language, defaulting to French, then hand each list to parseExercise. parseExercise
 * reads the type key of each map and builds the matching object with a numbered id. Per-exercise
 * steps then turn plain Text into question or summary variants, wrap results in parsed-question
 * types, or renumber answer variants. A failure inside the per-element parse surfaces as an
 * ApiException with INVALID_SERVER_RESPONSE, while content missing at a !! surfaces as a
 * NullPointerException.
 */
package com.sollevia.tv5.alf.exercise

import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.sollevia.alf.enums.Language
import com.sollevia.alf.exercise.model.data.ValueWrappedObjectList
import com.sollevia.alf.exercise.model.`object`.AnswerVariantEx13
import com.sollevia.alf.exercise.model.`object`.AnswerVariantEx2
import com.sollevia.alf.exercise.model.`object`.Audio
import com.sollevia.alf.exercise.model.`object`.BeginListItem
import com.sollevia.alf.exercise.model.`object`.BeginOrderedList
import com.sollevia.alf.exercise.model.`object`.BeginUnorderedList
import com.sollevia.alf.exercise.model.`object`.CorrectAnswer
import com.sollevia.alf.exercise.model.`object`.CorrectAnswerEx5
import com.sollevia.alf.exercise.model.`object`.CorrectionText
import com.sollevia.alf.exercise.model.`object`.DragDropText
import com.sollevia.alf.exercise.model.`object`.EndListItem
import com.sollevia.alf.exercise.model.`object`.EndOrderedList
import com.sollevia.alf.exercise.model.`object`.EndUnorderedList
import com.sollevia.alf.exercise.model.`object`.ExerciseObject
import com.sollevia.alf.exercise.model.`object`.ExerciseQuestionText
import com.sollevia.alf.exercise.model.`object`.Image
import com.sollevia.alf.exercise.model.`object`.IncorrectAnswer
import com.sollevia.alf.exercise.model.`object`.IncorrectAnswerEx9
import com.sollevia.alf.exercise.model.`object`.IncorrectAnswerTextPart
import com.sollevia.alf.exercise.model.`object`.Link
import com.sollevia.alf.exercise.model.`object`.Lure
import com.sollevia.alf.exercise.model.`object`.NewLine
import com.sollevia.alf.exercise.model.`object`.SummaryText
import com.sollevia.alf.exercise.model.`object`.Text
import com.sollevia.alf.exercise.model.`object`.TextGroup
import com.sollevia.alf.exercise.model.`object`.TextWithCasesEx6
import com.sollevia.alf.exercise.model.`object`.TextWithHoles
import com.sollevia.alf.exercise.model.type.BaseExercise
import com.sollevia.alf.exercise.model.type.LevelTestItem
import com.sollevia.core.exception.ApiError
import com.sollevia.core.exception.ApiException
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.tv5.alf.exercise.model.`object`.TextObjectType
import com.sollevia.tv5.alf.exercise.model.type.Exercise1
import com.sollevia.tv5.alf.exercise.model.type.Exercise10
import com.sollevia.tv5.alf.exercise.model.type.Exercise10ParsedQuestion
import com.sollevia.tv5.alf.exercise.model.type.Exercise11
import com.sollevia.tv5.alf.exercise.model.type.Exercise12
import com.sollevia.tv5.alf.exercise.model.type.Exercise13
import com.sollevia.tv5.alf.exercise.model.type.Exercise15
import com.sollevia.tv5.alf.exercise.model.type.Exercise15ParsedQuestion
import com.sollevia.tv5.alf.exercise.model.type.Exercise2
import com.sollevia.tv5.alf.exercise.model.type.Exercise3
import com.sollevia.tv5.alf.exercise.model.type.Exercise4
import com.sollevia.tv5.alf.exercise.model.type.Exercise5
import com.sollevia.tv5.alf.exercise.model.type.Exercise6
import com.sollevia.tv5.alf.exercise.model.type.Exercise7
import com.sollevia.tv5.alf.exercise.model.type.Exercise8
import com.sollevia.tv5.alf.exercise.model.type.Exercise8Item
import com.sollevia.tv5.alf.exercise.model.type.Exercise9

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds no mutable state of its own; the selected language is read from appPreferences on each
 * call, so a language change takes effect on the next parse.
 */
@Singleton
class ObjectParser @Inject constructor(
    val gson: Gson,
    val appPreferences: AppPreferences
) {
    /**
     * JSON keys read from each element map. valueKey serves two roles: the text of TEXT and
     * GROUP_TEXT entries, and the payload list of a translation entry matched by languageKey.
     */
    companion object {
        val typeKey: String = "type"
        val textKey: String = "text"
        val casesKey: String = "cases"
        val valueKey: String = "value"
        val styleKey: String = "style"
        val urlKey: String = "url"
        val clickableKey: String = "clickable"
        val correctAnswerKey: String = "correctAnswer"
        val incorrectAnswerKey: String = "incorrectAnswer"
        val correctKey: String = "correct"
        val incorrectKey: String = "incorrect"
        val languageKey: String = "lg"
    }

    /**
     * Level-test questions are parsed against a fresh BaseExercise, so an error message carries
     * that placeholder's id and type, not the test's. Null entries in questionResponses are
     * skipped here, unlike the !! used for exercises in parse.
     */
    fun parseLevelTest(test: LevelTestItem) {
        test.content?.questionResponses?.filterNotNull()?.forEach {
            // getTranslatedList takes a translation only when exactly one entry has the language
            // code; with no match, two matches, a non-list value or an empty list it falls back to
            // the original list. Only the question side turns Text into ExerciseQuestionText; the
            // response keeps plain Text.
            it.questionParsed = parseExercise(BaseExercise(), getTranslatedList(it.question, it.questionTranslations)).map { obj ->
                if (obj is Text) ExerciseQuestionText(obj.text, obj.styles) else obj
            }
            it.parsedResponse = parseExercise(BaseExercise(), getTranslatedList(it.response, it.responseTranslations))
        }
    }

    /**
     * Same language default as parse: French when no language is stored.
     */
    fun parseValueWrappedObjectList(list: ValueWrappedObjectList): List<ExerciseObject> =
        parseExercise(BaseExercise(), list.getTranslatedObjects(appPreferences.selectedLanguage.get() ?: Language.French).objects)

    /**
     * Fills the parsed fields on the given exercise in place. The three feedback texts are handled
     * for every exercise type, then each matching is-check below adds type-specific fields.
     * Content reached through !! must be present, otherwise a NullPointerException escapes outside
     * parseExercise's error wrapping.
     */
    fun parse(exercise: BaseExercise) {
        val language = appPreferences.selectedLanguage.get() ?: Language.French

        // Each feedback text records its RTL flag from the chosen translation and turns plain Text
        // into SummaryText; a null text leaves both fields untouched.
        exercise.goodAnswerText?.getTranslatedObjects(language)?.let {
            exercise.isGoodAnswerTextRTL = it.isRTL
            exercise.goodAnswerTextParsed = parseExercise(exercise, it.objects)
                .map { obj ->
                    if (obj is Text) SummaryText(obj.text, obj.styles) else obj
                }
        }

        exercise.badAnswerText?.getTranslatedObjects(language)?.let {
            exercise.isBadAnswerTextRTL = it.isRTL
            exercise.badAnswerTextParsed = parseExercise(exercise, it.objects)
                .map { obj ->
                    if (obj is Text) SummaryText(obj.text, obj.styles) else obj
                }
        }

        exercise.solutionText?.getTranslatedObjects(language)?.let {
            exercise.isSolutionTextRTL = it.isRTL
            exercise.solutionTextParsed = parseExercise(exercise, it.objects)
                .map { obj ->
                    if (obj is Text) SummaryText(obj.text, obj.styles) else obj
                }
        }

        // Same shape as parseLevelTest, but a null question-response entry throws here instead of
        // being skipped.
        if (exercise is Exercise1) {
            exercise.content!!.questionResponses!!.forEach {
                it!!.questionParsed = parseExercise(exercise, getTranslatedList(it.question, it.questionTranslations)).map { obj ->
                    if (obj is Text) ExerciseQuestionText(obj.text, obj.styles) else obj
                }
                it.parsedResponse = parseExercise(exercise, getTranslatedList(it.response, it.responseTranslations))
            }
        }

        // Exercises 2, 5 and 7 keep plain Text objects as parseExercise returns them.
        if (exercise is Exercise2) {
            exercise.parsed = parseExercise(exercise, getTranslatedList(exercise.text, exercise.text_translations))
        }

        if (exercise is Exercise3) {
            exercise.content!!.questionResponses!!.forEach {
                it!!.questionParsed = parseExercise(exercise, getTranslatedList(it.question, it.questionTranslations))
                // Each response item is its own object list, parsed with the translation at the
                // same index; a missing translation at that index falls back to the item itself. A
                // null response gives an empty list. Here the responses, not the question, get
                // ExerciseQuestionText.
                it.parsedResponse = it.response?.mapIndexed { i, item ->
                    parseExercise(exercise, getTranslatedList(item, it.responseTranslations?.getOrNull(i))).map { obj ->
                        if (obj is Text) ExerciseQuestionText(obj.text, obj.styles) else obj
                    }
                } ?: emptyList()
            }
        }

        if (exercise is Exercise4) {
            exercise.content!!.questionResponses!!.forEach {
                it!!.questionParsed = parseExercise(exercise, getTranslatedList(it.question, it.questionTranslations))
                it.parsedResponse = parseExercise(exercise, getTranslatedList(it.response, it.responseTranslations))
            }
        }

        if (exercise is Exercise5) {
            exercise.parsed = parseExercise(exercise, getTranslatedList(exercise.text, exercise.text_translations))
        }

        // Exercises 6, 11 and 12 pass their text straight in, with no translation lookup.
        if (exercise is Exercise6) {
            exercise.parsed = parseExercise(exercise, exercise.text)
        }

        if (exercise is Exercise7) {
            exercise.parsed = parseExercise(exercise, getTranslatedList(exercise.text, exercise.text_translations))
        }

        if (exercise is Exercise8) {
            // Each sentence is parsed twice, so parsedSentences and parsedExercise8Items hold
            // separate object instances carrying the same ids.
            exercise.content!!.parsedSentences = exercise.content!!.sentences!!.map { parseExercise(exercise, it!!.map { o -> o as Any }) }
            exercise.content!!.parsedExercise8Items = exercise.content!!.sentences!!.map { Exercise8Item(parseExercise(exercise, it!!.map { o -> o as Any })) }
        }

        if (exercise is Exercise9) {
            exercise.content!!.questionResponses!!.forEach {
                it!!.questionParsed = parseExercise(exercise, getTranslatedList(it.question, it.questionTranslations)).map { obj ->
                    if (obj is Text) ExerciseQuestionText(obj.text, obj.styles) else obj
                }
                it.parsedResponse = parseExercise(exercise, getTranslatedList(it.response, it.responseTranslations))
            }
        }

        if (exercise is Exercise10) {
            // Questions are numbered from 1 by their place in the list: the third entry gets
            // number 3. The response value, position and direction must all be present or the !!
            // throws.
            exercise.parsed = exercise.content!!.questionResponse!!.mapIndexed { i, it ->
                Exercise10ParsedQuestion(
                    parseExercise(
                        exercise,
                        getTranslatedList(it!!.question, it.question_translations)
                    ),
                    it.response!!.value!!,
                    it.response!!.position!!.toInt(),
                    it.response!!.direction!!.toInt(),
                    i + 1
                )
            }
        }

        if (exercise is Exercise11) {
            exercise.parsed = parseExercise(exercise, exercise.text)
        }

        if (exercise is Exercise12) {
            exercise.parsed = parseExercise(exercise, exercise.text)
        }

        if (exercise is Exercise13) {
            // Flattening joins a sentence's parts into one list, and the true flag turns every
            // TEXT entry into an AnswerVariantEx13 whose style list may be absent.
            val parsed = exercise.content!!.sentences!!.map { sentence -> parseExercise(exercise, sentence!!.parts!!.flatten(), true) }
            // Answer variant ids run across all sentences
            var id = 0
            // Example: two variants in the first sentence and one in the second get ids 0, 1 and
            // 2, replacing the per-list ids from parseExercise, which started at 1. Other objects
            // keep their per-list ids.
            parsed.forEach { list ->
                list.forEach { obj ->
                    if (obj is AnswerVariantEx13) {
                        obj.id = id++
                    }
                }
            }
            exercise.content!!.parsedSentences = parsed
        }

        if (exercise is Exercise15) {
            // Entries come from a map; its key, not the iteration position, becomes the question
            // number, so the order of parsed follows the map's iteration order while numbers
            // follow the keys.
            exercise.parsed = exercise.content!!.questionResponses!!.map { map ->
                Exercise15ParsedQuestion(
                    parseExercise(
                        exercise,
                        getTranslatedList(map.value!!.question, map.value!!.question_translations)
                    ),
                    map.value!!.response!!.value!!,
                    map.value!!.response!!.position!!.toInt(),
                    map.value!!.response!!.direction!!.toInt(),
                    map.key.toInt()
                )
            }
        }
    }

    /**
     * Maps each element to one ExerciseObject, in order. id counts per call from 1, so nested
     * lists and separate calls restart numbering, and NewLine and list markers take no id. A null
     * list or an element that is not a map ends in a NullPointerException from the final !! step,
     * outside the try.
     */
    private fun parseExercise(exercise: BaseExercise, list: List<Any?>?, isExercise13: Boolean = false): List<ExerciseObject> {
        var id = 0
        return list?.map { element ->
            (element as? Map<String, Any>)?.let {
                try {
                    @Suppress("UNCHECKED_CAST")
                    when (TextObjectType.fromApiType(it[typeKey] as? String)) {
                        TextObjectType.TEXT_WITH_HOLES -> TextWithHoles(
                            (it[textKey] as String),
                            it[styleKey] as List<String>,
                            ++id
                        )
                        TextObjectType.IMAGE -> Image(
                            (it[urlKey] as String),
                            ++id
                        )
                        TextObjectType.AUDIO -> Audio(
                            (it[urlKey] as String),
                            ++id
                        )
                        TextObjectType.NEW_LINE -> NewLine()
                        TextObjectType.TEXT_WITH_CASES_EX6 -> TextWithCasesEx6(
                            (it[textKey] as String),
                            (it[casesKey] as String),
                            (it[styleKey] as List<String>),
                            ++id
                        )
                        // Only TEXT honors the isExercise13 flag; nested CORRECT and INCORRECT_EX9
                        // lists are parsed with the default false. Outside Exercise13 the style
                        // list is required.
                        TextObjectType.TEXT -> if (isExercise13) AnswerVariantEx13(
                            (it[valueKey] as String),
                            (it[styleKey] as List<String>?) ?: listOf(),
                            ++id
                        )
                        else Text(
                            (it[valueKey] as String),
                            it[styleKey] as List<String>,
                            ++id
                        )
                        // clickable is compared as a Double because Gson decodes untyped JSON
                        // numbers as Double; a missing clickable fails the cast. Non-clickable
                        // groups give a plain Text with the next id for a single value object, or
                        // a TextGroup of Texts numbered from 1 for a list.
                        TextObjectType.GROUP_TEXT -> {
                            if ((it[clickableKey] as Double) == 1.0) {
                                // A clickable group becomes one IncorrectAnswer: a single value
                                // object gives one part numbered 1, a list of two gives parts 1
                                // and 2, and the answer itself takes the next outer id. Anything
                                // else throws a RuntimeException that the catch wraps.
                                IncorrectAnswer(
                                    (it[valueKey] as? LinkedTreeMap<String, Any>)?.run { listOf(IncorrectAnswerTextPart(this[valueKey] as String, this[styleKey] as List<String>, 1)) }
                                    ?: (it[valueKey] as? List<LinkedTreeMap<String, Any>>)?.mapIndexed { c, v -> IncorrectAnswerTextPart(v[valueKey] as String, v[styleKey] as List<String>, c + 1) }?.toList()
                                    ?: throw RuntimeException("Cannot parse ${TextObjectType.GROUP_TEXT.type} object, json: ${gson.toJson(it)} - invalid value object/collection"),
                                    ++id
                                )
                            } else {
                                (it[valueKey] as? LinkedTreeMap<String, Any>)?.run { Text(this[valueKey] as String, this[styleKey] as List<String>, ++id) }
                                    ?: TextGroup(
                                        (it[valueKey] as? List<LinkedTreeMap<String, Any>>)?.mapIndexed { c, v -> Text(v[valueKey] as String, v[styleKey] as List<String>, c + 1) }?.toList()
                                            ?: throw RuntimeException("Cannot parse ${TextObjectType.GROUP_TEXT.type} object, json: ${gson.toJson(it)} - invalid value object/collection"),
                                        ++id
                                    )
                            }
                        }
                        TextObjectType.LINK -> Link(
                            (it[textKey] as String),
                            (it[urlKey] as String),
                            ++id
                        )
                        TextObjectType.DROP_DOWN_TEXT -> DragDropText(
                            (it[textKey] as String),
                            (it[styleKey] as List<String>),
                            ++id
                        )
                        TextObjectType.CORRECT_ANSWER_EX5 ->
                            CorrectAnswerEx5(
                                (it[textKey] as String),
                                (it[styleKey] as List<String>?) ?: listOf(),
                                ++id
                            )
                        // Nested text is parsed recursively with its own id count starting at 1;
                        // an ApiException from inside passes through the outer catch unchanged.
                        TextObjectType.CORRECT -> CorrectAnswer(
                            parseExercise(exercise, (it[textKey] as List<Any>)),
                            ++id
                        )
                        TextObjectType.INCORRECT_EX9 -> IncorrectAnswerEx9(
                            parseExercise(exercise, (it[textKey] as List<Any>)),
                            ++id
                        )
                        // Unlike TEXT in Exercise13 or CORRECT_ANSWER_EX5, the style list is
                        // required here and a missing one fails the cast.
                        TextObjectType.ANSWER_VARIANT -> AnswerVariantEx2(
                            (it[correctAnswerKey] as String).trim(),
                            // Trim whitespace from answer labels
                            (it[incorrectAnswerKey] as MutableList<String>).map { answer -> answer.trim() },
                            (it[styleKey] as List<String>),
                            ++id
                        ).apply {
                            // The correct and incorrect labels get a fresh random order on every
                            // parse, and the empty entry is inserted at index 0 only after
                            // shuffling, so it always stays first. Example: correct a with
                            // incorrect b and c could give empty, c, a, b; the size is always the
                            // incorrect count plus two.
                            mergedOptions = mutableListOf(this.correct).apply {
                                addAll(incorrect)
                                shuffle()
                                add(0, "")
                            }
                        }
                        TextObjectType.CORRECTION_TEXT_EX12 -> CorrectionText(
                            (it[correctKey] as String),
                            (it[incorrectKey] as String),
                            (it[styleKey] as List<String>),
                            ++id
                        )
                        TextObjectType.LURE -> Lure(
                            (it[textKey] as String),
                            it[styleKey] as List<String>,
                            ++id
                        )
                        TextObjectType.BEGIN_UNORDERED_LIST -> BeginUnorderedList()
                        TextObjectType.END_UNORDERED_LIST -> EndUnorderedList()
                        TextObjectType.BEGIN_ORDERED_LIST -> BeginOrderedList()
                        TextObjectType.END_ORDERED_LIST -> EndOrderedList()
                        TextObjectType.BEGIN_LIST_ITEM -> BeginListItem()
                        TextObjectType.END_LIST_ITEM -> EndListItem()
                        else -> throw ApiException(ApiError.INVALID_SERVER_RESPONSE, "Unsupported exercise type key: ${it[typeKey]}")
                    }
                } catch (e: ApiException) {
                    // Rethrown as it is, so an unsupported-type error or a nested failure keeps
                    // its own message instead of being wrapped twice.
                    throw e
                } catch (e: Exception) {
                    // Any other failure, such as a failed cast or the group RuntimeException, is
                    // reported with the exercise id and type, the element as JSON, and the file
                    // and line of the top stack frame.
                    throw ApiException(
                        ApiError.INVALID_SERVER_RESPONSE,
                        "Failed to parse server response, exercise ID: ${exercise.id}, type: ${exercise.convertedType}, content: ${gson.toJson(it)}, error: ${e.message}, line: ${e.stackTrace[0].fileName}: ${e.stackTrace[0].lineNumber}"
                    )
                }
            }
        }!!.map { it!! }
    }

    // Uses the translation for the selected language when exactly one matches and it is not empty, otherwise the original list
    private fun getTranslatedList(originalList: List<Any?>?, translations: List<Any?>?) =
        (translations?.map { it as? LinkedTreeMap<String, Any> }?.singleOrNull { it?.get(languageKey) == (appPreferences.selectedLanguage.get()?.code ?: Language.French.code) }?.get(valueKey) as? List<Any>)
            ?.let { if (it.isEmpty()) originalList else it }
            ?: originalList
}
