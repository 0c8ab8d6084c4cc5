/*
 * Declares the FAQ screen's view, which loads a given URL, and a presenter with a start step.
 */
package com.sollevia.tv5.alf.profile.faq

import com.sollevia.core.mvp.BaseContract

interface FaqContract {
    interface View : BaseContract.BaseView {
        fun loadFaq(faqURL: String)
    }

    interface Presenter : BaseContract.BasePresenter {
        fun start()
    }
}
