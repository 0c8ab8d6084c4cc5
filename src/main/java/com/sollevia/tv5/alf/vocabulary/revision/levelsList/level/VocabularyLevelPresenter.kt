/*
 * Drives the word-level screen. getWords loads saved Leitner words, then getMergedWords fetches
 * their translations and builds list items sorted by French title for the view. learnAgain
 * restores words and echoes their ids back to the view. Every subscription runs through ioMain and
 * is stored on the presenter.
 */
package com.sollevia.tv5.alf.vocabulary.revision.levelsList.level

import com.sollevia.alf.enums.Language
import com.sollevia.alf.vocabulary.model.LeitnerLevel
import com.sollevia.core.db.model.SavedLeitnerWord
import com.sollevia.core.exception.ApiError
import com.sollevia.core.exception.ApiException
import com.sollevia.core.extension.Logger
import com.sollevia.core.extension.ioMain
import com.sollevia.core.extension.store
import com.sollevia.core.presenter.BasePresenter
import com.sollevia.tv5.alf.exercise.fragment.flashcards.enums.WordState
import com.sollevia.tv5.alf.vocabulary.words.WordsListAdapterItem

import java.text.Collator
import java.util.Locale

import javax.inject.Inject

class VocabularyLevelPresenter @Inject constructor(private val model: VocabularyLevelModel,
                                                   logger: Logger
) : BasePresenter<VocabularyLevelContract.View>(logger), VocabularyLevelContract.Presenter {

    override fun getWords(level: LeitnerLevel?) {
        model.getWords(level).ioMain().subscribe(
                { words ->
                    getMergedWords(words)
                },
                {
                    // Whatever the failure, the view gets a general error instead of the original
                    // throwable.
                    handleThrowable(ApiException(ApiError.GENERAL_ERROR))
                }
        ).store(this)
    }

    override fun getMergedWords(words: List<SavedLeitnerWord>) {
        // French collation makes accented titles sort beside their plain letters (é near e)
        // instead of after z, as raw string order would.
        val collator = Collator.getInstance(Locale.FRENCH)

        // Translations are matched to saved words by string equality on ids, and the level falls
        // back to FRESH when fromValue gives null.
        model.getWordsTranslation(words.map { it.id.toString() }).ioMain().subscribe(
                { diodes ->
                    val vocabularyItems = diodes.map { diode ->
                        WordsListAdapterItem(diode.id,
                                diode.title,
                                LeitnerLevel.fromValue(words.find { it.id.toString() == diode.id }?.level)
                                        ?: LeitnerLevel.FRESH,
                                0L,
                                false,
                                WordState.New)
                    }

                    // A null title or null French text becomes the string "null" through toString,
                    // so that item sorts as if titled "null".
                    val sortedVocabularyItems = vocabularyItems.sortedBy { wordItem -> collator.getCollationKey(wordItem.title?.getTranslatedText(Language.French).toString()) }

                    // With no view attached, the sorted list is discarded.
                    view?.displayWords(sortedVocabularyItems)
                },
                {
                    handleThrowable(ApiException(ApiError.GENERAL_ERROR))
                }
        ).store(this)
    }

    override fun learnAgain(wordsIds: List<String>) {
        // A failure here is only logged, so the view gets no callback.
        model.learnAgain(wordsIds).ioMain().subscribe(
                {
                    // All ids passed in are echoed, including any the model skipped as
                    // non-numeric.
                    view?.onWordsRestored(wordsIds)
                },
                { logger.error(it) }
        ).store(this)
    }

    /**
     * Read again through the model's language service on each access.
     */
    override val currentLanguage: Language get() = model.currentLanguage
}
