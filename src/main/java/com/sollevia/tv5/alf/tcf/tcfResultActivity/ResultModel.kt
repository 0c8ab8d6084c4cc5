/*
 * Loads a saved test and its answers by id, then turns them into scores, per-skill comments and a
 * styled result text for the result screen. initData must run before the other getters, or they
 * read an empty SavedTest and an empty answer list. getResults must run before getSkillText and
 * getResultText, which return empty output while results is null. getWrongAnswer also flags
 * correct answers on the shared SavedAnswer objects as it scans them. Simulation lookup, bookmark
 * checks and connection callbacks go straight to the repository, preferences and NetworkService.
 */
package com.sollevia.tv5.alf.tcf.tcfResultActivity

import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan

import com.google.gson.Gson
import com.sollevia.alf.exercise.ExerciceType
import com.sollevia.alf.tcf.model.TcfResults
import com.sollevia.core.db.SavedAnswerRepository
import com.sollevia.core.db.SavedSimulationRepository
import com.sollevia.core.db.SavedTestRepository
import com.sollevia.core.db.model.SavedAnswer
import com.sollevia.core.db.model.SavedSimulation
import com.sollevia.core.db.model.SavedTest
import com.sollevia.core.extension.Logger
import com.sollevia.core.model.BaseModel
import com.sollevia.core.network.NetworkService
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.tv5.alf.service.TcfPreferences

import io.reactivex.Single

import javax.inject.Inject

import kotlin.math.ceil

class ResultModel @Inject constructor(
    private val savedTestRepository: SavedTestRepository,
    private val savedAnswerRepository: SavedAnswerRepository,
    private val savedSimulationRepository: SavedSimulationRepository,
    private val preferences: AppPreferences,
    private val networkService: NetworkService,
    private val tcfPreferences: TcfPreferences,
    private val gson: Gson,
    private val logger: Logger,
) : BaseModel(), TcfResultActivityContract.Model {

    private var results: TcfResults? = null
    private var savedTest = SavedTest()
    private var savedAnswer: List<SavedAnswer> = listOf()

    fun initData(id: Int) {
        savedAnswer = savedAnswerRepository.getAnswerByTestId(id)
        savedTest = savedTestRepository.getSavedTestById(id)
    }

    fun getTest(): SavedTest {
        return savedTest
    }

    fun getAnswer(): List<SavedAnswer> {
        return savedAnswer
    }

    fun getScore(): Int {
        return savedTest.score ?: 0
    }

    fun getNumberOfQuestion(): Int {
        return savedAnswer.size
    }

    fun getResults() {
        results = tcfPreferences.testResults.get()
    }

    /**
     * CO, CE and SL read the stored percentage, with 0 when it is missing. Any other type,
     * including null, gives the score over the answer count, rounded up: 7 of 9 gives 77.78, so
     * 78.
     */
    fun getScorePercent(type: ExerciceType? = null): Int {
        return when(type) {
            ExerciceType.CO -> savedTest.co_percentage ?: 0
            ExerciceType.CE -> savedTest.ce_percentage ?: 0
            ExerciceType.SL -> savedTest.sl_percentage ?: 0
            else -> ceil(
                ((getScore().toDouble() / getNumberOfQuestion()) * 100)
            ).toInt()
        }
    }

    /**
     * Keeps result entries for the saved test's type, then those for this skill. Returns the
     * second comment value of the first match, or an empty string when results are not loaded or
     * nothing matches.
     */
    fun getSkillText(type: ExerciceType): String {
        val results =  results?.results?.filter { it.type == savedTest.type }
        val skillResults = results?.filter { it.skill == type.name }
        if(skillResults != null && skillResults.isNotEmpty()) {
            return skillResults.first().comment.value[1].value ?: ""
        }
        return ""
    }

    /**
     * Sorts ascending by scoreMinimum, with null or unparsable minimums first, then takes the last
     * entry for the skill whose minimum, with 0 for a missing one, is not above score. With
     * minimums 0, 40 and 70 and a score of 55, the entry at 40 is chosen.
     */
    fun getResultText(skill: String?, score: Int): SpannableStringBuilder {
        val result =  results?.results?.sortedBy { it.scoreMinimum?.toIntOrNull() }
            ?.lastOrNull() { it.skill == skill && (it.scoreMinimum?.toIntOrNull() ?: 0) <= score }
        val sb = SpannableStringBuilder()
        result?.comment?.value?.forEach {

            // The start is taken before appending, so each span covers only this segment. Only the
            // first style entry is applied, and styles other than bold or italic leave the text
            // plain.
            val start = sb.length
            sb.append(it.value?.replace("@tcf_score", getScorePercent().toString()))
            if(!it.style.isNullOrEmpty()) {
                when (it.style[0]) {
                    "bold" -> {
                        sb.setSpan(
                            StyleSpan(Typeface.BOLD),
                            start,
                            sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    "italic" -> {
                        sb.setSpan(
                            StyleSpan(Typeface.ITALIC),
                            start,
                            sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
        }
        return sb
    }

    /**
     * An answer with no selection counts as wrong, and so does one whose selected response has
     * type "incorrect". Every other answer, including one whose selection has no response entry,
     * is marked correct in place.
     */
    fun getWrongAnswer(): List<SavedAnswer> {
        val wrongAnswer = mutableListOf<SavedAnswer>()
        for(answer in savedAnswer) {
            val selectedAnswer = answer.selected_answer
            if(selectedAnswer != null ) {

                val data = answer.getAnswerData(gson=gson)
                if(data.response?.get(selectedAnswer)?.type == "incorrect") {
                    wrongAnswer.add(answer)
                } else {
                    answer.isCorrectAnswer = true
                }

            } else {
                wrongAnswer.add(answer)
            }
        }
        return wrongAnswer
    }

    /**
     * Emits an empty SavedSimulation when none is stored, so subscribers get a value unless the
     * lookup throws. In that case the error is logged and passed on through tryOnError.
     */
    override fun getSavedSimulation(): Single<SavedSimulation> {
        return Single.create { emitter ->
            try {
                val simulation= savedSimulationRepository.getSimulation()
                if(simulation != null) {
                    emitter.onSuccess(simulation)
                } else {
                    emitter.onSuccess(SavedSimulation())
                }
            }catch (e: Exception) {
                logger.error(e)
                emitter.tryOnError(e)
            }
        }
    }

    override fun isQuestionBookmarked(questionId: String): Boolean {
        // A missing list counts as no bookmarks.
        val bookmarkedList = preferences.bookmarkedTrainingQuestionsList.get()
        return if (bookmarkedList != null) {
            bookmarkedList.contains(questionId)
        } else false
    }

    /**
     * Both callbacks go to networkService.receiver, and unregisterConnectionCallbacks removes them
     * from the same receiver.
     */
    override fun registerConnectionCallbacks(
        connected: () -> Unit,
        disconnected: () -> Unit
    ) {
        networkService.receiver.registerConnected(connected)
        networkService.receiver.registerDisconnected(disconnected)
    }

    override fun unregisterConnectionCallbacks(
        connected: () -> Unit,
        disconnected: () -> Unit
    ) {
        networkService.receiver.unregisterConnected(connected)
        networkService.receiver.unregisterDisconnected(disconnected)
    }

    override fun isNetworkConnected(): Boolean {
        return networkService.isConnected()
    }
}
