/*
 * Implements the profile model as a thin layer over level, language, filter, account and
 * series-state services, preferences, an analytics helper and two word repositories. Most members
 * forward straight to one service. saveSelectedLevel drops the stored parcours series list only
 * when the level actually changes. Deauthenticate sends the logout event, signs out and wipes the
 * local word data. cleanLocalData wraps removal of favourites and series statuses in a Single.
 */
package com.sollevia.tv5.alf.profile

import android.content.Context

import com.sollevia.alf.account.AccountService
import com.sollevia.alf.enums.Language
import com.sollevia.alf.preferences.AdvancementLevelService
import com.sollevia.alf.preferences.LanguageService
import com.sollevia.analytics.airship.AirshipHelper
import com.sollevia.core.db.LietnerRepository
import com.sollevia.core.db.PersistentFiltersService
import com.sollevia.core.db.VocabSetRepository
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.tv5.alf.level.Level
import com.sollevia.tv5.alf.service.SeriesStateService

import io.reactivex.Single

import javax.inject.Inject

class ProfileModel @Inject constructor(private val levelService: AdvancementLevelService,
                                       private val languageService: LanguageService,
                                       private val filtersService: PersistentFiltersService,
                                       private val accountService: AccountService,
                                       private val seriesStateService: SeriesStateService,
                                       private val preferences: AppPreferences,
                                       private val airshipHelper: AirshipHelper,
                                       private val wordsRepository: LietnerRepository,
                                       private val vocabSetRepository: VocabSetRepository) : ProfileContract.Model {

    override val selectedLevel: Level?
        get() = levelService.selectedLevel

    override fun saveSelectedLevel(level: Level) {
        // Comparing with the current level first keeps the parcours series list when the same
        // level is picked again. On a real change the list is removed before the new level is
        // saved.
        if (selectedLevel != level) {
            preferences.parcourSeriesList.remove()
            levelService.saveSelectedLevel(level)
        }
    }

    override val currentToken: String?
        get() = accountService.currentToken

    override val currentUsername: String?
        get() = accountService.currentUsername

    override fun deauthenticate() {
        // The user id is read for the logout event before the account service deauthenticates, and
        // only then is the helper told of the login change. Afterwards both word stores are
        // emptied and the sync timestamp is reset to 0.
        airshipHelper.sendLogoutEvent(preferences.userId.get())
        accountService.deauthenticate()
        airshipHelper.handleLoginLogout()
        wordsRepository.deleteAll()
        vocabSetRepository.deleteAll()
        preferences.lastWordsSyncTimestamp.save(0L)
    }

    override val levels: List<Level>
        get() = levelService.getLevels()

    override fun updateLocale(baseContext: Context, language: Language): Context {
        return languageService.updateLocale(baseContext, language)
    }

    override fun setLanguage(baseContext: Context, language: Language): Context {
        return languageService.setLanguage(baseContext, language)
    }

    override val selectedLanguage: Language?
        get() = languageService.currentLanguage

    override val languages: List<Language>
        get() = languageService.getLanguages()

    override fun saveSelectedLanguage(language: Language) {
        languageService.saveCurrentLanguage(language)
    }

    override fun clearLastFilterQuery() {
        filtersService.clearLastQuery()
    }

    override fun cleanLocalData(): Single<Unit> {
        // The body runs on each subscription. An exception in either step goes to tryOnError,
        // which does not throw if the emitter is already disposed. A failure while removing
        // favourites skips clearing the statuses.
        return Single.create { emitter ->
            try {
                preferences.myFavouriteSeriesList.remove()
                seriesStateService.clearStatuses()
                emitter.onSuccess(Unit)
            } catch (e: Exception) {
                emitter.tryOnError(e)
            }
        }
    }
}
