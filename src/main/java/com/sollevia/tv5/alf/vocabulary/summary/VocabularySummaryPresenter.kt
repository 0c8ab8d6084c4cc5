/*
 * Drives the summary screen by subscribing to the model's Singles through ioMain and storing each
 * subscription with store. A successful save lays out the view and posts mastery change events on
 * the EventBus. Suggestion results are filtered before they reach the view.
 */
package com.sollevia.tv5.alf.vocabulary.summary

import com.sollevia.alf.series.model.api.VocabLayerItem
import com.sollevia.alf.vocabulary.api.VocabWordItem
import com.sollevia.core.exception.WordsSyncException
import com.sollevia.core.extension.Logger
import com.sollevia.core.extension.ioMain
import com.sollevia.core.extension.store
import com.sollevia.core.messages.VocabularyWordsMasteredEvent
import com.sollevia.core.messages.VocabularyWordsUnmasteredEvent
import com.sollevia.core.presenter.BasePresenter
import com.sollevia.tv5.alf.vocabulary.model.SavedWordResult

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

class VocabularySummaryPresenter @Inject constructor(
        private val model: VocabularySummaryModel,
        private val eventBus: EventBus,
        logger: Logger
) : BasePresenter<VocabularySummaryContract.View>(logger), VocabularySummaryContract.Presenter {

    /**
     * Progress is hidden on both paths. Only a WordsSyncException opens the save-failed dialog,
     * and every error is logged.
     */
    override fun saveWords(correctWords: List<VocabWordItem>, incorrectWords: List<VocabWordItem>) {
        view?.showProgress()
        model.saveWords(correctWords, incorrectWords).ioMain().subscribe({
            view?.hideProgress()
            onSaveSuccess(it)
        }, {
            view?.hideProgress()
            if (it is WordsSyncException) {
                view?.displaySaveFailedDialog()
            }
            logger.error(it)
        }).store(this)
    }


    /**
     * On failure no dialog is shown and the existing save-failed dialog is not hidden, so it stays
     * open for another retry.
     */
    override fun refreshSaveWords(correctWords: List<VocabWordItem>, incorrectWords: List<VocabWordItem>) {
        view?.showProgress()
        model.saveWords(correctWords, incorrectWords).ioMain().subscribe({
            view?.hideProgress()
            view?.hideSaveFailedDialog()
            onSaveSuccess(it)
        }, {
            view?.hideProgress()
            logger.error(it)
        }).store(this)
    }

    private fun onSaveSuccess(words: List<SavedWordResult>) {
        view?.setupLayout(words)

        // The ids are collected into sets, so duplicates collapse. For example, three results
        // where one is justMastered give a one-element set.
        val filterJustMastered = words.filter { it.justMastered }.map { it.word.id.toString() }.toSet()
        val filterJustUnmastered = words.filter { it.justUnmastered }.map { it.word.id.toString() }.toSet()

        // Events are posted only for non-empty sets. When nothing changed, no event is posted.
        if (filterJustMastered.size > 0) {
            eventBus.post(VocabularyWordsMasteredEvent(filterJustMastered))
        }

        if (filterJustUnmastered.size > 0) {
            eventBus.post(VocabularyWordsUnmasteredEvent(filterJustUnmastered))
        }
    }

    override fun getSuggestions(wordsIds: List<String>, serieId: String?) {
        model.getSuggestions(wordsIds, serieId).ioMain().subscribe({
            // Drops the suggestion whose id equals serieId, and any suggestion whose word ids
            // equal wordsIds in the same order. If no suggestions remain, the view is not called.
            it.filterNot { it.id == serieId }
                    .filterNot { it.words.map { it.id } == wordsIds }
                    .takeIf { it.isNotEmpty() }?.let { suggestions ->
                view?.displaySuggestions(suggestions)
            }
        }, {
            logger.error(it)
        }).store(this)
    }

    /**
     * Details open only while the model reports a connection. Otherwise the view shows the offline
     * message.
     */
    override fun onVocabularyItemClick(item: VocabLayerItem) {
        with(model) {
            if (isNetworkConnected()) {
                view?.displayDetails(item)
            } else {
                view?.displayOfflineMessage()
            }
        }
    }

    override fun getCurrentLanguage() = model.getCurrentLanguage()
}
