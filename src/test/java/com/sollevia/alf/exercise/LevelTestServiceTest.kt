/*
 * Checks the level test service against canned API replies. The test is fetched once and cached,
 * its answers are parsed, and the result block is chosen by the number of accepted answers within
 * each block's score range. Finishing the test stores the level and the score in preferences.
 */
package com.sollevia.alf.exercise

import com.google.gson.Gson
import com.sollevia.core.Config
import com.sollevia.core.extension.Logger
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.tv5.alf.exercise.FakeApi
import com.sollevia.tv5.alf.exercise.ObjectParser
import com.sollevia.tv5.alf.level.Level
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LevelTestServiceTest {

    private val gson = Gson()
    private val preferences = AppPreferences(RuntimeEnvironment.getApplication(), gson, Logger(Config(false, "http://localhost/")))

    private val api = FakeApi(mapOf(
        "level-test" to """{"items":[{"id":"q1","content":{"questions_responses":[{
            "question":[{"type":"text","value":"Bonjour ?","style":[]}],
            "response":[{"type":"correct","text":[{"type":"text","value":"oui","style":[]}]}]}]}}]}""",
        "level-test-results" to """{"level_blocks":[
            {"score_range":{"minimum":"0","maximum":"2"},"image":"a1"},
            {"score_range":{"minimum":"3","maximum":"5"},"image":"b1"}]}"""
    ))
    /**
     * The service, its parser and this test share one AppPreferences, so the level stored by
     * finishTest can be read back here.
     */
    private val service = LevelTestService(api.client, ObjectParser(gson, preferences), preferences)

    @Test
    fun testIsFetchedOnceAndParsed_resultBlockFollowsCorrectAnswers_finishSavesLevel() {
        val test = service.getLevelTest(true)
        // The call without the argument returns the same object and makes no second request.
        assertSame(test, service.getLevelTest())
        assertEquals(1, api.requests)
        assertNotNull(test.items!!.single().content!!.questionResponses!!.single()!!.parsedResponse)

        service.startTest()
        repeat(3) { service.acceptAnswer() }
        // Three accepted answers fall in the 3 to 5 range, which selects the b1 block.
        assertEquals("b1", service.getResultData()!!.levelBlock.image)

        service.finishTest(373)
        assertEquals(Level.B1, preferences.selectedLevel.get())
        assertEquals(373, preferences.levelTestScore.get()!!.level)
        // The count starts again from zero after a finished test.
        assertEquals("a1", service.getResultData()!!.levelBlock.image)
    }
}
