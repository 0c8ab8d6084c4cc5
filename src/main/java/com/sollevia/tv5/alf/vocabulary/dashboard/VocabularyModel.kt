/*
 * Supplies the vocabulary dashboard with data from services and local storage. getDashboardContent
 * fetches the dashboard layers using the stored favourite series ids. It then passes the result
 * through updateMastered, which sets each word's mastered flag from its local Leitner level,
 * before emitting it. syncWords chooses between uploading and downloading words based on the
 * stored initial-sync flag.
 */
package com.sollevia.tv5.alf.vocabulary.dashboard

import com.sollevia.alf.enums.Language
import com.sollevia.alf.preferences.LanguageService
import com.sollevia.alf.series.model.api.VocabHomeLayer
import com.sollevia.alf.vocabulary.VocabularySerivce
import com.sollevia.alf.vocabulary.model.LeitnerLevel
import com.sollevia.core.model.BaseModel
import com.sollevia.core.network.NetworkService
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.tv5.alf.service.SyncService
import com.sollevia.tv5.alf.vocabulary.service.LeitnerService
import io.reactivex.Single
import javax.inject.Inject

class VocabularyModel @Inject constructor(
    private val vocabularySerivce: VocabularySerivce,
    private val languageService: LanguageService,
    private val networkService: NetworkService,
    private val leitnerService: LeitnerService,
    private val syncService: SyncService,
    private val preferences: AppPreferences
) : BaseModel(), VocabularyContract.Model {

    override fun syncWords(): Single<Unit> {
        return loadAsync {
            // Until the initial sync flag is set, all local words are uploaded. After that, only a
            // download with false is done.
            if (!preferences.initialWordsSyncDone.get())
                syncService.uploadAllLocalWords()
            else
                syncService.downloadWords(false)
        }
    }

    override fun getDashboardContent(): Single<List<VocabHomeLayer>> {
        // Single.create runs the work on the thread that subscribes, so any scheduling is left to
        // the caller.
        return Single.create { it ->

            try {
                val favIds = preferences.favouriteVocabularySeries.get()
                // The favourite ids are sent in reverse of their stored order. A null set is
                // passed through as null.
                val serverData = vocabularySerivce.getVocabularyDashboard(favIds?.reversed())

                updateMastered(serverData)

                it.onSuccess(serverData)

            } catch (e: Exception) {
                // tryOnError drops the error if the subscriber has already disposed, so it does
                // not reach RxJava's global error handler.
                it.tryOnError(e)
            }
        }
    }

    override fun getCurrentLanguage(): Language = languageService.getCurrentLanguage()

    override fun isNetworkConnected(): Boolean = networkService.isConnected()

    override fun updateMastered(content: List<VocabHomeLayer>?) {
        if (content != null) {
            val words = content.flatMap { layers ->
                layers.items.flatMap { it.words }
            }
            val ids = words.map { it.id }.distinct().filterNotNull()
            // A single lookup is made for all distinct non-null word ids across every layer and
            // item.
            val rawWords = leitnerService.getWords(ids)

            content.forEach { layer ->
                layer.items.forEach { item ->
                    item.words.forEach { word ->
                        word.mastered =
                            rawWords.firstOrNull { it.id == word.id?.toIntOrNull() }?.level == LeitnerLevel.MASTERED.value
                    }
                }
            }
        }
    }
}
