/*
 * Loads TCF training questions or a full simulation into an in-memory question list, records the
 * user's answers on that list, and saves a finished test with per-skill percentages and one saved
 * answer per question. Model streams run through ioMain, and each subscription is stored against
 * the presenter. Results reach the view through displayExercises. currentQuestionList is the
 * shared state read by pickerItems, setAnswer, getAnswer and saving, so questions must be loaded
 * first. setSaveTest must run before saveTest because savedTest is lateinit.
 */
package com.sollevia.tv5.alf.tcf.tcfPager

import android.content.Context

import com.google.gson.Gson
import com.sollevia.alf.enums.Language
import com.sollevia.alf.exercise.ExerciceType
import com.sollevia.alf.tcf.model.File
import com.sollevia.alf.tcf.model.Question
import com.sollevia.analytics.atinternet.AtInternetTrackingService
import com.sollevia.core.db.model.SavedAnswer
import com.sollevia.core.db.model.SavedTest
import com.sollevia.core.exception.ApiError
import com.sollevia.core.extension.ioMain
import com.sollevia.core.extension.store
import com.sollevia.core.extension.Logger
import com.sollevia.core.presenter.BasePresenter
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.exercise.fragment.exerciseTcf.picker.QuestionAdapterItem
import com.sollevia.tv5.alf.exercise.media.MediaView
import com.sollevia.tv5.alf.media.MediaControlService
import com.sollevia.tv5.alf.tcf.TcfHomeModel

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

import kotlin.math.ceil

class ExerciseTcfPagerPresenter @Inject constructor(
    val atInternetTrackingService: AtInternetTrackingService,
    private val model: TcfHomeModel,
    private val gson: Gson,
    logger: Logger
) : BasePresenter<ExerciseTcfPagerActivityContract.View>(logger), ExerciseTcfPagerActivityContract.Presenter {

    /**
     * Filled by the init subscription; errors are ignored, so it stays empty if that stream fails.
     */
    var lastSavedAnswers = listOf<SavedAnswer>()
        private set
    lateinit var savedTest: SavedTest
        private set

    companion object {
        // Duration of a simulation, in milliseconds
        private const val ninetyMinutesInSeconds = 90 * 60 * 1000
        /**
         * Scales a correct-answer ratio to a 0..100 value in getPercentage.
         */
        private const val percentage = 100
    }

    @Inject
    lateinit var mediaControlService: MediaControlService

    var currentQuestionList = listOf<Question>()
        private set

    var simulationPlaylist = listOf<File>()
    /**
     * Set once the simulation playlist is handed to the media view, so that later calls do not
     * start it again.
     */
    var playlistHasStarted = false

    /**
     * Stays null until a simulation is displayed; getTimeLeft counts down from it.
     */
    var startedDate: Calendar? = null

    init {
        model.lastTestAnswers
            .ioMain()
            .subscribe(
                { lastSavedAnswers = it },
                { }
            )
            .store(this)
    }

    fun getTestAnswers(testId : Int) : List<SavedAnswer> {
        return model.getTestAnswers(testId)
    }

    fun loadQuestions(trainingId: String, type :String?) {
        view?.showProgress()
        model.getTrainingQuestion(trainingId, type)
            .ioMain()
            .subscribe(
                { responseResult ->
                    currentQuestionList = responseResult.questions
                    view?.displayExercises(currentQuestionList, type)
                    view?.hideProgress()
                },
                {
                    view?.showError(ApiError.INVALID_SERVER_RESPONSE)
                    view?.hideProgress()
                }
            )
            .store(this)
    }

    fun scrollToQuestion(position: Int) {
        view?.scrollToExercise(position)
    }

    val pickerItems: List<QuestionAdapterItem>
        get() = currentQuestionList.mapIndexed { index, question ->
            QuestionAdapterItem(index).apply {
                // A question counts as answered as soon as any selectedAnswer is set; a null id is
                // checked for a bookmark as an empty string.
                isAnswered = question.content.questions.selectedAnswer != null
                isBookmarked = isQuestionBookmarked(question.id ?: "")
            }
        }

    /**
     * Returns null for an out-of-range position instead of throwing.
     */
    fun getQuestion(position: Int): Question? = currentQuestionList.getOrNull(position)

    fun setAnswer(questionId: String?, answerId: Int) {
        // Questions without an id never match, even when questionId is null.
        currentQuestionList.firstOrNull {
            it.id != null && it.id == questionId
        }?.content?.questions?.apply {
            // Choosing the selected answer again clears it: with 2 selected, setAnswer(id, 2)
            // gives null and setAnswer(id, 3) gives 3.
            selectedAnswer = if (selectedAnswer == answerId) null else answerId
        }
    }

    fun getAnswer(questionId: String?) : Int? =
        currentQuestionList.firstOrNull {
            it.id != null && it.id == questionId
        }?.content?.questions?.selectedAnswer

    fun setSaveTest(id : String, type :String?, skill :String, serieNumber : Int?){
        savedTest = SavedTest().apply {
            api_id = id
            series_number = serieNumber
            this.type = type
            this.skill = skill
            date = Date()
            // Takes the list size at call time, so the questions must already be loaded.
            nb_question = currentQuestionList.size
        }
    }

     fun saveTest():Int?{
        // The percentages are computed first because each call also adds its correct count to
        // savedTest.score.
        savedTest.co_percentage = getPercentage(ExerciceType.CO)
        savedTest.ce_percentage = getPercentage(ExerciceType.CE)
        savedTest.sl_percentage = getPercentage(ExerciceType.SL)
        model.saveTest(savedTest)
        saveQuestion()
        return model.gatLastSavedTest().id
    }

    private fun saveQuestion() {
        // Reloads the stored test so that every answer gets the id assigned on save.
        savedTest = model.gatLastSavedTest()
        currentQuestionList.forEach {
            val question = it.content.questions
            SavedAnswer().apply {
                test_id = savedTest.id
                api_id = it.id
                media_url = it.medias?.firstOrNull()?.file
                // Positions are 1-based; indexOf returns the first equal element, so equal
                // questions share a position.
                question_pos = currentQuestionList.indexOf(it).plus(1)
                // Stores the whole question content as JSON, selection included.
                answer_data = gson.toJson(question)
                selected_answer = question.selectedAnswer
                model.saveQuestions(this)
            }
        }
    }

    private fun getPercentage(type: ExerciceType) :Int?{
        val filtredQuestion = currentQuestionList.filter{it.skill==type.name}
        // Returns null when the test has no question of this skill, leaving that percentage unset.
        if (filtredQuestion.isNullOrEmpty()) return null
        val questionSize = filtredQuestion.size
        // A question is correct when the index of its first "correct" response equals
        // selectedAnswer, so answers are response indices.
        val nbCorrectAnswers =  filtredQuestion.filter {it.content.questions.response?.indexOfFirst {it.type == "correct" } ==it.content.questions.selectedAnswer  }.size
        savedTest.score = savedTest.score?.plus(nbCorrectAnswers) ?: nbCorrectAnswers
        // With 7 correct out of 9, 7/9*100 = 77.8, which rounds up to 78.
        return ceil(nbCorrectAnswers.toDouble() / questionSize * percentage).toInt()
    }

    val language: Language
        get() = model.language

    override fun isQuestionBookmarked(questionId: String) = model.isQuestionBookmarked(questionId)

    override fun toggleQuestionBookmark(questionId: String): Boolean = model.toggleQuestionBookmark(questionId)


    fun loadLocalSimulation() {
        val localSimulation = model.localSimulation
        // The lists are cleared before the null check, so a fallback load starts from empty state.
        currentQuestionList = localSimulation?.questions ?: listOf()
        simulationPlaylist = localSimulation?.audioPlaylist ?: listOf()
        if (localSimulation == null) {
            loadSimulation()
            return
        }
        view?.displayExercises(currentQuestionList,null)
        // The countdown starts only once the local simulation is displayed.
        startedDate = Calendar.getInstance()

    }

    private fun loadSimulation() {
        view?.showProgress()
        model.loadTcfSimulation()
            .ioMain()
            .subscribe({ result ->
                result?.also {
                    currentQuestionList = result.questions
                    simulationPlaylist = result.audioPlaylist
                    startedDate = Calendar.getInstance()
                    view?.displayExercises(result.questions, null)
                }
                view?.hideProgress()

            }) { t: Throwable? ->
                view?.hideProgress()
            }
            .store(this)

    }

    fun initPlaylist(isSimulation: Boolean, exercisePosition: Int, mediaView: MediaView) {
        if (isSimulation) {
            // Only the first page starts the playlist, and only once.
            if (exercisePosition == 0 && !playlistHasStarted) {
                mediaView.initPlaylist(simulationPlaylist.map { it.file })
                playlistHasStarted = true
            }
        } else {
            // Training pages close the media view instead.
            mediaView.close()
        }
    }


    fun getTimeLeft(): Long {
        val startMillis: Long = startedDate?.timeInMillis ?: 0
        // With 10 minutes elapsed, the result is 5,400,000 − 600,000 = 4,800,000 ms. It becomes
        // negative after ninety minutes. With no startedDate, the start is taken as 0.
        return ninetyMinutesInSeconds - (Calendar.getInstance().timeInMillis - startMillis)
    }

    override fun onCreateView(
        isSimulation:Boolean,
        trainingNumber: Int?,
        position: Int,
        skill:String,
        context: Context
    ) {
        if(isSimulation){
            // Simulation tracking uses the loaded question's own skill and is skipped for an
            // out-of-range position. Training tracking uses the skill argument and a title
            // formatted with trainingNumber.
            getQuestion(position)?.also { atInternetTrackingService.tcfSimulationQuestion( position.toString(),it.skill ?: "") }
        }else{
            atInternetTrackingService.tcfTrainingQuestion( context.getString(R.string.tcf_training_series_title, trainingNumber),position.toString(),skill )
        }
    }
}
