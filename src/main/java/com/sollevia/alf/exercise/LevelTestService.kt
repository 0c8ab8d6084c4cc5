/*
 * Fetches the level test and its scoring bands from ApiClient, counts correct answers during a
 * session, and saves the final score and level to AppPreferences. As a singleton it shares the
 * cached test and the answer counter with every caller. The expected order is startTest, then
 * acceptAnswer for each correct answer, then getResultData to pick the band that matches the
 * count, and finally finishTest. getResultData must run before finishTest, because finishTest
 * resets the counter.
 */
package com.sollevia.alf.exercise

import com.sollevia.alf.exercise.model.data.LevelTestResult
import com.sollevia.alf.exercise.model.data.LevelTestResults
import com.sollevia.alf.exercise.model.data.LevelTestScore
import com.sollevia.alf.exercise.model.type.LevelTest
import com.sollevia.alf.exercise.model.type.LevelTestItem
import com.sollevia.core.exception.ApiError
import com.sollevia.core.exception.ApiException
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.tv5.alf.api.ApiClient
import com.sollevia.tv5.alf.exercise.ObjectParser
import com.sollevia.tv5.alf.level.Level
import org.joda.time.DateTime
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LevelTestService @Inject constructor(private val api: ApiClient,
                                           private val objectParser: ObjectParser,
                                           private val appPreferences: AppPreferences) {

    /**
     * Filled by getLevelTest and replaced only when forceRefresh forces a new fetch.
     */
    private var levelTest: LevelTest? = null
    /**
     * Number of answers accepted since the last startTest or finishTest.
     */
    private var correctAnswersCount: Int = 0

    /**
     * Returns an object representing a level test
     */
    fun getLevelTest(forceRefresh: Boolean = false): LevelTest {
        // Copied into a local so the null check smart-casts despite the mutable property.
        val cached = levelTest
        if (cached != null && !forceRefresh) {
            return cached
        } else {

            //API CALL
            val response = api.getLevelTest().execute();

            // handle response
            if (response != null && response.isSuccessful && response.body() != null) {

                // Null items are skipped, and any return value of parseLevelTest is discarded
                // before the test is cached.
                val test = response.body()!!
                //Parse items of level test
                test.items?.let { items ->
                    val levelTestItems : List<LevelTestItem> = items.filterNotNull()

                    for (levelTestItem in levelTestItems) {
                        objectParser.parseLevelTest(levelTestItem)
                    }
                }

                levelTest = test
                return test
            } else {
                // On a failed call or an empty body this throws and leaves the previous cache
                // untouched.
                throw ApiException(ApiError.INVALID_SERVER_RESPONSE)
            }

        }
    }

    /**
     * Returns an object representing the set of possible results of a level test
     */
    fun getLevelTestResults(): LevelTestResults?{

        //API CALL
        val response = api.getLevelTestResults().execute()

        // handle response
        if (response.isSuccessful) {

            // A successful response may still have a null body, which getResultData treats as no
            // result.
            return response.body()
        } else {

            throw ApiException(ApiError.INVALID_SERVER_RESPONSE)
        }
    }

    fun getResultData(): LevelTestResult? {

        val results = getLevelTestResults()

        var resultData: LevelTestResult? = null

        if(results != null && results.levelBlocks != null){
            for (levelTestResult in results.levelBlocks!!){
                // Bounds arrive as strings, so a missing or non-numeric bound skips the block.
                // Ranges are inclusive: a count of 12 against blocks 0–10 and 11–20 picks the
                // second, and if blocks overlap the last match wins.
                val minimum = levelTestResult?.scoreRange?.minimum?.toIntOrNull()
                val maximum = levelTestResult?.scoreRange?.maximum?.toIntOrNull()
                if(minimum != null && maximum != null){
                    if(correctAnswersCount >= minimum &&
                            correctAnswersCount <= maximum){
                        // levelTestResult is non-null here because minimum was derived from it.
                        resultData = LevelTestResult(results.header, levelTestResult!!, results.faq, results.evalang)
                    }

                }
            }
        }


        return resultData
   }

    fun finishTest(paramValue: Int) {

        // Saves paramValue, not the internal counter, stamped with the current time in
        // milliseconds.
        appPreferences.levelTestScore.save(LevelTestScore(paramValue, DateTime.now().millis))

        // If Level.find returns null, the saved level is left unchanged.
        Level.find(paramValue).let { selectedLevel ->
            selectedLevel?.let {
                appPreferences.selectedLevel.save(it)
            }
        }

        // Resetting here means a later getResultData call sees zero correct answers.
        correctAnswersCount = 0
    }

    fun startTest() {
        correctAnswersCount = 0
    }

    fun acceptAnswer() {
        correctAnswersCount ++
    }

}
