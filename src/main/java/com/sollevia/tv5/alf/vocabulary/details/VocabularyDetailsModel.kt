/*
 * Backs the details screen with a remote vocabulary series lookup, the current language, and
 * favourites kept as a set of ids in app preferences. Toggling a favourite saves the changed set
 * and posts a VocabularySeriesFavEvent on the event bus so other screens can react.
 */
package com.sollevia.tv5.alf.vocabulary.details

import com.sollevia.alf.enums.Language
import com.sollevia.alf.preferences.LanguageService
import com.sollevia.alf.vocabulary.VocabularySerivce
import com.sollevia.alf.vocabulary.api.VocabSeries
import com.sollevia.core.messages.VocabularySeriesFavEvent
import com.sollevia.core.model.BaseModel
import com.sollevia.core.preferences.AppPreferences

import io.reactivex.Single

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

class VocabularyDetailsModel @Inject constructor(
    private val vocabularySerivce: VocabularySerivce,
    private val languageService: LanguageService,
    private val preferences: AppPreferences,
    private val eventBus: EventBus
) : BaseModel(), VocabularyDetailsContract.Model {

    /**
     * Loading is wrapped through loadAsync from BaseModel.
     */
    override fun getWordsList(id: String): Single<VocabSeries> = loadAsync { vocabularySerivce.getVocabularySeries(id) }

    override fun getCurrentLanguage(): Language = languageService.getCurrentLanguage()

    override fun getFavouriteState(id: String): Boolean {
        // If no set is stored, the id counts as not a favourite.
        preferences.favouriteVocabularySeries.get()?.let {
            return it.contains(id)
        }
        return false
    }

    /**
     * The stored set is changed in place and then saved. For example, with {a} stored, toggling a
     * saves {} and returns false, while toggling b saves {a, b} and returns true. If no set is
     * stored, nothing is saved or posted and false is returned.
     */
    override fun toggleFavourite(id: String): Boolean {
        preferences.favouriteVocabularySeries.get()?.let { set ->
            return if (set.contains(id)) {
                set.remove(id)
                preferences.favouriteVocabularySeries.save(set)
                eventBus.post(VocabularySeriesFavEvent())
                false
            } else {
                set.add(id)
                preferences.favouriteVocabularySeries.save(set)
                eventBus.post(VocabularySeriesFavEvent())
                true
            }
        }
        return false
    }
}
