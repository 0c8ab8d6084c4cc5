/*
 * Implements the Model by delegating to three injected services. Network and language queries are
 * answered synchronously. Every Leitner call is wrapped in the inherited loadAsync, and the
 * contract fixes each of these to return an RxJava Single.
 */
package com.sollevia.tv5.alf.vocabulary.words

import com.sollevia.alf.enums.Language
import com.sollevia.alf.preferences.LanguageService
import com.sollevia.core.model.BaseModel
import com.sollevia.core.network.NetworkService
import com.sollevia.tv5.alf.vocabulary.model.VocabularySet
import com.sollevia.tv5.alf.vocabulary.service.LeitnerService

import javax.inject.Inject

class VocabularyGamesModel @Inject constructor(
        private val leitnerService: LeitnerService,
        private val languageService: LanguageService,
        private val networkService: NetworkService
) : BaseModel(), VocabularyGamesContract.Model {

    override fun isNetworkConnected(): Boolean {
        return networkService.isConnected()
    }

    override fun getCurrentLanguage(): Language {
        return languageService.getCurrentLanguage()
    }

    /**
     * The return type is inferred from loadAsync and must match the contract's
     * Single<Map<LeitnerState, Int>>.
     */
    override fun getWordsCount(ids: List<String>) = loadAsync {
        leitnerService.getWordsCountByState(ids)
    }

    override fun getWords(ids: List<String>) = loadAsync {
        leitnerService.getWords(ids)
    }

    override fun addWordsToReviews(vocabSet: VocabularySet) = loadAsync {
        leitnerService.addToReview(vocabSet)
    }

    override fun removeWordsFromReviews(vocabSet: VocabularySet) = loadAsync {
        leitnerService.removeFromReview(vocabSet)
    }

    /**
     * Resolves to whether the given set is currently in review, matching the contract's
     * Single<Boolean>.
     */
    override fun checkReview(vocabSet: VocabularySet) = loadAsync {
        leitnerService.isInReview(vocabSet)
    }
}
