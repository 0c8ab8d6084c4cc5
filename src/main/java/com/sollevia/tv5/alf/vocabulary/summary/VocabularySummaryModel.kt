/*
 * Backs the summary screen by wrapping the Leitner, vocabulary, language and network services.
 * Saving and suggestion fetching run through loadAsync and return Singles. Language and
 * connectivity are read directly.
 */
package com.sollevia.tv5.alf.vocabulary.summary

import com.sollevia.alf.preferences.LanguageService
import com.sollevia.alf.vocabulary.VocabularySerivce
import com.sollevia.alf.vocabulary.api.VocabWordItem
import com.sollevia.alf.vocabulary.model.LeitnerLevel
import com.sollevia.core.model.BaseModel
import com.sollevia.core.network.NetworkService
import com.sollevia.tv5.alf.vocabulary.model.SavedWordResult
import com.sollevia.tv5.alf.vocabulary.service.LeitnerService

import io.reactivex.Single

import javax.inject.Inject

class VocabularySummaryModel @Inject constructor(private val vocabularyService: VocabularySerivce,
                                                 private val leitnerService: LeitnerService,
                                                 private val networkService: NetworkService,
                                                 private val languageService: LanguageService
) : BaseModel(), VocabularySummaryContract.Model {

    override fun saveWords(correctWords: List<VocabWordItem>, incorrectWords: List<VocabWordItem>): Single<List<SavedWordResult>> {
        // Each save result tells the presenter whether that word was just mastered or just
        // unmastered, which drives the events it posts.
        return loadAsync { leitnerService.createOrUpdateWords(correctWords, incorrectWords) }
    }

    // Flags each suggested word that is already mastered
    override fun getSuggestions(wordsIds: List<String>, serieId: String?) =
            loadAsync {
                // The also blocks return the fetched suggestions themselves, so the mastered flags
                // are written in place on those objects. Leitner ids are turned into strings with
                // toString before the contains check against each suggested word id.
                vocabularyService.getVocabularySuggestions(wordsIds, serieId).also { vocabLayerSuggestions ->
                    leitnerService.getWords(LeitnerLevel.MASTERED).map { it.id.toString() }.also { masteredWordsIds ->
                        vocabLayerSuggestions.forEach { vocabLayerIteam ->
                            vocabLayerIteam.words.forEach { it.mastered = masteredWordsIds.contains(it.id) }
                        }
                    }
                }
            }

    override fun getCurrentLanguage() = languageService.currentLanguage

    override fun isNetworkConnected() = networkService.isConnected
}
