/*
 * Defines the language-selection screen's MVP contract: the presenter receives view events, reads
 * and stores language state through the model, and drives the view by listing languages,
 * relocalising text, reloading or moving on.
 */
package com.sollevia.tv5.alf.onboarding.languageSelection.mvp

import android.content.Context
import com.sollevia.alf.enums.Language
import com.sollevia.core.mvp.BaseContract

interface LanguageSelectionContract {
    interface View : BaseContract.BaseView {
        fun updateStaticUiElements(context: Context)
        fun displayLanguages(availableLanguages: List<Language>, selectedLanguage: Language)
        fun goForward()
        fun reloadWith(context: Context, selectedLanguage: Language)
    }

    interface Presenter : BaseContract.BasePresenter {
        fun onViewCreated(context: Context)
        fun languageSelected(baseContext: Context, selectedItem: Language)
        fun onContinueClicked(language: Language)
    }

    interface Model {
        /**
         * Returns a Context localised to the given language, which the presenter hands to the view
         * in place of the base one.
         */
        fun updateLocale(baseContext: Context, language: Language): Context
        fun isLanguageSelected(): Boolean
        fun getCurrentLanguage(): Language
        fun getLanguages(): List<Language>
        fun saveSelectedLanguage(language: Language)
    }


}
