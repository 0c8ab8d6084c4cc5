/*
 * MVP contract for the dashboard web view, which adds nothing beyond the base presenter and view.
 */
package com.sollevia.tv5.alf.tcf.dashboardWebview

import com.sollevia.core.mvp.BaseContract

interface DashboardWebviewContract {
    interface Presenter : BaseContract.BasePresenter

    interface View : BaseContract.BaseView
}
