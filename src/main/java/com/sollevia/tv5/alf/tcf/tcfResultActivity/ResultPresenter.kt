/*
 * Shows the outcome of a TCF training series or simulation. It reads the test, score and answers
 * from ResultModel and decides whether to show the offline notice and enable the restart button.
 * onViewResumed loads the saved simulation status asynchronously and then registers connectivity
 * callbacks. Both paths lead to onConnectionChanged, which recomputes the view state from the
 * network status and the three flags below. initData sets two of those flags, and onViewPaused
 * removes the same callbacks.
 */
package com.sollevia.tv5.alf.tcf.tcfResultActivity

import android.text.SpannableStringBuilder

import com.sollevia.alf.exercise.ExerciceType
import com.sollevia.analytics.atinternet.AtInternetTrackingService
import com.sollevia.core.db.model.SavedAnswer
import com.sollevia.core.db.model.SavedSimulationStatus
import com.sollevia.core.db.model.SavedTest
import com.sollevia.core.extension.Logger
import com.sollevia.core.extension.ioMain
import com.sollevia.core.extension.store
import com.sollevia.core.presenter.BasePresenter
import com.sollevia.tv5.alf.exercise.fragment.exerciseTcf.picker.QuestionAdapterItem

import javax.inject.Inject

class ResultPresenter @Inject constructor(val atInternetTrackingService: AtInternetTrackingService,
                                          private var model: ResultModel,
                                          logger: Logger) : BasePresenter<TcfResultActivityContract.View>(logger),
    TcfResultActivityContract.Presenter {

    /**
     * Only initData sets isSimulation and isFromHistory, and only the saved-simulation load sets
     * isSimulationDownloaded.
     */
    var isSimulation = false
        private set

    var isSimulationDownloaded = false
        private set

    var isFromHistory = false
        private set

    override fun onViewResumed() {
        model.getSavedSimulation().ioMain()
            .subscribe(
                {
                    // Counts as downloaded only when the stored status equals the SUCCESS mapping.
                    // The view is first updated once this load completes; if it fails, only later
                    // connectivity events update it.
                    isSimulationDownloaded = it.status == SavedSimulationStatus.SUCCESS.dbMapping
                    onConnectionChanged()
                },
                {/* Errors are ignored */ }
            ).store(this)
        // The same handler fills both callback slots, so either event recomputes the whole offline
        // and restart state.
        model.registerConnectionCallbacks(
            ::onConnectionChanged,
            ::onConnectionChanged)
    }

    override fun onViewPaused() {
        // Unregisters with references to the same handler that was registered.
        model.unregisterConnectionCallbacks(
            ::onConnectionChanged,
            ::onConnectionChanged)
    }

    private fun onConnectionChanged() {
        val isConnected = model.isNetworkConnected()
        if (shouldDisplayOfflineInfo(isConnected, isSimulationDownloaded, isSimulation, isFromHistory)) {
            view?.showOfflineInfoSection()
        } else view?.hideOfflineInfoSection()

        if (canRestartTest(isConnected, isSimulationDownloaded, isSimulation)) {
            view?.enableRestartButton()
        } else view?.disableRestartButton()
    }

    private fun canRestartTest(isNetworkConnected: Boolean,
                               isSimulationDownloaded: Boolean,
                               isSimulation: Boolean
    ): Boolean {
        // The button is disabled only when offline and either nothing is downloaded or the result
        // is not a simulation. For example, offline with a download for a training series gives
        // false, while the same case for a simulation gives true.
        return when {
            !isNetworkConnected && !isSimulationDownloaded -> false
            isNetworkConnected || !isSimulationDownloaded || isSimulation -> true
            else -> false
        }
    }

    override fun onResultQuestionClicked(position: Int) {
        // A tapped question opens the test at that position, unless the offline notice applies.
        if (shouldDisplayOfflineInfo(model.isNetworkConnected(),
                isSimulationDownloaded,
                isSimulation,
                isFromHistory)
        ) {
            view?.displayOfflineMessage()
        } else
            view?.startTest(test, position, true)
    }

    private fun shouldDisplayOfflineInfo(isNetworkConnected: Boolean,
                                         isSimulationDownloaded: Boolean,
                                         isSimulation: Boolean,
                                         isFromHistory: Boolean
    ): Boolean {
        // Offline training results always show the notice, and a simulation opened from history
        // shows it even when online. An offline simulation with a download, not opened from
        // history, hides it.
        return when {
            !isNetworkConnected && !isSimulationDownloaded -> true
            !isNetworkConnected && isSimulationDownloaded && !isSimulation -> true
            isSimulation && !isFromHistory && !isNetworkConnected && isSimulationDownloaded -> false
            isSimulation && isFromHistory -> true
            else -> false
        }
    }

    fun initData(id: Int, isSimulation: Boolean, isFromHistory: Boolean) {
        model.initData(id)
        this.isSimulation = isSimulation
        this.isFromHistory = isFromHistory
    }

    val test: SavedTest
        get() = model.getTest()

    val score: String
        get() = model.getScore().toString()

    val numberOfQuestion: String
        get() = model.getNumberOfQuestion().toString()

    fun getSkillText(skill: ExerciceType) = model.getSkillText(skill)

    /**
     * A null score is treated as 0.
     */
    fun getResultText(test: SavedTest): SpannableStringBuilder = model.getResultText(test.skill, test.score ?: 0)

    /**
     * For example, a model value of 75 gives "75%".
     */
    fun getResultPercent(type: ExerciceType) = "${model.getScorePercent(type)}%"

    fun getResults() {
        model.getResults()
    }

    fun getWrongAnswer() = model.getWrongAnswer().toAdapterItems()

    fun getAllAnswer() = model.getAnswer().toAdapterItems()

    /**
     * Answers without question_pos are dropped, and a null list gives an empty list. A missing
     * api_id is checked as an empty string.
     */
    private fun List<SavedAnswer>?.toAdapterItems() = this
        ?.filter { it.question_pos != null }
        ?.map { savedAnswer ->
            QuestionAdapterItem(savedAnswer.question_pos!!)
                .apply {
                    this.isCorrectlyAnswered = savedAnswer.isCorrectAnswer
                    this.isBookmarked = model.isQuestionBookmarked(savedAnswer.api_id ?: "")
                }
        }
        ?: emptyList()

    override fun onViewCreated() {
        if (isSimulation) {
            atInternetTrackingService.tcfSimulationResult()
        } else {
            // The training tracking label is built from the series number. Nothing is sent when
            // series_number is null.
            test.series_number?.let {
                atInternetTrackingService.tcfTrainingResult("serie_d_entrainement_n_$it")
            }
        }

    }
}
