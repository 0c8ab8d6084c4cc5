/*
 * Defines the favourite vocabulary screen's view, presenter and model roles. The presenter loads
 * the series and deletes them by string keys. The model supplies the series as a Single and
 * reports the selected language.
 */
package com.sollevia.tv5.alf.profile.favourites.vocabulary

import com.sollevia.alf.enums.Language
import com.sollevia.alf.vocabulary.api.VocabSeries
import com.sollevia.core.mvp.BaseContract
import io.reactivex.Single

interface FavouriteVocabularyContract {
    interface View : BaseContract.BaseView {
        fun showFavouriteSeries(series: List<VocabSeries>)
        fun onCheckedItemsDeleted()
    }

    interface Presenter : BaseContract.BasePresenter {
        fun loadFavouriteSeries()
        fun deleteFavouritSeries(series: Collection<String>)
        fun getSelectedLanguage(): Language
    }

    interface Model {
        fun getSeries(): Single<List<VocabSeries>>
        /**
         * Unlike getSeries, this returns nothing, so callers get no completion or error signal to
         * wait for.
         */
        fun deleteSeries(series: Collection<String>)
        fun getSelectedLanguage(): Language
    }
}
