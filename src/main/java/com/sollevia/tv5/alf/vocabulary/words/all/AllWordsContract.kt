/*
 * Declares the View, Presenter and Model roles of the all-words screen. Words and review actions
 * pass from the view through the presenter to the model, which returns Singles. Results come back
 * to the view as adapter items and review flags.
 */
package com.sollevia.tv5.alf.vocabulary.words.all

import com.sollevia.alf.enums.Language
import com.sollevia.alf.vocabulary.api.VocabWord
import com.sollevia.core.db.model.SavedLeitnerWord
import com.sollevia.core.mvp.BaseContract
import com.sollevia.tv5.alf.vocabulary.model.VocabularySet
import com.sollevia.tv5.alf.vocabulary.words.WordsListAdapterItem
import io.reactivex.Single

class AllWordsContract {

    /**
     * AllWordsActivity implements this interface. The lists and review messages are delivered
     * through it.
     */
    interface View : BaseContract.BaseView {

        fun displayWordsList(activeWords: List<WordsListAdapterItem>, archivedWords: List<WordsListAdapterItem>)

        fun setCurrentReviewState(isReview: Boolean)

        fun displayReviewSelectedMessage()

        fun displayReviewUnselectedMessage()

    }

    interface Presenter : BaseContract.BasePresenter {

        /**
         * Takes whole VocabWord objects, while Model.getWords takes only a list of String ids.
         */
        fun getWords(words: List<VocabWord>)

        fun getCurrentLanguage(): Language

        fun addWordsToReviews(vocabSet: VocabularySet)

        fun removeWordsFromReviews(vocabSet: VocabularySet)

        /**
         * Asks whether the given set is already in reviews.
         */
        fun checkReview(vocabSet: VocabularySet)
    }

    interface Model : BaseContract.BaseModel {

        fun getCurrentLanguage(): Language

        fun getWords(ids: List<String>): Single<List<SavedLeitnerWord>>

        fun addWordsToReviews(vocabSet: VocabularySet): Single<Unit>

        fun removeWordsFromReviews(vocabSet: VocabularySet): Single<Unit>

        /**
         * Emits true when the set is in reviews.
         */
        fun checkReview(vocabSet: VocabularySet): Single<Boolean>
    }
}
