/*
 * Thin synchronous facade over ApiClient for the vocabulary endpoints. Each public method joins
 * its id collection into one dash-separated string, calls execute() on the returned request and
 * unwraps it with getBody(). When that yields null, or the wanted field is null, it falls back to
 * an empty list or a default-constructed response. The six quiz methods differ only in QuizType
 * and funnel into two private helpers, one keyed by word ids and one by a single series id.
 */
package com.sollevia.alf.vocabulary

import com.sollevia.alf.enums.QuizType
import com.sollevia.alf.series.model.api.VocabHomeLayer
import com.sollevia.alf.series.model.api.VocabLayerItem
import com.sollevia.alf.vocabulary.api.VocabQuizResponse
import com.sollevia.alf.vocabulary.api.VocabRevisionResponse
import com.sollevia.alf.vocabulary.api.VocabSeries
import com.sollevia.alf.vocabulary.api.VocabWordItem
import com.sollevia.core.extension.getBody
import com.sollevia.tv5.alf.api.ApiClient

import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VocabularySerivce @Inject constructor(private val apiClient: ApiClient) {

    @Throws(IOException::class)
    fun getVocabularyDashboard(tagIds: Collection<String>?): List<VocabHomeLayer> {
        // A null tagIds stays null and is passed on as is, while ids ["a","b","c"] become "a-b-c".
        // An empty collection gives an empty string, not null.
        val tags = tagIds?.joinToString("-")
        return apiClient.getVocabularyDashboard(tags).execute().getBody()?.layers ?: listOf()
    }

    fun getVocabularySeries(id: String): VocabSeries {
        // Reuses the list endpoint with a single id and keeps only the first series. An empty or
        // missing item list yields a blank VocabSeries rather than null.
        return apiClient.getVocabularySeriesList(id).execute().getBody()?.items?.firstOrNull()
            ?: VocabSeries()
    }

    @Throws(IOException::class)
    fun getVocabularySeriesList(ids: Collection<String>): List<VocabSeries> {
        val serieIds = ids.joinToString("-")
        return apiClient.getVocabularySeriesList(serieIds).execute().getBody()?.items ?: listOf()
    }

    fun getVocabularyWords(ids: Collection<String>): List<VocabWordItem> {
        val idStrings = ids.joinToString("-")
        return apiClient.getVocabularyWords(idStrings).execute().getBody()?.items ?: listOf()
    }

    fun getVocabularySuggestions(wordsIds: List<String>, serieId: String?): List<VocabLayerItem> {
        val idStrings = wordsIds.joinToString("-")
        return apiClient.getVocabularySuggestions(idStrings, serieId).execute().getBody()?.items
            ?: listOf()
    }

    fun getVocabularyQcm(ids: Collection<String>): VocabQuizResponse {
        return getVocabularyGame(ids, QuizType.QCM)
    }

    fun getVocabularyListening(ids: Collection<String>): VocabQuizResponse {
        return getVocabularyGame(ids, QuizType.LISTEN)
    }

    fun getVocabularyCorrection(ids: Collection<String>): VocabQuizResponse {
        return getVocabularyGame(ids, QuizType.CORRECT)
    }

    /**
     * Ids ["4","9"] are sent as "4-9" together with type.value. A null body yields an empty
     * VocabQuizResponse whose items list is empty.
     */
    private fun getVocabularyGame(ids: Collection<String>, type: QuizType): VocabQuizResponse {
        return apiClient.getVocabularyGame(ids.joinToString("-"), type.value).execute().getBody()
            ?: VocabQuizResponse()
    }

    fun getVocabularySeriesQcm(id: String): VocabQuizResponse {
        return getVocabularySeriesGame(id, QuizType.QCM)
    }

    fun getVocabularySeriesListening(id: String): VocabQuizResponse {
        return getVocabularySeriesGame(id, QuizType.LISTEN)
    }

    fun getVocabularySeriesCorrection(id: String): VocabQuizResponse {
        return getVocabularySeriesGame(id, QuizType.CORRECT)
    }

    private fun getVocabularySeriesGame(id: String, type: QuizType): VocabQuizResponse {
        return apiClient.getVocabularySeriesGame(id, type.value).execute().getBody()
            ?: VocabQuizResponse()
    }

    @Throws(IOException::class)
    fun getVocabularyRevision(): VocabRevisionResponse {
        return apiClient.getVocabularyRevision().execute().getBody() ?: VocabRevisionResponse()
    }

}
