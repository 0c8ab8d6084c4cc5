/*
 * Defines the three roles of the vocabulary summary screen. The presenter asks the model to save
 * correct and incorrect word lists and to fetch suggestions. It then hands the view the saved
 * results, the suggestions, a save-failed dialog or an offline notice.
 */
package com.sollevia.tv5.alf.vocabulary.summary

import com.sollevia.alf.enums.Language
import com.sollevia.alf.series.model.api.VocabLayerItem
import com.sollevia.alf.vocabulary.api.VocabWordItem
import com.sollevia.core.mvp.BaseContract
import com.sollevia.tv5.alf.vocabulary.model.SavedWordResult

import io.reactivex.Single

interface VocabularySummaryContract {

    interface View : BaseContract.BaseView {
        fun setupLayout(words: List<SavedWordResult>)
        fun displayDetails(item: VocabLayerItem)
        fun displaySuggestions(suggestions: List<VocabLayerItem>)
        fun displaySaveFailedDialog()
        fun hideSaveFailedDialog()
        fun displayOfflineMessage()
    }

    interface Model : BaseContract.BaseModel {
        fun saveWords(correctWords: List<VocabWordItem>, incorrectWords: List<VocabWordItem>): Single<List<SavedWordResult>>
        /**
         * serieId may be null. The model passes it on for the fetch, and the presenter also uses
         * it to drop the suggestion with that id.
         */
        fun getSuggestions(wordsIds: List<String>, serieId: String?): Single<List<VocabLayerItem>>
        fun getCurrentLanguage(): Language
        fun isNetworkConnected(): Boolean
    }

    interface Presenter : BaseContract.BasePresenter {
        fun saveWords(correctWords: List<VocabWordItem>, incorrectWords: List<VocabWordItem>)
        /**
         * Performs the same save as saveWords and is meant for retrying after a failure. On
         * success it also closes the save-failed dialog.
         */
        fun refreshSaveWords(correctWords: List<VocabWordItem>, incorrectWords: List<VocabWordItem>)
        fun getSuggestions(wordsIds: List<String>, serieId: String?)
        fun onVocabularyItemClick(item: VocabLayerItem)
        fun getCurrentLanguage(): Language
    }
}
