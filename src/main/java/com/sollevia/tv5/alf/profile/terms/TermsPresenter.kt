/*
 * On start, records a terms-screen tracking event, then passes a fixed terms address to the
 * attached view. Without an attached view the event is still recorded but nothing is loaded.
 */
package com.sollevia.tv5.alf.profile.terms

import com.sollevia.analytics.atinternet.AtInternetTrackingService
import com.sollevia.core.extension.Logger
import com.sollevia.core.presenter.BasePresenter
import javax.inject.Inject

class TermsPresenter @Inject constructor(val atInternetTrackingService: AtInternetTrackingService, logger: Logger) :
    BasePresenter<TermsContract.View>(logger), TermsContract.Presenter {
    private val termsURL = "https://www.channel.example/cms/legal/terms-of-use.htm?app"
    override fun start() {
        atInternetTrackingService.termsScreen()
        view?.loadTerms(termsURL)
    }
}
