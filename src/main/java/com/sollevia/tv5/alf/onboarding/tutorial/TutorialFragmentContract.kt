/*
 * Empty MVP contract for a tutorial page, adding nothing to the base types.
 */
package com.sollevia.tv5.alf.onboarding.tutorial

import com.sollevia.core.mvp.BaseContract

interface TutorialFragmentContract {

    interface View : BaseContract.BaseView

    interface Presenter : BaseContract.BasePresenter

    interface Model
}
