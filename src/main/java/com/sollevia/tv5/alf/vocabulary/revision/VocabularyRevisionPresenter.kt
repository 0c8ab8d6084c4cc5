/*
 * Drives the vocabulary revision screen. getRevision loads RevisionData, caches it in
 * revisionData, shows the optional help link and pushes the word statistics to the view. The quiz
 * and flashcard actions read only that cache, so they do nothing until a load has succeeded. Both
 * actions need a network connection, show an insufficient-words dialog when no words are due, and
 * otherwise track the screen and hand at most 20 word ids to the view.
 */
package com.sollevia.tv5.alf.vocabulary.revision

import com.sollevia.alf.enums.Language
import com.sollevia.alf.enums.QuizType
import com.sollevia.analytics.atinternet.AtInternetTrackingService
import com.sollevia.core.db.model.SavedLeitnerWord
import com.sollevia.core.extension.Logger
import com.sollevia.core.extension.ioMain
import com.sollevia.core.extension.store
import com.sollevia.core.presenter.BasePresenter
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.exercise.fragment.mcq.QuizDataObject

import javax.inject.Inject

class VocabularyRevisionPresenter @Inject constructor(
        private val atInternetTrackingService: AtInternetTrackingService,
        private val model: VocabularyRevisionModel,
        logger: Logger) : BasePresenter<VocabularyRevisionContract.View>(logger), VocabularyRevisionContract.Presenter {

    /**
     * Stays null until the first successful getRevision, and is never cleared here afterwards.
     */
    var revisionData: RevisionData? = null

    override fun getRevision() {
        view?.showProgress()
        model.getRevision()
                .ioMain()
                .subscribe({
                    // Must be stored before refreshStatistics, which reads only this field.
                    revisionData = it
                    // The help section is shown only when both help and its link are non-null.
                    it.revisionResponse.help?.link?.let { link ->
                        view?.showHelpSection(link)
                    }
                    refreshStatistics()
                    // Progress is hidden here only on success; errors go to handleThrowable
                    // instead.
                    view?.hideProgress()
                }, { handleThrowable(it) }).store(this)

    }

    override fun getWordsForQuiz(quizType: QuizType) {
        if (model.isNetworkConnected()) {
            // With no cached data the tap is silently ignored.
            revisionData?.let {
                if (it.wordsForGame.isEmpty()) {
                    // In-progress words with none due yet get the Leitner-specific text; otherwise
                    // the generic text is shown.
                    if (it.inProgressCount > 0) {
                        view?.displayInsufficientWordsDialog(R.string.vocabulary_words_count_not_enough_popup_leitner_title, R.string.vocabulary_words_count_not_enough_popup_leitner_description)
                    } else {
                        view?.displayInsufficientWordsDialog(R.string.vocabulary_words_count_not_enough_popup_title, R.string.vocabulary_words_count_not_enough_popup_description)
                    }
                } else {
                    // The quiz gets the same capped id list as flashcards and is flagged as a
                    // revision quiz.
                    QuizDataObject(
                            words = getIdsForGame(it.wordsForGame),
                            isRevision = true,
                            quizType = quizType
                    ).let { quizData ->
                        atInternetTrackingService.revisionQuizScreen(quizData)
                        view?.startQuiz(quizData)
                    }
                }
            }
        } else {
            view?.showErrorMessage(R.string.feature_unavailable_offline)
        }
    }

    /**
     * Applies the same network, cache and empty-list rules as getWordsForQuiz.
     */
    override fun getWordsForFlashcards() {
        if (model.isNetworkConnected()) {
            revisionData?.let {
                if (it.wordsForGame.isEmpty()) {
                    if (it.inProgressCount > 0) {
                        view?.displayInsufficientWordsDialog(R.string.vocabulary_words_count_not_enough_popup_leitner_title, R.string.vocabulary_words_count_not_enough_popup_leitner_description)
                    } else {
                        view?.displayInsufficientWordsDialog(R.string.vocabulary_words_count_not_enough_popup_title, R.string.vocabulary_words_count_not_enough_popup_description)
                    }
                } else {
                    atInternetTrackingService.revisionFlashcardScreen()
                    view?.startFlashcards(getIdsForGame(it.wordsForGame))
                }
            }
        } else {
            view?.showErrorMessage(R.string.feature_unavailable_offline)
        }
    }

    /**
     * Ids are taken in list order and converted to strings; for example, 35 due words give the
     * first 20 ids.
     */
    private fun getIdsForGame(words: List<SavedLeitnerWord>): List<String> =
            words.take(20).map { "${it.id}" }

    override fun getCurrentLanguage(): Language = model.getCurrentLanguage()

    /**
     * The loaded level counts are not used; statistics are recomputed from the cached
     * revisionData.
     */
    override fun getLevelsWithWordsCount() {
        model.getLevelsWithWordsCount()
                .ioMain()
                .subscribe({
                    refreshStatistics()
                }, { handleThrowable(it) }).store(this)
    }

    override fun levelsListTag() {
        atInternetTrackingService.revisionLevelsListScreen()
    }

    /**
     * Example: fresh 3, mastered 2 and in-progress 5 give a total of 10; all three at 0, or no
     * cached data, show the no-studied-words state instead.
     */
    private fun refreshStatistics() {
        val freshCount = revisionData?.freshCount ?: 0
        val masteredCount = revisionData?.masteredCount ?: 0
        val inProgressCount = revisionData?.inProgressCount ?: 0
        if (inProgressCount == 0 && masteredCount == 0 && freshCount == 0) {
            view?.showNoStudiedWords()
        } else {
            view?.showWordsTotal(inProgressCount + masteredCount + freshCount)
            // todayCount is shown as a separate figure and is not part of the total.
            view?.showTodayWords(revisionData?.todayCount ?: 0)
            view?.showMasteredWords(masteredCount)
            view?.showWordsToRevise(inProgressCount)
            view?.showNewWords(freshCount)
        }
    }
}
