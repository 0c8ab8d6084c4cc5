/*
 * Loads Leitner progress for a given list of vocabulary words and splits them into two sorted
 * lists for the view: words the user stopped learning and all the others. It also reads and
 * toggles whether a vocabulary set is in reviews, reporting success or sync failures to the view.
 * Every asynchronous call follows the same chain: model call, ioMain, subscribe, then store(this).
 * Results are passed through the nullable view, so they are dropped when no view is attached.
 */
package com.sollevia.tv5.alf.vocabulary.words.all

import com.sollevia.alf.enums.Language
import com.sollevia.alf.vocabulary.api.VocabWord
import com.sollevia.alf.vocabulary.model.LeitnerLevel
import com.sollevia.core.exception.WordsSyncException
import com.sollevia.core.extension.ioMain
import com.sollevia.core.extension.store
import com.sollevia.core.extension.Logger
import com.sollevia.core.presenter.BasePresenter
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.exercise.fragment.flashcards.enums.WordState
import com.sollevia.tv5.alf.vocabulary.model.VocabularySet
import com.sollevia.tv5.alf.vocabulary.words.WordsListAdapterItem
import javax.inject.Inject

class AllWordsPresenter @Inject constructor(private val model : AllWordsModel,
                                            logger: Logger) : BasePresenter<AllWordsContract.View>(logger), AllWordsContract.Presenter {

    override fun getWords(words: List<VocabWord>) {
        // Words without an id are skipped, so they never reach the model query.
        val ids = words.map { it.id }.filterNotNull().toList()
        model.getWords(ids).ioMain().subscribe(
                { leitnerWords ->
                    // Sorted by Leitner level, then by French title
                    fun List<WordsListAdapterItem?>.sortAdapterItems() =
                            filterNotNull().sortedWith(compareBy( { it.level?.value },
                                    { it.title?.getTranslatedText(Language.French).toString().toLowerCase() }))

                    // Words the user has stopped learning
                    val learnedWords = leitnerWords.filter { it -> it.stopLearning}.map { leitnerWord ->
                        words.firstOrNull { it.id == leitnerWord.id.toString() }?.let {
                            // Each Leitner record flagged stopLearning is matched to its VocabWord
                            // by comparing the record id as a string. Records with no matching
                            // word yield null, which sortAdapterItems later filters out. Levels
                            // that fromValue cannot map fall back to FRESH.
                            WordsListAdapterItem(it.id, it.title, LeitnerLevel.fromValue(leitnerWord.level) ?: LeitnerLevel.FRESH,
                                    leitnerWord.lastSeen,false,
                                    WordState.getState(leitnerWord))
                        }
                    }

                    // For example, with word ids "1", "2" and "3" and Leitner records 1
                    // (stopLearning) and 2, word 1 is learned and words 2 and 3 land here. Word 3
                    // has no record, so it gets level 0 mapped (or FRESH), lastSeen 0 and
                    // getState(null).
                    val otherWords = words.filter { vocWord -> vocWord.id !in learnedWords.map { it?.apiId } }.map { toto ->
                        val wordi = leitnerWords.firstOrNull { it.id.toString() == toto.id }
                        WordsListAdapterItem(toto.id, toto.title,LeitnerLevel.fromValue(wordi?.level ?: 0) ?: LeitnerLevel.FRESH,
                                wordi?.lastSeen ?: 0,false,

                                WordState.getState(wordi))
                    }

                    // Both lists are sorted by level value, then by the lowercased French title,
                    // so equal levels are ordered alphabetically.
                    view?.displayWordsList(otherWords.sortAdapterItems(), learnedWords.sortAdapterItems())
                },
                { error ->
                    logger.error(error)
                }
        ).store(this)
    }

    override fun getCurrentLanguage(): Language {
        return model.getCurrentLanguage()
    }

    /**
     * The result tells the view whether reviews were already active for this set.
     */
    override fun checkReview(vocabSet: VocabularySet) {
        model.checkReview(vocabSet)
            .ioMain()
            .subscribe({ isReviewPreviouslyActive -> view?.setCurrentReviewState(isReviewPreviouslyActive)},
                { error ->
                    logger.error(error)
                 })
            .store(this)
    }

    override fun addWordsToReviews(vocabSet: VocabularySet) {
        model.addWordsToReviews(vocabSet)
            .ioMain()
            .subscribe({ view?.displayReviewSelectedMessage() },
            { error ->
                if (error is WordsSyncException) {
                    // Only sync failures are shown to the user; other errors are logged silently.
                    view?.showErrorMessage(R.string.vocabulary_sync_fail_message)
                }
                logger.error(error)
            })
            .store(this)
    }

    override fun removeWordsFromReviews(vocabSet: VocabularySet) {
        model.removeWordsFromReviews(vocabSet)
            .ioMain()
            .subscribe({ view?.displayReviewUnselectedMessage()},
            { error ->
                if (error is WordsSyncException) {
                    // Mirrors addWordsToReviews: only a WordsSyncException produces a visible
                    // message, and every error is logged.
                    view?.showErrorMessage(R.string.vocabulary_sync_fail_message)
                }
                logger.error(error)
            })
            .store(this)
    }

}
