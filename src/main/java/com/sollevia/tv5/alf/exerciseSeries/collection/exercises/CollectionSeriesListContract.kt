/*
 * Declares the MVP contract for the collection series list as three interfaces. The View renders
 * pages of series, result counts, level choices and two kinds of progress indicator. The Presenter
 * takes lifecycle events, level selections, paging requests, sort and filter choices and series
 * clicks. The Model exposes the stored language, level, sort options, last filter query and the
 * exercises-displayed flag. Only the signatures are fixed here, so any change must be mirrored in
 * every implementation.
 */
package com.sollevia.tv5.alf.exerciseSeries.collection.exercises

import android.content.Context
import android.widget.ProgressBar
import com.sollevia.alf.enums.Language
import com.sollevia.alf.preferences.FilterQuery
import com.sollevia.alf.preferences.model.Sort
import com.sollevia.alf.series.model.Series
import com.sollevia.core.mvp.BaseContract
import com.sollevia.tv5.alf.exercise.fragment.general.ExercisesSerieAdapter
import com.sollevia.tv5.alf.home.SerieClickListener
import com.sollevia.tv5.alf.level.Level

interface CollectionSeriesListContract {

    interface View : BaseContract.BaseView {
        /**
         * isFilteredData defaults to false, so callers that pass only the list and count are
         * treated as showing unfiltered data.
         */
        fun setupContent(series: MutableList<Series>, itemCount: Int, isFilteredData:Boolean = false)

        /**
         *cette méthode est utilisée pour charger plus de séries lorsque le scroller atteint la fin de la liste
         */
        fun loadMore()
        fun showLoadMoreProgress()
        fun hideLoadMoreProgress()
        fun displayResulCount(count: Int)
        fun showSerie(seriesId: String)
        /**
         * isMoreSeriesRequested tells the view whether this batch comes from a paging request
         * rather than a fresh load.
         */
        fun showSeries(loadedSeries: MutableList<Series>,isMoreSeriesRequested: Boolean)
        fun updateWithLevel(context: Context, levels: List<Level>, selectedLevel: Level)
        fun showSeriesProgress()
        fun hideSeriesProgress()
        fun updateUi()
    }

    interface Presenter : BaseContract.BasePresenter, SerieClickListener {
        fun onLevelSelected(context: Context, level: Level)
        fun onViewCreated(filterQuery: FilterQuery?)
        /**
         * Receives the adapter and progress bar directly, so the paging request can act on those
         * widgets without going back through View.
         */
        fun onMoreSeriesRequested(adapter: ExercisesSerieAdapter, progressBar: ProgressBar,filterQuery: FilterQuery?)
        /**
         * All three arguments are nullable, and totalElement falls back to 0 when omitted.
         */
        fun onCreateView(loadedSeries: List<Series>?, baseLevelName: String?,  totalElement: Int? = 0)
        fun getLastQuery(): FilterQuery?
        fun onSortOptionSelected(selectedSort: String, displayCompleted: Boolean,isPublishDate: Boolean,displayFlash: Boolean)
        fun reloadDownloadableSeries(displayCompleted: Boolean,isPublishDate: Boolean,displayFlash: Boolean)
    }

    interface Model {
        fun getSelectedLanguage(): Language
        /**
         * Nullable because the level service may have no level selected yet.
         */
        fun getSelectedLevel(): Level?
        fun getSortOptions(): Sort?
        fun getLastQuery(): FilterQuery?
        fun getExercisesDisplayed() : Boolean
  
    }

}
