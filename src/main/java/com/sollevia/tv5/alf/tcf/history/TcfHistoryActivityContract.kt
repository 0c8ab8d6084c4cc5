/*
 * MVP contract for the history screen; the presenter adds only onViewCreated to its base.
 */
package com.sollevia.tv5.alf.tcf.history

import com.sollevia.core.mvp.BaseContract

interface TcfHistoryActivityContract {
    interface View : BaseContract.BaseView

    interface Presenter : BaseContract.BasePresenter {
        fun onViewCreated()
    }

    interface Model : BaseContract.BaseModel
}
