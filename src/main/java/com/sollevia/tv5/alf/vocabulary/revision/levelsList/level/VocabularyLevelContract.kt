/*
 * Defines the MVP contract for the level screen. The view receives list items and the ids that
 * were restored. The presenter loads words for a level, merges saved words, exposes the current
 * language and requests learn-again. The model returns Rx Singles for the saved words, the
 * learn-again call and translations by id.
 */
package com.sollevia.tv5.alf.vocabulary.revision.levelsList.level

import com.sollevia.alf.enums.Language
import com.sollevia.alf.vocabulary.api.VocabWordItem
import com.sollevia.alf.vocabulary.model.LeitnerLevel
import com.sollevia.core.db.model.SavedLeitnerWord
import com.sollevia.core.mvp.BaseContract
import com.sollevia.tv5.alf.vocabulary.words.WordsListAdapterItem
import io.reactivex.Single

interface VocabularyLevelContract {

    interface View : BaseContract.BaseView {
        fun displayWords(words: List<WordsListAdapterItem>)
        fun onWordsRestored(restoredIds: List<String>)
    }

    interface Presenter : BaseContract.BasePresenter {
        fun getWords(level: LeitnerLevel?)

        fun getMergedWords(words: List<SavedLeitnerWord>)

        val currentLanguage: Language

        fun learnAgain(wordsIds: List<String>)
    }

    interface Model : BaseContract.BaseModel {

        /**
         * The level may be null, matching the screen opened without a level.
         */
        fun getWords(level: LeitnerLevel?): Single<List<SavedLeitnerWord>>

        val currentLanguage: Language

        /**
         * Unit carries no data; success of the Single is the only signal.
         */
        fun learnAgain(restored: List<String>): Single<Unit>

        fun getWordsTranslation(ids: List<String>): Single<List<VocabWordItem>>
    }
}
