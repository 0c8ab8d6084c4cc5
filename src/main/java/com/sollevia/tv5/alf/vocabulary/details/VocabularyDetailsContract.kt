/*
 * Sets the contract between the model, presenter and view of the vocabulary set details screen.
 * The presenter asks the model for a series and its favourite state by id, then pushes the results
 * to the view as content or as a shown or hidden favourite icon.
 */
package com.sollevia.tv5.alf.vocabulary.details

import com.sollevia.alf.enums.Language
import com.sollevia.alf.vocabulary.api.VocabSeries
import com.sollevia.core.mvp.BaseContract

import io.reactivex.Single

interface VocabularyDetailsContract {

    interface Model : BaseContract.BaseModel {

        fun getWordsList(id: String): Single<VocabSeries>

        fun getCurrentLanguage(): Language

        fun getFavouriteState(id: String): Boolean

        /**
         * Returns the favourite state after the toggle: true when the id is now a favourite.
         */
        fun toggleFavourite(id: String): Boolean
    }

    interface Presenter : BaseContract.BasePresenter {

        fun getDetailsContent(id: String)

        fun getCurrentLanguage(): Language

        /**
         * Returns nothing; the result reaches the view through showFavourite or hideFavourite.
         */
        fun getFavouriteState(id: String)

        fun toggleFavouriteState(id: String)
    }

    interface View : BaseContract.BaseView {
        
        fun displayContent(content: VocabSeries)

        fun showFavourite()

        fun hideFavourite()
    }
}
