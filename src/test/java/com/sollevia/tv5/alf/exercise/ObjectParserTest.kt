/*
 * Runs exercise JSON through ExerciseService and ObjectParser, with FakeApi serving each payload,
 * and checks the parsed objects. It covers translations chosen by the saved language, answers
 * typed by their type field, and a malformed object turned into an ApiException. Each test builds
 * a new service, with English saved in AppPreferences.
 */
package com.sollevia.tv5.alf.exercise

import com.google.gson.Gson
import com.sollevia.alf.enums.Language
import com.sollevia.alf.exercise.model.`object`.CorrectAnswer
import com.sollevia.alf.exercise.model.`object`.ExerciseQuestionText
import com.sollevia.alf.exercise.model.`object`.IncorrectAnswerEx9
import com.sollevia.alf.exercise.model.`object`.Text
import com.sollevia.core.Config
import com.sollevia.core.exception.ApiError
import com.sollevia.core.exception.ApiException
import com.sollevia.core.extension.Logger
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.tv5.alf.exercise.model.type.Exercise1
import com.sollevia.tv5.alf.exercise.model.type.Exercise3
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Robolectric supplies the Application that AppPreferences needs.
 */
@RunWith(RobolectricTestRunner::class)
class ObjectParserTest {

    /**
     * The value is pasted in unescaped, so it must not contain quotes or backslashes. The empty
     * style list is the field the broken payload below leaves out.
     */
    private fun text(value: String) = """{"type":"text","value":"$value","style":[]}"""

    private fun service(vararg exercises: Pair<String, String>): ExerciseService {
        val gson = Gson()
        val logger = Logger(Config(false, "http://localhost/"))
        val preferences = AppPreferences(RuntimeEnvironment.getApplication(), gson, logger)
        // Saved before parsing because the exercise 1 test expects the "en" translation, even
        // though "de" is listed first.
        preferences.selectedLanguage.save(Language.English)
        // Each pair becomes the key "exercises/<id>", so the service's request for an id must end
        // in that path or FakeApi throws.
        val api = FakeApi(exercises.associate { "exercises/${it.first}" to it.second }).client
        return ExerciseService(api, gson, ObjectParser(gson, preferences), logger)
    }

    @Test
    fun exercise1_questionIsTranslatedAndAnswersTyped() {
        val json = """{"id":"1","type":"exercice_qcm","content":{"questions_responses":[{
            "question":[${text("Question")}],
            "question_translations":[{"lg":"de","value":[${text("Frage")}]},{"lg":"en","value":[${text("Question EN")}]}],
            "response":[{"type":"correct","text":[${text("oui")}]},{"type":"incorrect","text":[${text("non")}]}]}]}}"""

        val exercise = service("1" to json).getExerciseById("1") as Exercise1

        val question = exercise.content!!.questionResponses!!.single()!!
        assertEquals("Question EN", (question.questionParsed!!.single() as ExerciseQuestionText).text)
        // Destructuring takes the first two parsed responses, which must keep the JSON order:
        // correct, then incorrect.
        val (correct, incorrect) = question.parsedResponse!!
        assertEquals("oui", ((correct as CorrectAnswer).items.single() as Text).text)
        assertEquals("non", ((incorrect as IncorrectAnswerEx9).items.single() as Text).text)
    }

    @Test
    fun exercise3_eachItemTakesTranslationAtItsIndex_andMalformedObjectIsInvalidResponse() {
        // Two items but only one translation list. Item 0 takes "apple" from index 0; item 1 finds
        // nothing at index 1 and keeps "poire".
        val json = """{"id":"3","type":"exercice_gdc","content":{"questions_responses":[{
            "question":[${text("Fruits")}],
            "response":[[${text("pomme")}],[${text("poire")}]],
            "response_translations":[[{"lg":"en","value":[${text("apple")}]}]]}]}}"""
        val broken = """{"id":"7","type":"exercice_tat_md","text":[{"type":"text","value":"no style"}]}"""
        val service = service("3" to json, "7" to broken)

        val category = (service.getExerciseById("3") as Exercise3).content!!.questionResponses!!.single()
        // Without question_translations the question stays a Text, while both items, translated or
        // not, come back as ExerciseQuestionText.
        assertEquals("Fruits", (category.questionParsed!!.single() as Text).text)
        assertEquals(listOf("apple", "poire"), category.parsedResponse!!.map { (it.single() as ExerciseQuestionText).text })

        try {
            service.getExerciseById("7")
            // fail throws an AssertionError, which the ApiException catch below does not swallow.
            fail("a text object without style must not parse")
        } catch (e: ApiException) {
            assertEquals(ApiError.INVALID_SERVER_RESPONSE, e.apiError)
            // The message must name the failing exercise id.
            assertTrue(e.message!!.contains("exercise ID: 7"))
        }
    }
}
