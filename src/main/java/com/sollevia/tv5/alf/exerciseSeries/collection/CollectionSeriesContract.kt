/*
 * Groups the view, presenter and model interfaces of a collection-series screen. The model
 * supplies the filtered collection as a Single, along with the selected level and language. The
 * view then receives that data through initialize, plus progress, filter, share and level updates.
 * The presenter is started with createView for a collection id and follows resume/pause.
 */
package com.sollevia.tv5.alf.exerciseSeries.collection

import com.sollevia.alf.enums.FilterType
import com.sollevia.alf.enums.Language
import com.sollevia.alf.preferences.FilterQuery
import com.sollevia.alf.series.model.api.FilterCollectionSeries
import com.sollevia.core.mvp.BaseContract
import com.sollevia.tv5.alf.level.Level
import io.reactivex.Single

class CollectionSeriesContract {
    interface View : BaseContract.BaseView {
        fun initialize(collectionObject: FilterCollectionSeries?, language: Language, level: Level)

        fun hideViewProgress()

        fun showViewProgress()

        fun showFilters(lastType: FilterType?, lastSelectedText: String)

        fun displayShareChooser(dataToShare: String)

        fun updateWithLevel(selectedLevel: Level)
    }

    interface Presenter : BaseContract.BasePresenter {
        fun createView(idCollection: String)

        fun openFilters()

        fun resume()

        fun pause()

        fun shareData()

        fun resetPageCounter()
    }

    interface Model {
        /**
         * Both arguments may be null; the filtered collection, or an error, arrives once through
         * the returned Single.
         */
        fun filterCollectionSeries(paramValue: String?, filter: FilterQuery?): Single<FilterCollectionSeries>

        fun getSelectedLevel(): Level?

        fun getSelectedLanguage(): Language
    }
}
