/*
 * Splits the flashcard pager screen into three parts. A view shows cards and Leitner actions, and
 * a presenter reacts to know and don't-know answers, word state changes and training caching. A
 * model loads data and talks to the Leitner and cache services. Model loading and update calls
 * return RxJava Single values, while cache access is synchronous.
 */
package com.sollevia.tv5.alf.exercise.fragment.flashcards.pager

import com.sollevia.alf.series.model.Series
import com.sollevia.alf.vocabulary.api.VocabWordItem
import com.sollevia.core.mvp.BaseContract
import com.sollevia.core.utils.GameWordsDistributor
import com.sollevia.tv5.alf.exercise.fragment.flashcards.enums.WordState
import com.sollevia.tv5.alf.vocabulary.model.FlashcardCache
import com.sollevia.tv5.alf.vocabulary.model.FlashcardTrainingIdentifier
import com.sollevia.tv5.alf.vocabulary.model.WordDataMerged

import io.reactivex.Single

interface FlashcardsPagerContract {

    interface View : BaseContract.BaseView {
        /**
         * The distributor is handed to the view so the pager adapter can ask it for a new word
         * order after each answer.
         */
        fun displayFlashcards(words: List<VocabWordItem>, currentPosition: Int, wordsDistributor: GameWordsDistributor)
        fun displayAddToReview()
        fun displayStopLearning(delayed: Boolean)
        fun displayLeitnerActionConfirmation()
        fun goForward(delayed: Boolean = false)
        fun stopLearningClicked()
    }

    interface Presenter : BaseContract.BasePresenter {
        fun start(wordsIds: List<String>, trainingId: String?)
        fun getIdentifier(trainingId: String?): FlashcardTrainingIdentifier?
        fun getSeries(id: String)
        fun onKnowSelected(wordId: String?)
        fun onDontKnowSelected(wordId: String?)
        fun updateWordState(wordId: String?)
        fun getWordState(wordId: String)
        fun clearCache()
        fun cacheFlashcard(trainingId: String, currentPosition: Int, currentItems: List<String>)
        fun getCorrectWords(): List<WordDataMerged>
        fun getIncorrectWords(): List<WordDataMerged>
        fun getArchivedWords(): List<WordDataMerged>
        fun getAllWords(): List<WordDataMerged>
    }

    interface Model {
        fun getWords(ids: List<String>): Single<List<WordDataMerged>>
        fun getSeries(seriesId: String): Single<List<Series>>
        fun getCachedTraining(trainingId: String?): FlashcardCache?
        fun cacheFlashcard(cache: FlashcardCache)
        fun clearCache()
        /**
         * In FlashcardsPagerModel this resolves to Archived, InReview or New, with Archived taking
         * priority when both Leitner flags are set.
         */
        fun getWordState(wordId: String?): Single<WordState>
        /**
         * Emits the same object, with its state possibly moved one step: New to InReview, or
         * InReview to Archived.
         */
        fun updateWordState(data: WordDataMerged): Single<WordDataMerged>
        /**
         * FlashcardsPagerModel builds a fresh distributor on each call, passing gameSize straight
         * to its constructor.
         */
        fun createWordsDistributor(gameSize: Int): GameWordsDistributor
    }
}
