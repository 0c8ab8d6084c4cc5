/*
 * Supplies the word-level screen's data, with each call wrapped in loadAsync so it comes back as a
 * Single. Words come from the Leitner service, translations come from the vocabulary service keyed
 * by string ids, and learnAgain turns string ids into integers before restoring them.
 */
package com.sollevia.tv5.alf.vocabulary.revision.levelsList.level

import com.sollevia.alf.enums.Language
import com.sollevia.alf.preferences.LanguageService
import com.sollevia.alf.vocabulary.VocabularySerivce
import com.sollevia.alf.vocabulary.api.VocabWordItem
import com.sollevia.alf.vocabulary.model.LeitnerLevel
import com.sollevia.core.db.model.SavedLeitnerWord
import com.sollevia.core.model.BaseModel
import com.sollevia.tv5.alf.vocabulary.service.LeitnerService

import io.reactivex.Single

import javax.inject.Inject

class VocabularyLevelModel @Inject constructor(val leitnerService: LeitnerService,
                                               val vocabularySerivce: VocabularySerivce,
                                               val languageService: LanguageService) : BaseModel(), VocabularyLevelContract.Model {

    /**
     * For a real level, only words with review true and stopLearning false are kept; a word with
     * review true but stopLearning true is dropped.
     */
    override fun getWords(level: LeitnerLevel?): Single<List<SavedLeitnerWord>> = loadAsync {
        if (level == null) leitnerService.getArchivedWords() // without a level, we get archived words
        else leitnerService.getWords(level).filter { word -> word.review && !word.stopLearning }
    }

    override fun getWordsTranslation(ids: List<String>): Single<List<VocabWordItem>> = loadAsync { vocabularySerivce.getVocabularyWords(ids) }

    override val currentLanguage: Language get() = languageService.getCurrentLanguage()

    override fun learnAgain(wordsIds: List<String>): Single<Unit> = loadAsync {
        // Ids that are not integers are dropped without error, e.g. ["12", "x", "7"] becomes [12,
        // 7].
        val ids = wordsIds.mapNotNull { it.toIntOrNull() }
        // If no id parses, the service is never called and the lambda just yields Unit.
        if (ids.isNotEmpty()) leitnerService.learnAgain(ids)
    }
}
