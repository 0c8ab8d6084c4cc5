/*
 * Backs the all-words screen by delegating to LeitnerService for word lookup and review
 * membership, and to LanguageService for the current language. Each Leitner call is wrapped by
 * loadAsync from BaseModel and returned as a Single. The language is read directly, without a
 * Single.
 */
package com.sollevia.tv5.alf.vocabulary.words.all

import com.sollevia.alf.enums.Language
import com.sollevia.alf.preferences.LanguageService
import com.sollevia.core.db.model.SavedLeitnerWord
import com.sollevia.core.model.BaseModel
import com.sollevia.tv5.alf.vocabulary.model.VocabularySet
import com.sollevia.tv5.alf.vocabulary.service.LeitnerService
import io.reactivex.Single
import javax.inject.Inject

class AllWordsModel @Inject constructor(private val leitnerService: LeitnerService,
                                        private val languageService: LanguageService) : BaseModel(),
    AllWordsContract.Model {

    override fun getCurrentLanguage(): Language {
        // Returns LanguageService.currentLanguage synchronously, since no loadAsync is involved.
        return languageService.run { currentLanguage }
    }

    override fun getWords(ids: List<String>): Single<List<SavedLeitnerWord>> {
        // Looks up the saved Leitner words for the given ids and emits them as one list.
        return loadAsync { leitnerService.getWords(ids) }
    }

    override fun addWordsToReviews(vocabSet: VocabularySet): Single<Unit> {
        // The add and remove calls return Single<Unit>, so callers learn only whether the call
        // completed or failed.
        return loadAsync { leitnerService.addToReview(vocabSet) }
    }

    override fun removeWordsFromReviews(vocabSet: VocabularySet): Single<Unit> {
        return loadAsync { leitnerService.removeFromReview(vocabSet) }
    }

    override fun checkReview(vocabSet: VocabularySet): Single<Boolean> {
        return loadAsync { leitnerService.isInReview(vocabSet) }
    }
}
