/*
 * Names the MVP view, presenter and model roles for consent, adding no members.
 */
package com.sollevia.tv5.alf.profile.consent

import com.sollevia.core.mvp.BaseContract

interface ConsentContract {

    interface View : BaseContract.BaseView

    interface Presenter : BaseContract.BasePresenter

    interface Model
}
