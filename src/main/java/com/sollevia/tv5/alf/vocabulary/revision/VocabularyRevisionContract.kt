/*
 * Defines the MVP contract for the vocabulary revision screen. The view receives word counts, game
 * launches and dialogs as plain calls. The presenter is driven by the view's clicks and lifecycle.
 * The model serves data either as RxJava `Single`s (revision, level counts, game words) or as
 * synchronous calls (durations, language, network state).
 */
package com.sollevia.tv5.alf.vocabulary.revision

import androidx.annotation.StringRes
import com.sollevia.alf.enums.Language
import com.sollevia.alf.enums.QuizType
import com.sollevia.alf.exercise.model.data.TranslatedLink
import com.sollevia.alf.vocabulary.model.LeitnerLevelWithWordsCount
import com.sollevia.core.db.model.SavedDuration
import com.sollevia.core.db.model.SavedLeitnerWord
import com.sollevia.core.mvp.BaseContract
import com.sollevia.tv5.alf.exercise.fragment.mcq.QuizDataObject
import io.reactivex.Single

interface VocabularyRevisionContract {
    interface View : BaseContract.BaseView {
        fun showNoStudiedWords()
        fun showMasteredWords(count: Int)
        fun showWordsToRevise(count: Int)
        fun showWordsTotal(count: Int)
        fun showNewWords(count: Int)
        fun showTodayWords(count: Int)
        fun startFlashcards(wordsIds: List<String>)
        fun startQuiz(quizData: QuizDataObject)
        /**
         * Both arguments are string resource ids, not text, so each caller picks the message and
         * the view resolves it.
         */
        fun displayInsufficientWordsDialog(
            @StringRes titleId: Int,
            @StringRes descriptionId: Int
        )

        fun showHelpSection(link: TranslatedLink)
    }

    interface Presenter : BaseContract.BasePresenter {
        fun getRevision()
        fun getLevelsWithWordsCount()
        fun getWordsForFlashcards()
        fun getWordsForQuiz(quizType: QuizType)
        /**
         * Non-null here, while the model's `getCurrentLanguage` may return null, so a presenter
         * must settle the null case before answering.
         */
        fun getCurrentLanguage(): Language
        fun levelsListTag()
    }

    interface Model : BaseContract.BaseModel {
        fun getCurrentLanguage(): Language?
        fun getRevision(): Single<RevisionData>
        fun getLevelsWithWordsCount(): Single<List<LeitnerLevelWithWordsCount>>
        /**
         * Returns a plain list synchronously, unlike the other data calls.
         */
        fun getDurations(): List<SavedDuration>
        fun getWordsForRevisionGame(): Single<List<SavedLeitnerWord>>
        fun isNetworkConnected(): Boolean
    }
}
