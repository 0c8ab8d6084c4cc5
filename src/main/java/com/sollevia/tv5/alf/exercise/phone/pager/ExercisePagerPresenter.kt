/*
 * Drives an exercise pager: it loads the series, tracks which exercise is shown, and saves all
 * exercise statuses before each move and on leaving for the summary. Statuses come from listeners
 * that exercise screens register by exercise id, with a default status for any exercise that has
 * no listener. When a save changes the series status, the changed series is held and posted once
 * as a SeriesStatusUpdatedEvent when the presenter is destroyed.
 */
package com.sollevia.tv5.alf.exercise.phone.pager

import com.sollevia.alf.account.AccountService
import com.sollevia.alf.enums.SeriesStatus
import com.sollevia.alf.exercise.model.type.BaseExercise
import com.sollevia.alf.series.model.ExerciseStatus
import com.sollevia.alf.series.model.Series
import com.sollevia.core.extension.ioMain
import com.sollevia.core.extension.store
import com.sollevia.core.extension.Logger
import com.sollevia.core.messages.SeriesStatusUpdatedEvent
import com.sollevia.core.presenter.BasePresenter
import com.sollevia.core.rx.DisposableStore
import com.sollevia.tv5.alf.exercise.media.video.IFrameVideoService
import com.sollevia.tv5.alf.media.MediaControlService

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

class ExercisePagerPresenter @Inject constructor(
        val eventBus: EventBus,
        val model: ExercisePagerModel,
        val accountService: AccountService,
        logger: Logger
) : BasePresenter<ExercisePagerContract.View>(logger), ExercisePagerContract.Presenter {

    private var series: Series? = null
    /**
     * Set only after a successful save changes the status. It is cleared once it has been posted
     * in destroy.
     */
    private var updateSeries: Series? = null
    private var exercises: List<BaseExercise> = emptyList()
    /**
     * Keyed by exercise id, so a second registration for the same id replaces the first.
     */
    private val exerciseListeners = HashMap<String, ExerciseMasterListener>()
    /**
     * Index into exercises. It starts at the first item and is kept within bounds by the
     * navigation checks.
     */
    private var currentlyDisplayedItem: Int = 0

    @Inject lateinit var iframeVideoService: IFrameVideoService
    @Inject lateinit var mediaControlService: MediaControlService

    override fun start(seriesId: String, initialExerciseId: String?) {
        view?.showProgress()
        model.getSeries(seriesId).ioMain().subscribe({
            series = it.first
            exercises = it.second
            view?.displayExercises(series?.id!!, exercises)
            initialExerciseId?.let { showExerciseById(initialExerciseId) }
        }, { error ->
            logger.error(error)
            handleThrowable(error)
        }).store(this as DisposableStore)
    }

    private fun showExerciseById(exerciseId: String) {
        // indexOfFirst gives -1 for an unknown id. The tracked position then falls back to 0.
        var index = exercises.indexOfFirst { it.id == exerciseId }
        currentlyDisplayedItem = if (index > -1) index else 0

        view?.scrollToExercise(index)
    }

    override fun navigateToPrevious() {
        // Saves before moving so the statuses of the page being left are kept. On the first page,
        // going back closes the view instead.
        if (currentlyDisplayedItem > 0) {
            saveState()
            currentlyDisplayedItem--
            mediaControlService.pauseCurrentMedia()
            view?.scrollToExercise(currentlyDisplayedItem)
        } else {
            view?.closeCurrentView()
        }
    }

    override fun navigateToNext() {
        // On the last page this does nothing, and no save happens.
        if (currentlyDisplayedItem < exercises.size - 1) {
            saveState()
            currentlyDisplayedItem++
            mediaControlService.pauseCurrentMedia()
            view?.scrollToExercise(currentlyDisplayedItem)
        }
    }

    override fun navigateToSummaryView() {
        val exerciseStatuses = getCurrentStatuses()
        // A null isValidated counts as not validated. An empty exercise list counts as finished.
        val isFinished = exerciseStatuses.all { it.isValidated == true }
        // Progress is shown only with a token, but it is hidden on success in either case.
        if (accountService.hasToken()) {
            view?.showProgress()
        }
        model.saveExerciseState(series?.id ?: "", exerciseStatuses, isFinished, series?.expirationDate
                ?: "").ioMain().subscribe({
            view?.hideProgress()
            exitToSummaryView()
            // The Finished status is stored only locally here; other screens learn of it through
            // the event posted in destroy.
            series?.let {
                if (isFinished) {
                    it.status = SeriesStatus.Finished
                    updateSeries = it
                }
            }
        }, { error ->
            handleThrowable(error)
            // Errors still leave for the summary, so the user is not stuck on a failed save.
            exitToSummaryView()
        }).store(this as DisposableStore)
    }

    override fun saveState() {
        val exerciseStatuses = getCurrentStatuses()
        // A series already Finished stays Finished. Otherwise, a successful save marks it
        // InProgress.
        val finished = series?.status == SeriesStatus.Finished
        model.saveExerciseState(series?.id ?: "", exerciseStatuses, finished, series?.expirationDate
                ?: "").ioMain().subscribe({
            series?.let {
                if(!finished) {
                    it.status = SeriesStatus.InProgress
                    updateSeries = it
                }
            }
        }, {
            error -> handleThrowable(error)
        }).store(this as DisposableStore)
    }

    /**
     * Exercises without a registered listener get a default status built from their id, so the id
     * must be non-null.
     */
    private fun getCurrentStatuses() = exercises.map { exercise ->
        exerciseListeners[exercise.id]?.exerciseStatus ?: ExerciseStatus(exercise.id!!, null, false, false, "")
    }

    private fun exitToSummaryView() {
        view?.exitToSummaryView(series?.id!!)
    }

    override fun registerMasterListener(exercise: BaseExercise, listener: ExerciseMasterListener) {
        exerciseListeners[exercise.id!!] = listener
    }

    /**
     * Null when the exercise list is empty or the index is out of range.
     */
    override val currentExercise: BaseExercise?
        get() = exercises.getOrNull(currentlyDisplayedItem)

    override fun onResume() {
        iframeVideoService.loadVideo()
    }

    /**
     * The pending status change is posted after the base cleanup and the listener clear, and at
     * most once.
     */
    override fun destroy() {
        super.destroy()
        exerciseListeners.clear()
        updateSeries?.let {
            eventBus.post(SeriesStatusUpdatedEvent(it))
            updateSeries = null
        }
    }
}
