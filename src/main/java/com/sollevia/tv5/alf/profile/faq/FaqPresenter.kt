/*
 * Builds the FAQ address from a fixed base, the current language code and a platform suffix. It
 * records a tracking event for the screen, then passes the address to the attached view.
 */
package com.sollevia.tv5.alf.profile.faq

import com.sollevia.alf.preferences.LanguageService
import com.sollevia.analytics.atinternet.AtInternetTrackingService
import com.sollevia.core.extension.Logger
import com.sollevia.core.presenter.BasePresenter
import javax.inject.Inject

class FaqPresenter @Inject constructor(
    private val atInternetTrackingService: AtInternetTrackingService,
    private val languageService: LanguageService,
    logger: Logger
) : BasePresenter<FaqContract.View>(logger), FaqContract.Presenter {
    private val urlBasis: String = "https://learning.example"
    private val platformSuffix: String = "faq-app-android"

    override fun start() {
        atInternetTrackingService.faqScreen()
        // If no view is attached, the tracking event still fires but nothing is loaded.
        view?.loadFaq(getFaqUrl())
    }

    /**
     * For example, a language code of fr puts /fr/ between the base and the suffix, and ?app goes
     * at the end.
     */
    private fun getFaqUrl() =
        "$urlBasis/${languageService.getCurrentLanguage().code}/$platformSuffix?app"
}
