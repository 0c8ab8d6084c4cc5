/*
 * Declares the view, presenter and model roles for a screen that shows one theme collection of
 * exercise series. The presenter asks the model for a collection, then drives the view through
 * progress, result count and initialization. Level changes, filter and share buttons and series
 * clicks go from view to presenter and come back as view calls.
 */
package com.sollevia.tv5.alf.exerciseSeries.theme

import com.sollevia.alf.enums.FilterType
import com.sollevia.alf.enums.Language
import com.sollevia.alf.preferences.model.FilterItem
import com.sollevia.alf.series.model.Series
import com.sollevia.alf.series.model.api.FilterCollectionSeries
import com.sollevia.core.db.model.SavedSeries
import com.sollevia.core.mvp.BaseContract
import com.sollevia.tv5.alf.level.Level
import com.sollevia.tv5.alf.menuExercise.MenuExerciseContract
import io.reactivex.Single

class ThemeSeriesContract {

    interface View : BaseContract.BaseView {
        fun initialize(collectionObject: FilterCollectionSeries?, language: Language?, level: Level)
        fun showSerie(seriesId: String)
        fun displayResulCount(count: Int)
        fun updateWithLevel(selectedLevel: Level, idTheme: String)
        fun showFilters(lastType: FilterType?, lastSelectedText: String)
        fun displayShareChooser(dataToShare: String)
        fun showViewProgress()
        fun hideViewProgress()
    }

    /**
     * Besides its own actions, the presenter also receives series clicks through the
     * exercise-series click listener it extends.
     */
    interface Presenter : MenuExerciseContract.ExerciseSeriesClickListener, BaseContract.BasePresenter {
        fun onViewCreated(idCollection: String)
        fun resetPageCounter()
        fun onFiltersButtonClicked()
        fun onShareButtonClicked()
        fun onLevelSelected(level: Level, idTheme: String)
    }

    interface Model {
        val selectedLevel: Level?
        val selectedLanguage: Language?
        fun filterCollectionSeries(paramValue: String): Single<FilterCollectionSeries>
        fun updateSeriesStatus(series: List<Pair<FilterItem, List<Series>>>): Single<Unit>
        fun saveParcourSeriesOrder(parcourSeries: List<Pair<FilterItem, List<Series>>>)
        fun getSuccessfullyDownloadedSeries(): Single<List<SavedSeries>>
    }
}
