/*
 * Empty MVP contract tying the help screen's view, presenter and model.
 */
package com.sollevia.tv5.alf.exercise.help

import com.sollevia.core.mvp.BaseContract

interface HelpContract {
    interface View : BaseContract.BaseView
    interface Presenter : BaseContract.BasePresenter
    interface Model
}
