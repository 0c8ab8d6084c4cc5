/*
 * Declares the view, presenter and model roles of the TCF home screen, each extending its base
 * contract. The presenter loads trainings, answers connectivity and simulation-availability
 * queries, and follows pause/resume. The view shows or hides sections, enables or disables buttons
 * and menu tags, and displays dashboard results, training items and the simulation download
 * status. The model exposes the current language, the locally stored training list and question
 * bookmarks, and fetches training from the API as a single-value Rx stream.
 */
package com.sollevia.tv5.alf.tcf

import com.sollevia.alf.enums.Language
import com.sollevia.alf.tcf.model.TcfResults
import com.sollevia.alf.tcf.model.TcfSimulationResults
import com.sollevia.alf.tcf.model.TcfTrainingResponse
import com.sollevia.alf.tcf.model.TcfTrainingResponseWrapper
import com.sollevia.alf.tcf.model.TcfTrainingResponses
import com.sollevia.core.db.model.SavedSimulation
import com.sollevia.core.mvp.BaseContract

import io.reactivex.Single

interface TcfHomeContract {

    interface View : BaseContract.BaseView {
        fun displaySections()
        /**
         * The flag reports whether a simulation is already downloaded, so the view can choose what
         * stays reachable.
         */
        fun hideSections(isSimulationDownloaded: Boolean)

        fun displayDashboard(results: TcfResults)

        fun displayTrainingItems(trainingListThreeItems: List<TcfTrainingResponse>?)

        fun disableButtons(isSimulationDownloaded: Boolean)

        fun enableButtons()
        fun disableMenuTags()
        fun enableMenuTags()
        /**
         * savedSimulation is null when nothing has been saved locally.
         */
        fun updateDownloadStatus(
            simulationResults: TcfSimulationResults,
            savedSimulation: SavedSimulation?
        )

    }

    interface Presenter : BaseContract.BasePresenter {
        fun loadTrainings()
        fun isSimulationAvailable(): Boolean
        fun isConnected(): Boolean
        fun onPause()
        fun onResume()
        fun getLanguage(): Language
    }

    interface Model : BaseContract.BaseModel {
        //local
        val language: Language
        val training: TcfTrainingResponses
        fun getTrainingById(id: String?): TcfTrainingResponse?
        fun saveTraining(training: TcfTrainingResponses)
        fun isQuestionBookmarked(questionId: String): Boolean
        /**
         * In TcfHomeModel, returns the new state: true when the question has just become
         * bookmarked.
         */
        fun toggleQuestionBookmark(questionId: String): Boolean
        //api

        fun loadTcfTraining(): Single<TcfTrainingResponseWrapper>
    }
}
