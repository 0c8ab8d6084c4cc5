/*
 * Declares the three sides of the exercises series-list screen in a model-view-presenter split:
 * the screen's display callbacks, the model's data access and the presenter's lifecycle and
 * user-event handlers. The model exposes its stored state as read-only properties and its
 * asynchronous work as RxJava Single values. The presenter also extends SerieClickListener, so one
 * presenter object can receive item clicks from a list adapter as well as lifecycle and filter
 * events.
 */
package com.sollevia.tv5.alf.exercise.fragment.general

import com.sollevia.alf.enums.Language
import com.sollevia.alf.preferences.FilterQuery
import com.sollevia.alf.preferences.model.Sort
import com.sollevia.alf.series.model.Series
import com.sollevia.core.db.model.SavedSeries
import com.sollevia.core.mvp.BaseContract
import com.sollevia.tv5.alf.home.SerieClickListener
import com.sollevia.tv5.alf.level.Level
import com.sollevia.tv5.alf.series.model.api.AllSeriesResponse
import io.reactivex.Single

interface ExercisesContract {

    interface View : BaseContract.BaseView {

        fun onAvailableFiltersReceived()

        fun showSeriesProgress()

        fun hideSeriesProgress()

        fun failedToGetFilters()

        fun loadMore()

        fun showSerie(serieId: String)

        fun showVocabularySeries(seriesId: String)

        fun loadSortOptions(sortOptions: MutableList<String>)

        fun showFilters(query: FilterQuery?)

        fun showSeries()

        fun initializingState(isShow: Boolean)

        fun initView()

        fun initializeSeriesRecyclerView(series: List<Series>)

        fun showNoResultsMessage()

        fun displayResultsCount(count: Int)

        fun updateSeriesDownloadStatus(series: List<String>)

        /**
         * This overload updates a single series by id with an explicit flag, while the one above
         * takes only a list of ids.
         */
        fun updateSeriesDownloadStatus(id: String, isDownloaded: Boolean)

    }

    interface Model {
        val exercisesDisplayed: Boolean
        val sortOptions: Sort?
        val selectedLevel: Level?
        val lastQuery: FilterQuery?
        val selectedLanguage: Language
        /**
         * Emits Unit, so subscribers learn only whether loading the filters finished or failed,
         * not what was loaded.
         */
        fun getAvailableFilters(): Single<Unit>
        fun filterSeries(filterQuery: FilterQuery): Single<AllSeriesResponse>
        fun getSuccessfullyDownloadedSeries(): Single<List<SavedSeries>>
    }

    interface Presenter : BaseContract.BasePresenter, SerieClickListener {
        /**
         * The presenter exposes the last query as well, so the view can read it without going
         * through the model.
         */
        val lastQuery: FilterQuery?
        fun onCreateView()
        fun onViewCreated(filterQuery: FilterQuery?)
        fun onMoreSeriesRequested()
        fun onSortOptionSelected(option: String, vocabularyButtonVisibility: Boolean, adaptiveDisplay: Boolean, displayOnlyDownloadable: Boolean)
        /**
         * By default a request runs without the progress indicator and still sends the CleverTap
         * event; callers override either flag by name.
         */
        fun onSeriesRequested(query: FilterQuery, withProgress: Boolean = false, sendCleverTapEvent: Boolean = true)
        fun reloadDisplayedSeries(hasVocabulary: Boolean, isAdaptive: Boolean, isOnlyFull: Boolean)
        fun onFiltersButtonClicked()
        fun reloadDownloadableSeries(hasVocabulary: Boolean, isAdaptive: Boolean, isOnlyFull: Boolean)
        fun onResume()
        fun onPause()
    }

}
