/*
 * Declares the three roles of the profile screen. The view shows levels, languages and account
 * details and toggles online options. The presenter reacts to lifecycle and selection events. The
 * model reads and saves level and language choices, exposes the account token and name, and clears
 * local data.
 */
package com.sollevia.tv5.alf.profile

import android.content.Context

import com.sollevia.alf.enums.Language
import com.sollevia.core.mvp.BaseContract
import com.sollevia.tv5.alf.level.Level

import io.reactivex.Single

interface ProfileContract {

    interface View : BaseContract.BaseView {
        fun sendEvent()
        fun updateWithLevel(context: Context, levels: List<Level>, selectedLevel: Level)
        fun updateWithLanguage(context: Context, languages: List<Language>, selectedLanguage: Language)
        fun updateAccountDetails(username: String?)
        fun disableOnlineOptions()
        fun enableOnlineOptions()
    }

    interface Presenter : BaseContract.BasePresenter {
        fun logout()
        fun isAuthenticated(): Boolean
        fun onViewCreated(baseContext: Context)
        fun onResume(context: Context?, levelInMemory: Level?)
        fun onLanguageSelected(baseContext: Context, selectedItem: Language)
        fun onLevelSelected(baseContext: Context, level: Level)
        fun getSelectedLevel(): Level?
        fun getSelectedLanguage(): Language?
        fun onPause()
    }

    interface Model {
        /**
         * selectedLevel, selectedLanguage, currentToken and currentUsername are all nullable, so
         * callers must handle an unset value.
         */
        val selectedLevel: Level?
        fun updateLocale(baseContext: Context, language: Language): Context
        val levels: List<Level>
        fun saveSelectedLevel(level: Level)
        val currentToken: String?
        fun setLanguage(baseContext: Context, language: Language): Context
        val selectedLanguage: Language?
        val currentUsername: String?
        val languages: List<Language>
        fun saveSelectedLanguage(language: Language)
        fun clearLastFilterQuery()
        /**
         * Only cleanLocalData is asynchronous, returning a Single. Deauthenticate and the save and
         * clear methods are plain synchronous calls.
         */
        fun cleanLocalData(): Single<Unit>
        fun deauthenticate()
    }

}
