/*
 * Defines the model, view and presenter roles for the homework screen. The presenter takes
 * Homework entries from the activity and a class code for leaving. The model works with series id
 * strings, returns results as RxJava Singles and reports network state and downloaded series. The
 * view receives series lists flagged as expired or not, empty-state toggles, download changes and
 * the leave outcome.
 */
package com.sollevia.tv5.alf.profile.classes.homework

import com.sollevia.alf.api.responses.LeaveClassResponse
import com.sollevia.alf.classes.model.Homework
import com.sollevia.alf.enums.Language
import com.sollevia.alf.series.model.Series
import com.sollevia.core.db.model.SavedSeries
import com.sollevia.core.mvp.BaseContract
import io.reactivex.Single

interface HomeworkContract {
    interface Model {
        val selectedLanguage: Language

        fun getHomework(seriesIds: List<String>): Single<List<Series>>

        val isNetworkConnected: Boolean

        fun leaveClass(classCode: String): Single<LeaveClassResponse>
        val successfullyDownloadedSeries: Single<List<SavedSeries>>
    }

    interface View : BaseContract.BaseView {

        fun displayHomework(series: List<Series>, isExpired: Boolean)

        fun displayNoContentMessage()

        fun hideNoContentMessage()

        fun updateSeriesDownloadStatus(seriesIds: List<String>)

        fun afterClassQuit(errorMessage: String?)

        fun refreshHomework()

        /**
         * This overload changes one series to the given state, while the list overload receives
         * the full set of downloaded ids.
         */
        fun updateSeriesDownloadStatus(seriesId: String, downloaded: Boolean)

        fun showSeries(series: Series)

        fun goBack()
    }

    interface Presenter : BaseContract.BasePresenter {

        val selectedLanguage: Language

        fun getHomework(homework: List<Homework>)

        fun leaveClass(classCode: String)

        fun onCreate()

        fun onResume()

        fun onPause()

    }
}
