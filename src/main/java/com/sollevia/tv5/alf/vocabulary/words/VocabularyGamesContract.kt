/*
 * Declares the three roles of a vocabulary games screen: a View that only displays things, a
 * Presenter that the View calls, and a Model that supplies data. Most Presenter methods return
 * nothing and report back through View callbacks. Their Model counterparts return RxJava Single
 * results. isNetworkConnected and getCurrentLanguage are plain synchronous queries in both layers.
 */
package com.sollevia.tv5.alf.vocabulary.words

import com.sollevia.alf.enums.Language
import com.sollevia.alf.vocabulary.api.VocabWord
import com.sollevia.alf.vocabulary.model.LeitnerState
import com.sollevia.core.db.model.SavedLeitnerWord
import com.sollevia.core.mvp.BaseContract
import com.sollevia.tv5.alf.vocabulary.model.VocabularySet

import io.reactivex.Single

class VocabularyGamesContract {

    interface View : BaseContract.BaseView {
        fun setupMasteredToggleSection()
        fun setCurrentReviewState(isReview: Boolean)
        fun dispalyWordsCount(count: Map<LeitnerState, Int>)
        fun displayWordsList()
        fun displayReviewSelectedMessage()
        fun displayReviewUnselectedMessage()
    }

    interface Presenter : BaseContract.BasePresenter {
        fun getWordsCount(ids: List<String>)
        fun getMergedWords(words: List<VocabWord>)
        /**
         * The chosen word ids come back through the action callback, not through a return value.
         */
        fun getWordsForGame(useMasteredWords: Boolean, action: (List<String>) -> Unit)
        fun isNetworkConnected(): Boolean
        fun addWordsToReviews(vocabSet: VocabularySet)
        fun removeWordsFromReviews(vocabSet: VocabularySet)
        fun checkReview(vocabSet: VocabularySet)
        fun getCurrentLanguage(): Language
    }

    interface Model : BaseContract.BaseModel {
        fun isNetworkConnected(): Boolean
        fun getCurrentLanguage(): Language
        /**
         * Emits one count per LeitnerState for the given ids. This is the same map shape that
         * dispalyWordsCount accepts.
         */
        fun getWordsCount(ids: List<String>): Single<Map<LeitnerState, Int>>
        fun getWords(ids: List<String>): Single<List<SavedLeitnerWord>>
        fun addWordsToReviews(vocabSet: VocabularySet): Single<Unit>
        fun removeWordsFromReviews(vocabSet: VocabularySet): Single<Unit>
        fun checkReview(vocabSet: VocabularySet): Single<Boolean>
    }
}
