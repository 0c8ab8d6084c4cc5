/*
 * Declares the presenter interface for the training details screen and an empty view interface.
 */
package com.sollevia.tv5.alf.tcf.trainingDetails

import com.sollevia.alf.enums.Language
import com.sollevia.core.mvp.BaseContract

interface TrainingDetailsContract {
    interface Presenter : BaseContract.BasePresenter {
        fun onCreateView(serieName: String)
        fun getLanguage(): Language
    }

    interface View
}
