/*
 * Runs the language-selection screen. On creation it either moves on when a language is already
 * stored, or shows the list with localised static text. A pick relocalises and reloads the view
 * without storing anything. Continue stores the choice, tells the Airship helper, then moves
 * forward.
 */
package com.sollevia.tv5.alf.onboarding.languageSelection.mvp

import android.content.Context
import com.sollevia.alf.enums.Language
import com.sollevia.analytics.airship.AirshipHelper
import com.sollevia.analytics.atinternet.AtInternetTrackingService
import com.sollevia.core.extension.Logger
import com.sollevia.core.presenter.BasePresenter
import com.sollevia.tv5.alf.onboarding.languageSelection.model.LanguageSelectionModel
import javax.inject.Inject

class LanguageSelectionPresenter @Inject constructor(
    val atInternetTrackingService: AtInternetTrackingService,
    private val model: LanguageSelectionModel,
    logger: Logger,
    val airshipHelper: AirshipHelper
) : BasePresenter<LanguageSelectionContract.View>(logger), LanguageSelectionContract.Presenter {


    override fun onViewCreated(context: Context) {

        // With a stored choice nothing is displayed or tracked.
        if (model.isLanguageSelected()) {
            // The view is nullable, so view calls do nothing while none is attached.
            view?.goForward()
        } else {
            val language = model.getCurrentLanguage()
            view?.displayLanguages(model.getLanguages(), language)
            // Labels use a context localised to the preselected language, so they match it before
            // any pick.
            view?.updateStaticUiElements(model.updateLocale(context, language))
            atInternetTrackingService.languageSelectionScreen()
        }
    }

    override fun languageSelected(baseContext: Context, selectedItem: Language) {
        // Nothing is saved here; the pick is only previewed until onContinueClicked stores it.
        val context = model.updateLocale(baseContext, selectedItem)
        view?.reloadWith(context, selectedItem)
        view?.displayLanguages(model.getLanguages(), selectedItem)
        atInternetTrackingService.languageSelectionScreen()
    }

    override fun onContinueClicked(language: Language) {
        model.saveSelectedLanguage(language)
        airshipHelper.changeLanguage(language)
        view?.goForward()
    }
}
