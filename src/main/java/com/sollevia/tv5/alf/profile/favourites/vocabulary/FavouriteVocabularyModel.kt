/*
 * Supplies the favourite vocabulary series for the favourites screen and removes entries from
 * them. The favourites are a collection of series ids kept in app preferences. Loading looks those
 * ids up through the vocabulary service, then marks each word as mastered or not from its Leitner
 * level. Deleting removes ids from the stored collection and saves it back.
 */
package com.sollevia.tv5.alf.profile.favourites.vocabulary

import com.sollevia.alf.enums.Language
import com.sollevia.alf.preferences.LanguageService
import com.sollevia.alf.vocabulary.VocabularySerivce
import com.sollevia.alf.vocabulary.api.VocabSeries
import com.sollevia.alf.vocabulary.model.LeitnerLevel
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.tv5.alf.vocabulary.service.LeitnerService
import io.reactivex.Single
import javax.inject.Inject

class FavouriteVocabularyModel @Inject constructor(
    private val langService: LanguageService,
    private val preferences: AppPreferences,
    private val vocabularySerivce: VocabularySerivce,
    private val leitnerService: LeitnerService
) : FavouriteVocabularyContract.Model {

    override fun getSelectedLanguage(): Language = langService.currentLanguage

    override fun getSeries(): Single<List<VocabSeries>> {
        // Any exception from the service or the Leitner lookup is caught and emitted through
        // onError.
        return Single.create { emitter ->
            preferences.favouriteVocabularySeries.get()?.let { seriesIds ->
                try {
                    (mutableListOf<VocabSeries>() as ArrayList)
                        .apply {
                            // With no stored ids the service is not called and an empty list is
                            // emitted.
                            if (!seriesIds.isEmpty()) {
                                vocabularySerivce.getVocabularySeriesList(seriesIds)
                                    .also { updateMasteredWords(it) }
                                    .let { addAll(it) }
                            }
                        }
                        .let { emitter.onSuccess(it) }
                } catch (e: Throwable) {
                    emitter.onError(e)
                }
            }
        }
    }

    override fun deleteSeries(seriesIds: Collection<String>) {
        preferences.favouriteVocabularySeries.get()
            .apply {
                // Changes the collection returned by get() in place and then saves it; ids that
                // are not stored are ignored.
                removeAll(seriesIds)
            }
            .let { updatedSeries ->
                preferences.favouriteVocabularySeries.save(updatedSeries)
            }
    }

    private fun updateMasteredWords(series: List<VocabSeries>) {
        // A single Leitner lookup covers all distinct word ids across every series.
        val words = leitnerService.getWords(
            series.flatMap { it.words }
                .mapNotNull { it.id }
                .distinct()
        )

        series.forEach {
            it.words.forEach { w ->
                w.isMastered = w.id?.let { wid ->
                    words.find {
                        // Word ids are strings and Leitner ids are ints, so "42" matches 42, and a
                        // non-numeric id matches nothing.
                        it.id == wid.toIntOrNull()
                    }
                }?.let {
                    // A word counts as mastered only if it has an id, a Leitner record and the
                    // MASTERED level; every other case sets it to false.
                    it.level == LeitnerLevel.MASTERED.value
                } ?: false
            }
        }
    }
}
