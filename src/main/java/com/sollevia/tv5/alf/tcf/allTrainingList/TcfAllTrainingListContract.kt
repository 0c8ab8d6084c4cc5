/*
 * MVP contract for the all-trainings screen: the presenter supplies the language and trainings,
 * and the view adds nothing beyond the base view.
 */
package com.sollevia.tv5.alf.tcf.allTrainingList

import com.sollevia.alf.enums.Language
import com.sollevia.alf.tcf.model.TcfTrainingResponses
import com.sollevia.core.mvp.BaseContract

interface TcfAllTrainingListContract {

    interface Presenter : BaseContract.BasePresenter {
        val language: Language
        val trainingList: TcfTrainingResponses
        fun onCreateView()
    }

    interface View : BaseContract.BaseView
}
