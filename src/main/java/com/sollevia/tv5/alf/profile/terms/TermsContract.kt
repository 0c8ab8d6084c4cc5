/*
 * Pairs the terms view, which loads an address, with a presenter whose start triggers that load.
 */
package com.sollevia.tv5.alf.profile.terms

import com.sollevia.core.mvp.BaseContract

interface TermsContract {
    interface View : BaseContract.BaseView {
        fun loadTerms(termsURL: String)
    }

    interface Presenter : BaseContract.BasePresenter {
        fun start()
    }
}
