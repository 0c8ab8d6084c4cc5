/*
 * Declares empty view, presenter and model roles for the level info screen on top of the base
 * contracts.
 */
package com.sollevia.tv5.alf.onboarding.levelSelection.levelDetails

import com.sollevia.core.mvp.BaseContract

interface LevelInfoContract {
    interface View : BaseContract.BaseView
    interface Presenter : BaseContract.BasePresenter
    interface Model
}
